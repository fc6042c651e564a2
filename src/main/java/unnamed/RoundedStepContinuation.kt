/*
 * Scrolls a text field's scroll state by a whole-number amount, then, if revealRange is set,
 * brings a range into view.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package unnamed

import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.text.input.internal.TextFieldCoreModifierNode
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.isSpecified

class RoundedStepContinuation(
    val amount: Float,
    val controller: TextFieldCoreModifierNode,
    val revealRange: Boolean,
    val size: Long,
    val range: Rect,
) {
    suspend fun invokeSuspend() {
        val raw = amount
        // Finite amounts are rounded away from zero
        val rounded = if (raw.isNaN() || raw.isInfinite()) raw else if (raw > 0.0f) Math.ceil(raw.toDouble()).toFloat() else Math.floor(raw.toDouble()).toFloat()
        // scrollBy returns the distance actually consumed, which can be less than the amount
        // requested.
        val consumed = LibraryPrivateAccess.scrollState(controller).scrollBy(rounded)
        if (revealRange) {
            var target = range
            // A range with no positive width is widened by 1 on the right only when the size is
            // specified and the scroll fell short by at least 1. For example, if 5 is requested
            // and 3 is consumed, the range is widened; if 4.5 is consumed, it is not.
            if (Size(size).isSpecified && !(target.right - target.left > 0.0f) && !(Math.abs(rounded - consumed) < 1.0f)) {
                target = target.copy(right = target.right + 1.0f)
            }
            LibraryPrivateAccess.bringIntoViewRequester(controller).bringIntoView(target)
        }
    }
}
