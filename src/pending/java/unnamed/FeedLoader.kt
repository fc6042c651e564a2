package unnamed


import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.gestures.ContentInViewNode
import androidx.compose.foundation.gestures.UpdatableAnimationState
import kotlinx.coroutines.Job
/**
 * Two suspend blocks sharing one class: kind 0 resolves a page target and starts collecting it
 * on a pointer scope, kind 1 looks up a size and pushes the converted value to the controller
 * when it differs from the previous one.
 */
internal class FeedLoader : suspend (Any?) -> Unit {
    /**
     * Only the fields of the selected kind are set; reading an unset lateinit field throws
     * UninitializedPropertyAccessException.
     */
    private val kind: Byte
    private val endMs: Long
    private lateinit var channel: UpdatableAnimationState
    private lateinit var cache: ContentInViewNode
    private lateinit var afterFn: BringIntoViewSpec
    private lateinit var job: Job
    private lateinit var lookup: SizeLookup
    private lateinit var key: String
    private var previousSize: wa9? = null
    private lateinit var controller: SizeController
    private lateinit var converter: ec6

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
        lookup: SizeLookup,
        key: String,
        endMs: Long,
        previousSize: wa9?,
        controller: SizeController,
        converter: ec6,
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
                val scope = receiver as y38
                // The target is set before collect starts.
                channel.target = cache.resolve(afterFn, endMs)
                channel.collect(
                    PageCollector(cache, channel, job, scope),
                    PageCompletion(cache, channel, afterFn, 10),
                )
            }
            else -> {
                // A lookup that is not SizeLookupImpl throws ClassCastException.
                val size = (lookup as SizeLookupImpl).sizeOf(key, endMs)
                // A missing size leaves the controller unchanged.
                if (size != null) {
                    val packed = size.a
                    // Converts both packed halves (high and low 32 bits) and packs them again.
                    val converted = qma.a(
                        converter.e((packed shr 32).toInt()),
                        converter.e((packed and 0xffffffffL).toInt()),
                    )
                    // Skips unchanged sizes, and results for a key or converter the controller no
                    // longer uses.
                    if (!wa9.b(converted, previousSize) &&
                        controller.currentState().item.key == key &&
                        converter === controller.converter
                    ) {
                        controller.state.c(SizeController.withSize(controller.currentState().item, converted))
                        // Records the applied size as the controller's appliedSize.
                        controller.appliedSize = wa9(converted)
                    }
                }
            }
        }
    }
}
