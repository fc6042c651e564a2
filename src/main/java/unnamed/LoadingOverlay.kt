package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp

/**
 * The busy indicator drawn over a screen while it waits (login, feedback, spool edit ...): a
 * translucent layer over the whole screen that swallows touches, with a spinning progress
 * indicator in the accent colour at its centre.
 *
 * Java and lowered Kotlin call sites pass the arguments with `$changed` and `$default` after the
 * composer; [defaults] bit 0 leaves [size] (the indicator's size in dp) at 40, bit 1 [modifier] at
 * Modifier.
 */
object LoadingOverlay {
    @JvmStatic
    fun show(size: Float, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
        val indicatorSize = if (defaults and 1 != 0) 40f else size
        val outer = if (defaults and 2 != 0) Modifier else modifier ?: Modifier
        runComposable(composer) {
            val colors = ExtendedColorsLocal.colors.current
            Box(
                outer.fillMaxSize()
                    .background(Color.Black.copy(alpha = 0.2f))
                    .pointerInput(Unit) { awaitEachGesture { awaitFirstDown().consume() } },
                contentAlignment = Alignment.Center,
            ) {
                CircularProgressIndicator(Modifier.size(indicatorSize.dp), color = Color(colors.accent.toULong()))
            }
        }
    }
}
