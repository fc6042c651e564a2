package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * material3's filled Button for Java callers (ComposeHelpers.actionButton): [onClick], [modifier],
 * [enabled], [shape], [colors], the default and pressed elevations (dp), then the row [content]
 * (RowScope, Composer, Int); a [defaults] bit set (1 << position) takes that parameter's default.
 */
object ButtonKit {
    @JvmStatic
    fun render(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, elevation: Float,
        pressedElevation: Float, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = runComposable(composer) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        @Suppress("UNCHECKED_CAST")
        val row = content as Function3<RowScope, Composer, Int, Unit>
        Button(
            { onClick.invoke() }, if (given(1)) modifier ?: Modifier else Modifier, !given(2) || enabled,
            shape.takeIf { given(3) } ?: ButtonDefaults.shape, colors.takeIf { given(4) } ?: ButtonDefaults.buttonColors(),
            if (given(5) || given(6)) ButtonDefaults.buttonElevation(if (given(5)) elevation.dp else 2.dp, if (given(6)) pressedElevation.dp else 2.dp) else ButtonDefaults.buttonElevation(),
        ) { row.invoke(this, currentComposer, 0) }
    }
}
