package unnamed

import android.content.res.Configuration
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalConfiguration

/** The composition locals that carry the app's [AppColors] and the web pages' domain, and the dark-theme test. */
object ExtendedColorsLocal {
    @JvmField
    val colors: ProvidableCompositionLocal<AppColors> = staticCompositionLocalOf { AppColors.LIGHT }

    /** Whether the vendor's web pages are taken from the .cn domain (the region is China). */
    @JvmField
    val useCnDomain: ProvidableCompositionLocal<Boolean> = staticCompositionLocalOf { false }

    /** A Boolean [setting] overrides the system; otherwise the configuration's night mode decides. */
    @JvmStatic
    fun isDarkTheme(setting: Any?, composer: Composer, changed: Int): Boolean {
        if (setting is Boolean) return setting
        val configuration = composer.consume(LocalConfiguration)
        return configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
    }
}
