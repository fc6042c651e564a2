package unnamed

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/**
 * `ButtonDefaults.buttonColors(containerColor, contentColor)` for Java callers (the Color overload is
 * mangled), in the shape R8 left it in UiContentLambda case 18: colours as packed longs, the caller's
 * composer, then the `$default` bits (a set bit 0/1 means that colour was not given and the library
 * default, Color.Unspecified, applies).
 */
object ButtonDefaultsCalls {
    @JvmStatic
    fun buttonColors(containerColor: Long, contentColor: Long, composer: Composer, default: Int): ButtonColors =
        runComposable(composer) {
            ButtonDefaults.buttonColors(
                containerColor = if (default and 1 != 0) Color.Unspecified else Color(containerColor.toULong()),
                contentColor = if (default and 2 != 0) Color.Unspecified else Color(contentColor.toULong()),
            )
        }
}
