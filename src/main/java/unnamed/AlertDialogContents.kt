@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.material3.AlertDialogContent
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/**
 * material3's AlertDialogContent for Java callers, in the shape the app's R8 copy of it takes
 * (ButtonContent is that copy's restart lambda): buttons, modifier, title and text slots, shape and
 * five colors; the copy has no icon slot and keeps the default tonal elevation.
 */
object AlertDialogContents {
    @JvmStatic
    fun content(
        buttons: Any, modifier: Modifier, title: Any?, text: Any?, shape: Shape, containerColor: Long,
        buttonContentColor: Long, iconContentColor: Long, titleContentColor: Long, textContentColor: Long,
        composer: Composer, changed: Int,
    ) = runComposable(composer) {
        AlertDialogContent(
            buttons as @Composable () -> Unit, modifier, null, title as (@Composable () -> Unit)?,
            text as (@Composable () -> Unit)?, shape, Color(containerColor.toULong()), AlertDialogDefaults.TonalElevation,
            Color(buttonContentColor.toULong()), Color(iconContentColor.toULong()), Color(titleContentColor.toULong()),
            Color(textContentColor.toULong()),
        )
    }
}
