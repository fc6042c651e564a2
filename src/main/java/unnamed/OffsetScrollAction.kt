@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_INTERFACE")

package unnamed

import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import kotlin.coroutines.Continuation

/**
 * Scroll block run by ContinuationJob variant 1 (a key press on a scrollable): kind 1 scrolls the
 * nested scroll scope by [scrollAmount] (a packed offset) as user input.
 */
class OffsetScrollAction(
    private val scrollAmount: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    private val kind: Int,
) : suspend (NestedScrollScope) -> Unit {
    override suspend fun invoke(scope: NestedScrollScope) {
        when (kind) {
            1 -> scope.scrollBy(Offset(scrollAmount), NestedScrollSource.UserInput)
            else -> throw AssertionError("unknown offset scroll kind $kind")
        }
    }
}
