@file:Suppress("UNCHECKED_CAST", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * The app's shared primary button: a filled material3 `Button` in the theme's accent colour with
 * one line of text (agreement dialog, feedback submit/reply/confirm, print job footer).
 *
 * Java call sites pass the arguments in the order below with their `$changed` and `$default` ints
 * first. [defaults] bits by parameter index: 0 modifier, 1 text, 2 enabled, 3 containerColor,
 * 4 contentColor, 5 fontSize, 6 shape, 7 fontWeight (bit 8 belongs to a parameter the call sites
 * never pass; onClick, index 9, is always given).
 */
object PrimaryButton {
    @JvmStatic
    fun show(
        changed: Int, defaults: Int, containerColor: Long, contentColor: Long, fontSize: Long,
        onClick: Function0<Unit>, composer: Composer, modifier: Modifier?, shape: Shape?, fontWeight: FontWeight?,
        text: String?, enabled: Boolean,
    ) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        runComposable(composer) {
            val colors = ExtendedColorsLocal.colors.current
            val container = if (given(3)) Color(containerColor.toULong()) else Color(colors.accent.toULong())
            val content = if (given(4)) Color(contentColor.toULong()) else Color.White
            Button(
                onClick = onClick,
                modifier = if (given(0)) modifier ?: Modifier else Modifier,
                enabled = if (given(2)) enabled else true,
                shape = (if (given(6)) shape else null) ?: ButtonDefaults.shape,
                colors = ButtonDefaults.buttonColors(
                    containerColor = container,
                    contentColor = content,
                    disabledContainerColor = container.copy(alpha = 0.4f),
                    disabledContentColor = content.copy(alpha = 0.7f),
                ),
            ) {
                Text(
                    text = if (given(1)) text ?: "" else "",
                    fontSize = if (given(5)) TextUnit(fontSize) else 16.sp,
                    fontWeight = if (given(7)) fontWeight else null,
                    maxLines = 1,
                )
            }
        }
    }
}
