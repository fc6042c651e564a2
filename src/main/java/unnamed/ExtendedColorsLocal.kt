package unnamed

import android.content.Context
import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalConfiguration

/** The composition locals that carry the app's [AppColors] and the web pages' domain, and the dark-theme test. */
object ExtendedColorsLocal {
    @JvmField
    val colors: ProvidableCompositionLocal<AppColors> = staticCompositionLocalOf { AppColors.LIGHT }

    /** Whether the start waits for the status check (ComposeLambda3 kind 10); nothing provides it. */
    @JvmField
    val requiresCheck: ProvidableCompositionLocal<Boolean> = staticCompositionLocalOf { false }

    /** Whether the vendor's web pages are taken from the .cn domain (the region is China). */
    @JvmField
    val useCnDomain: ProvidableCompositionLocal<Boolean> = staticCompositionLocalOf { false }

    /** The stored theme resolved to dark or light ([Provide]); null where nothing provides it. */
    @JvmField
    val darkTheme: ProvidableCompositionLocal<Boolean?> = staticCompositionLocalOf { null }

    /**
     * A Boolean [setting] overrides the rest; otherwise the stored theme ([darkTheme]) decides, and
     * where it follows the system or nothing provides it, the configuration's night mode.
     */
    @JvmStatic
    fun isDarkTheme(setting: Any?, composer: Composer, changed: Int): Boolean {
        if (setting is Boolean) return setting
        composer.consume(darkTheme)?.let { return it }
        val configuration = composer.consume(LocalConfiguration)
        return configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
    }

    /**
     * Provides, around all of the activity's content (the agreement dialog too), the region flag
     * (the app graph's is-CN binding, which picks phone or email accounts and the web domain) and
     * the stored theme (dark_mode, set on the settings page) as [darkTheme].
     */
    @Composable
    fun Provide(context: Context, preferences: UserPreferences, content: @Composable () -> Unit) {
        val isCn = remember(context) {
            ((context.applicationContext as MakerApplication).generatedComponent() as ComponentImpl).switchingProvider.get() as Boolean
        }
        val theme by SettingsScreen.themeState(preferences)
        val dark = when (theme) {
            ThemeOption.DARK -> true
            ThemeOption.LIGHT -> false
            ThemeOption.SYSTEM -> isDarkTheme(null, currentComposer, 0)
        }
        CompositionLocalProvider(useCnDomain provides isCn, darkTheme provides dark, content = content)
    }
}
