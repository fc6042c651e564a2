package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import coil3.compose.AsyncImage

/**
 * coil3's AsyncImage(model, contentDescription, modifier, transform, onState, ...) for Java callers
 * (its JVM name AsyncImage-10Xjiaw is mangled); the arguments after modifier take the library
 * defaults, as the call sites' $default mask 2040 asks.
 */
object AsyncImages {
    @JvmStatic
    fun asyncImage(model: Any?, contentDescription: String?, modifier: Modifier, composer: Composer, changed: Int, changed1: Int, defaults: Int) {
        runComposable(composer) { AsyncImage(model, contentDescription, modifier, onState = null) }
    }
}
