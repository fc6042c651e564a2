/*
 * Each test drives BackStackNavigator and then reads the flattened stacks back through
 * state.entries() and state.currentRoute(). JUnit builds a new instance for each test, so both
 * tests start with only MODELS shown.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The app's multi-stack navigation rules (BackStackNavigator over BackStackState). */
class BackStackNavigatorTest {
    private val state = BackStackState(TopLevelRoute.MODELS, TopLevelRoute.entries)
    private val navigator = BackStackNavigator(state)

    @Test
    fun keysStackPerTabAndBackLeavesATabForThePreviousOne() {
        navigator.navigateTo(ModelDetailNavKey("m1", "c1"))
        navigator.navigateTo(TopLevelRoute.MY)
        navigator.navigateTo(LoginNavKey.INSTANCE)
        // entries() lists the MODELS tab's stack first, then MY's, so MY joins after the detail
        // key MODELS already holds.
        assertEquals(listOf(TopLevelRoute.MODELS, ModelDetailNavKey("m1", "c1"), TopLevelRoute.MY, LoginNavKey.INSTANCE), state.entries())

        // Two backs pop Login, then leave the MY tab and return to MODELS, whose top is still the
        // detail key.
        navigator.navigateToCurrent()
        navigator.navigateToCurrent()
        assertEquals(ModelDetailNavKey("m1", "c1"), state.currentRoute())
        navigator.navigateToCurrent()
        // The fourth back finds only MODELS left, and the single root entry stays.
        navigator.navigateToCurrent()
        assertEquals(listOf(TopLevelRoute.MODELS), state.entries())
    }

    @Test
    fun choosingTheShownTabAgainClearsItsStackAndPopToHonoursInclusive() {
        navigator.navigateTo(CommentListNavKey("m1"))
        navigator.navigateTo(ModelDetailNavKey("m1", "c1"))
        // With inclusive false, popTo stops at the key, leaving it on top.
        assertTrue(navigator.popTo(CommentListNavKey("m1"), false))
        assertEquals(CommentListNavKey("m1"), state.currentRoute())
        // Login is not in the stack, so popTo returns false.
        assertFalse(navigator.popTo(LoginNavKey.INSTANCE, true))

        navigator.navigateTo(TopLevelRoute.MODELS)
        assertEquals(listOf(TopLevelRoute.MODELS), state.entries())
    }
}
