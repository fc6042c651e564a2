package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.lightColorScheme

/**
 * material3's colour schemes for Java callers: `ColorScheme`'s constructor takes `Color` values and
 * its token defaults are internal, so the default light scheme is built here.
 */
object ColorSchemes {
    @JvmStatic fun light(): ColorScheme = lightColorScheme()
}
