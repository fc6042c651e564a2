package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconToggleButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

/**
 * The show/hide toggle at the end of a password field (ComposeTextDefaults.LinkTextWithIcon's icon):
 * the register form's password (kind 7) and its repetition (8), the password-recovery form's new
 * password (12). A click flips [visible]; the eye is drawn open while the password shows and
 * struck through while it is hidden.
 */
class VisibilityIcon(@JvmField val visible: MutableState<Boolean>, @JvmField val kind: Byte) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            composer.skipToGroupEnd()
            return
        }
        runComposable(composer) {
            val shown = visible.value
            val color = Color(ExtendedColorsLocal.colors.current.textSecondary.toULong())
            IconToggleButton(checked = shown, onCheckedChange = { visible.value = it }) {
                // An eye like the login form's: open while the password shows, struck through while hidden.
                Canvas(Modifier.size(18.dp).semantics { contentDescription = if (shown) "hide password" else "show password" }) {
                    val stroke = Stroke(width = 1.5.dp.toPx())
                    drawOval(color, topLeft = Offset(0f, size.height * 0.25f), size = size.copy(height = size.height * 0.5f), style = stroke)
                    drawCircle(color, radius = size.minDimension * 0.15f, center = center)
                    if (!shown) drawLine(color, Offset(0f, size.height), Offset(size.width, 0f), stroke.width)
                }
            }
        }
    }
}
