package unnamed

import android.content.Context
import com.qiditech.maker.R

/**
 * The values the settings list (SettingsListContent, FeedbackScreenContent body 2) shows on its
 * language and theme rows: the chosen option's name, read from the app's strings in [Context].
 */
object SettingLabels {
    @JvmStatic
    fun languageLabel(language: LanguageOption, context: Context): String = context.getString(
        when (language) {
            LanguageOption.SYSTEM -> R.string.my_follow_system
            LanguageOption.ZH -> R.string.my_language_zh
            LanguageOption.EN -> R.string.my_language_en
        }
    )

    @JvmStatic
    fun themeLabel(theme: ThemeOption, context: Context): String = context.getString(
        when (theme) {
            ThemeOption.SYSTEM -> R.string.my_follow_system
            ThemeOption.LIGHT -> R.string.my_theme_light
            ThemeOption.DARK -> R.string.my_theme_dark
        }
    )
}
