/*
 * Performs one scroll step on the ScrollingLogic of a ScrollableNode, chosen by the variant byte.
 * Variant 0 does a semantics scroll by the Offset argument, and variant 1 runs a user-input
 * priority scroll with the stored packed value. Any other variant reports a scroll stop, with that
 * value used as a packed Velocity.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollableNode
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Velocity

class ContinuationJob(
    val higherPriority: ScrollableNode,
    var suspendedContinuation: Long,
    val variant: Byte,
) {
    /**
     * Gives variant 0 with a stored value of 0, and that branch never reads the stored value.
     */
    constructor(higherPriority: ScrollableNode) : this(higherPriority, 0L, 0)

    // Variant 0 scrolls by the offset it is given; the other variants use the stored offset.
    suspend fun invokeSuspend(argument: Any?): Any? {
        val scrollLogic: ScrollingLogic = LibraryPrivateAccess.scrollingLogic(higherPriority)
        return when (variant) {
            0.toByte() -> LibraryPrivateAccess.semanticsScrollBy(scrollLogic, Offset((argument as Offset).packedValue))
            1.toByte() -> {
                scrollLogic.scroll(MutatePriority.UserInput, OffsetScrollAction(suspendedContinuation, null, 1))
                Unit
            }
            2.toByte() -> {
                // Variant 2 passes true to onScrollStopped, while every other value falls to the
                // branch below and passes false.
                scrollLogic.onScrollStopped(Velocity(suspendedContinuation), true)
                Unit
            }
            else -> {
                scrollLogic.onScrollStopped(Velocity(suspendedContinuation), false)
                Unit
            }
        }
    }
}
