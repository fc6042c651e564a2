/*
 * Runs one of two suspend blocks chosen by a kind byte fixed at construction. Kind 0 seeds an
 * animation state with a scroll delta computed from the node, spec and endMs, then animates it to
 * zero with per-frame callbacks bound to the job and the nested scroll receiver. Kind 1 asks the
 * selection behaviors for a suggested range for key, maps it back through the offset mapping and,
 * if it still fits the controller, hands the new selection to the controller.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed


import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.gestures.ContentInViewNode
import androidx.compose.foundation.gestures.UpdatableAnimationState
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.text.selection.PlatformSelectionBehaviors
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.OffsetMapping
import kotlinx.coroutines.Job
/**
 * Two suspend blocks sharing one class: kind 0 resolves a page target and starts collecting it
 * on a pointer scope, kind 1 looks up a size and pushes the converted value to the controller
 * when it differs from the previous one.
 *
 * R8 merged two foundation suspend lambdas here: kind 0 is ContentInViewNode$launchAnimation$2$1
 * (the bring-into-view scroll block), kind 1 is TextFieldSelectionManager$maybeSuggestSelection$1.
 */
internal class FeedLoader : suspend (Any?) -> Unit {
    /**
     * Selects the branch in invoke; each constructor sets it, and the lateinit fields of the other
     * branch stay unset, so they must not be read.
     */
    private val kind: Byte
    /**
     * Kind 0 passes it to the scroll-delta helper; kind 1 passes it as the packed range given to
     * the suggestion lookup.
     */
    private val endMs: Long
    private lateinit var channel: UpdatableAnimationState
    private lateinit var cache: ContentInViewNode
    private lateinit var afterFn: BringIntoViewSpec
    private lateinit var job: Job
    private lateinit var lookup: PlatformSelectionBehaviors
    private lateinit var key: String
    private var previousSize: TextRange? = null
    private lateinit var controller: TextFieldSelectionManager
    private lateinit var converter: OffsetMapping

    constructor(
        channel: UpdatableAnimationState,
        cache: ContentInViewNode,
        afterFn: BringIntoViewSpec,
        endMs: Long,
        pos: Job,
    ) {
        this.kind = 0
        this.channel = channel
        this.cache = cache
        this.afterFn = afterFn
        this.endMs = endMs
        this.job = pos
    }

    constructor(
        lookup: PlatformSelectionBehaviors,
        key: String,
        endMs: Long,
        previousSize: TextRange?,
        controller: TextFieldSelectionManager,
        converter: OffsetMapping,
    ) {
        this.kind = 1
        this.lookup = lookup
        this.key = key
        this.endMs = endMs
        this.previousSize = previousSize
        this.controller = controller
        this.converter = converter
    }

    override suspend fun invoke(receiver: Any?) {
        when (kind) {
            0.toByte() -> {
                // Kind 0 expects a NestedScrollScope receiver; any other receiver throws
                // ClassCastException here.
                val scope = receiver as NestedScrollScope
                channel.value = LibraryPrivateAccess.contentInViewScrollDelta(cache, afterFn, endMs)
                channel.animateToZero(
                    LibraryPrivateAccess.contentInViewBeforeFrame(cache, channel, job, scope),
                    LibraryPrivateAccess.contentInViewAfterFrame(cache, channel, afterFn),
                )
            }
            else -> {
                val size = lookup.suggestSelectionForLongPressOrDoubleClick(key, TextRange(endMs))
                if (size != null) {
                    val packed = size
                    // Converts both packed halves (high and low 32 bits) and packs them again.
                    val converted = TextRange(
                        converter.transformedToOriginal(packed.start),
                        converter.transformedToOriginal(packed.end),
                    )
                    // The lookup suspends, so the text or mapping may have changed meanwhile. The
                    // update goes through only if the range differs from previousSize, the
                    // controller text still equals key, and the controller still uses this very
                    // mapping instance.
                    if (converted != previousSize &&
                        controller.value.annotatedString.text == key &&
                        converter === controller.offsetMapping
                    ) {
                        controller.onValueChange.invoke(LibraryPrivateAccess.textFieldSelectionValue(controller, controller.value.annotatedString, converted))
                        // Recorded after onValueChange so the controller's latest selection
                        // matches the value just sent.
                        controller.latestSelection = converted
                    }
                }
            }
        }
    }
}
