@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.CoroutineScope

/**
 * The app's keyed side effect: `effect` runs once the composition is applied, on entry and again
 * whenever one of the keys differs from the last composition's. It has nothing to undo on dispose.
 */
object KeyedEffects {
    @JvmStatic
    fun onKeyChanged(key: Any?, effect: Function0<Unit>, composer: Composer) {
        val content: @Composable () -> Unit = {
            DisposableEffect(key) {
                effect()
                onDispose { }
            }
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @JvmStatic
    fun onKeysChanged(key1: Any?, key2: Any?, effect: Function0<Unit>, composer: Composer) {
        val content: @Composable () -> Unit = {
            DisposableEffect(key1, key2) {
                effect()
                onDispose { }
            }
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @JvmStatic
    fun onKeysChanged(key1: Any?, key2: Any?, key3: Any?, effect: Function0<Unit>, composer: Composer) {
        val content: @Composable () -> Unit = {
            DisposableEffect(key1, key2, key3) {
                effect()
                onDispose { }
            }
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}

/** LaunchedEffect for lowered Kotlin callers: [block] runs in the composition's scope and restarts when a key changes. */
object LaunchedEffectCalls {
    @JvmStatic
    fun launchedEffect(key1: Any?, block: Function2<CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?>, composer: Composer) {
        val content: @Composable () -> Unit = { LaunchedEffect(key1, block = block as suspend CoroutineScope.() -> Unit) }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @JvmStatic
    fun launchedEffect(key1: Any?, key2: Any?, key3: Any?, block: Function2<CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?>, composer: Composer) {
        val content: @Composable () -> Unit = { LaunchedEffect(key1, key2, key3, block = block as suspend CoroutineScope.() -> Unit) }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
