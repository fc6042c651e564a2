/*
 * Renders DeviceItem as one LazyColumn item through the Compose test rule under Robolectric, then
 * finds nodes by their text and clicks them. The tests check that the row shows its title and that
 * Delete runs the callback for every index except 0.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A first-commit composable (the device row of a lazy list) rendered through the real Compose runtime. */
@RunWith(RobolectricTestRunner::class)
class DeviceItemTest {
    @get:Rule
    val rule = createComposeRule()

    private fun show(index: Int, onDelete: () -> Unit) {
        rule.setContent {
            LazyColumn {
                // DeviceItem returns a lazy-item lambda, which is invoked by hand with the current
                // composer and a changed mask of 0.
                item { DeviceItem(AppColors.LIGHT, index, onDelete).invoke(this, currentComposer, 0) }
            }
        }
    }

    @Test
    fun rowShowsItsTitleAndDeleteRunsTheCallback() {
        var deleted = 0
        show(2) { deleted++ }
        // For index 2 the title reads "Selected (2)".
        rule.onNodeWithText("Selected (2)").assertIsDisplayed()
        rule.onNodeWithText("Delete").performClick()
        assertEquals(1, deleted)
    }

    @Test
    fun firstRowCannotBeDeleted() {
        var deleted = 0
        show(0) { deleted++ }
        // Index 0 still shows a Delete node, but clicking it leaves the counter at 0.
        rule.onNodeWithText("Delete").performClick()
        assertEquals(0, deleted)
    }
}
