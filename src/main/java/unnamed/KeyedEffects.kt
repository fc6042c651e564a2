@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect

/**
 * The app's keyed side effect: `effect` runs once the composition is applied, on entry and again
 * whenever one of the keys differs from the last composition's. It has nothing to undo on dispose.
 */
object KeyedEffects {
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
