@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.navigation3.runtime.NavEntryDecorator

/**
 * The effect of one decorated navigation entry (navigation3's decorateEntry as bundled in
 * FeedbackFormContent mode 3, kind 2): the entry's [contentKey] joins [keysInComposition]; when it
 * leaves composition and is no longer on the back stack ([keysInBackStack]), the latest
 * decorators, last first, are told it was popped.
 */
class NavEntryPopEffect(
    @JvmField val keysInComposition: MutableSet<Any?>,
    @JvmField val contentKey: Any?,
    @JvmField val keysInBackStack: Set<Any?>,
    @JvmField val latestDecorators: State<List<NavEntryDecorator<*>>>,
    @JvmField val kind: Byte,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        keysInComposition.add(contentKey)
        return object : DisposableEffectResult {
            override fun dispose() {
                val removed = keysInComposition.remove(contentKey)
                if (!keysInBackStack.contains(contentKey) && removed) {
                    latestDecorators.value.asReversed().forEach { it.onPop.invoke(contentKey as Any) }
                }
            }
        }
    }
}
