package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/** `SolidColor(Color)` for Java callers holding the colour as a raw long (the constructor is mangled). Used by ProviderFactory2. */
object SolidColors {
    /** `SolidColor(Color(color))`. */
    @JvmStatic fun solidColor(color: Long): SolidColor = SolidColor(Color(color.toULong()))
}
