package unnamed

import android.app.Activity
import android.content.res.Configuration
import android.content.res.Resources
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import java.util.Locale

/**
 * Applies the stored app language (language_mode, a [LanguageOption] name; nothing stored follows
 * the system) to the default locale, which the API's Accept-Language header reads, and to the
 * application's and the activity's resources, which the screens read: at start and on each change.
 */
object AppLocale {
    @JvmStatic
    fun follow(activity: Activity) {
        val preferences = SettingsScreen.preferences(activity)
        apply(activity, runBlocking { preferences.languageFlow.first() })
        (activity as androidx.lifecycle.LifecycleOwner).lifecycleScope.launch {
            preferences.languageFlow.distinctUntilChanged().collect { apply(activity, it) }
        }
    }

    private fun apply(activity: Activity, name: String) {
        val locale = when (LanguageOption.entries.firstOrNull { it.name == name } ?: LanguageOption.SYSTEM) {
            LanguageOption.ZH -> Locale.SIMPLIFIED_CHINESE
            LanguageOption.EN -> Locale.ENGLISH
            LanguageOption.SYSTEM -> Resources.getSystem().configuration.locales[0]
        }
        if (activity.resources.configuration.locales[0] == locale && Locale.getDefault() == locale) return
        Locale.setDefault(locale)
        for (resources in listOf(activity.applicationContext.resources, activity.resources)) {
            val configuration = Configuration(resources.configuration)
            configuration.setLocale(locale)
            @Suppress("DEPRECATION")
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
        // The composition reads the configuration it was last handed, so the new one is handed on.
        activity.window.decorView.dispatchConfigurationChanged(activity.resources.configuration)
    }
}
