package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.lifecycleScope
import com.oblevia.maker.MainActivity
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The gate in front of MainActivity's content (ContentLambda kind 0). It stands in for
 * ComposeLambda3 kind 10, which stays pending with that R8 group: there the main content shows once
 * the check result is true, StatusGate (the agreement dialog) while it is false, and nothing while
 * it is null. The check result here is the stored consent (DataStore key AGREE_TERMS_PRIVACY of the
 * activity's UserPreferences), null until it is first read; the dialog's language state comes from
 * the stored language_mode. Kind 10 also waits for a ready state and asks for the check only where a
 * composition local says so; where those two come from is not in the tree, so the content is taken
 * as ready and the check as always required.
 */
object ContentGate {
    @JvmStatic
    @Composable
    fun Content(activity: MainActivity) {
        val preferences = activity.dialogManager.repository
        val agreed by remember(preferences) { preferences.agreeTermsPrivacyFlow }.collectAsState(null)
        val language = remember(preferences) {
            preferences.languageFlow.map { name -> LanguageOption.entries.firstOrNull { it.name == name } ?: LanguageOption.SYSTEM }
        }.collectAsState(LanguageOption.SYSTEM)
        ExtendedColorsLocal.Provide(activity, preferences) {
            when (agreed) {
                null -> {}
                true -> activity.MainContent(0, currentComposer)
                false -> {
                    @Suppress("UNCHECKED_CAST")
                    val onResult = remember(activity) { ContentCallback(activity, 0.toByte()) } as (Boolean) -> Unit
                    StatusGate.Content(language, onResult)
                }
            }
        }
    }

    /**
     * The agreement dialog's result (ContentCallback kind 0): agreeing stores the consent, which
     * closes the dialog and shows the main content; disagreeing closes the app's activity.
     */
    @JvmStatic
    fun onAgreementResult(activity: MainActivity, agreed: Boolean) {
        if (agreed) {
            activity.lifecycleScope.launch { activity.dialogManager.repository.setAgreeTermsPrivacy(true) }
        } else {
            activity.finish()
        }
    }
}
