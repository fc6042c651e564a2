@file:JvmName("LocaleKt")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.platform.LocalConfiguration

/**
 * The language code ("zh" or "en") and theme ("dark" or "light") the vendor's web pages are asked
 * for: the language setting in [setting] when it holds a LanguageOption other than SYSTEM, else
 * the device's locale; the theme follows the app's dark-theme test.
 */
fun rememberLanguageAndTheme(setting: State<*>, composer: Composer, changed: Int): kotlin.Pair<String, String> {
    val language = when (setting.value) {
        LanguageOption.ZH -> "zh"
        LanguageOption.EN -> "en"
        else -> if (composer.consume(LocalConfiguration).locales[0].language == "zh") "zh" else "en"
    }
    val theme = if (ExtendedColorsLocal.isDarkTheme(null, composer, 0)) "dark" else "light"
    return kotlin.Pair(language, theme)
}
