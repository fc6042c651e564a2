package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch

/**
 * AnimateAsStateKt.animateValueAsState's LaunchedEffect block: for every target taken from the channel
 * (the latest one if more are waiting) it launches an animation of the Animatable to it with the
 * current spec, then hands the end value to the finished listener if there is one.
 */
class ChannelRunner(
    private val channel: ReceiveChannel<Any?>,
    private val animatable: Animatable<Any?, AnimationVector>,
    private val specState: State<AnimationSpec<Any?>>,
    private val listenerState: State<((Any?) -> Unit)?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val block: suspend CoroutineScope.() -> Unit = { run() }
        return (block as Function2<CoroutineScope, Continuation<Unit>, Any?>).invoke(scope, continuation)
    }

    private suspend fun CoroutineScope.run() {
        for (target in channel) {
            val newTarget = channel.tryReceive().getOrNull() ?: target
            launch {
                if (newTarget != animatable.targetValue) {
                    animatable.animateTo(newTarget, specState.value)
                    listenerState.value?.invoke(animatable.value)
                }
            }
        }
    }
}
