package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation3.runtime.NavKey

/** The about page (JOBS 77); the first commit has no nav key for it, so this one is ours. */
data object AboutNavKey : NavKey

/**
 * Hosts of the "My" module's help pages, each a Scaffold under the first commit's title bar.
 *
 * Support mail (FeedbackTempNavKey, JOBS 68): the "feedback" title (ScreenContentLambda3 kind 10,
 * now FeedbackTopBar) over SupportScreenSlots kind 0's body (now SupportMailContent): the feedback
 * tip and the support addresses per printer model.
 *
 * Beginner guide (BeginnerGuideNavKey, JOBS 78/79): the "user guide" title (kind 4, now
 * UserGuideTopBar) over a card with the official wiki entry (SupportScreenSlots kind 3, now
 * OfficialWikiHeader). The first commit has neither the guide's view model nor the endpoint of its
 * video and PDF lists, nor the wiki's address, so the page shows the entry without a target and
 * no lists.
 *
 * About (AboutNavKey, JOBS 77): the "about app" title (kind 0, now AboutTopBar) over AppScreenLambda
 * tag 0's body (now AboutContent): logo, version, check update, terms and privacy; a tapped
 * agreement item's page opens in a [UrlDialog] until it is dismissed, as on the agreement dialog
 * (StatusGate), with its URL built for the stored language ([LoginViewModel.language]). The
 * version tap (the environment switch of debug builds) is off; the update check's endpoint and
 * view model are not in the first commit, so "check update" does nothing yet.
 */
object SupportScreens {
    @Composable
    fun SupportMail(onBack: () -> Unit) {
        val colors = ExtendedColorsLocal.colors.current
        val topBar = remember(onBack) { FeedbackTopBar(onBack) }
        val content = remember(colors) { SupportMailContent(colors) }
        Scaffold(
            topBar = { topBar.invoke(currentComposer, 0) },
            content = { padding -> content.invoke(padding, currentComposer, 0) },
        )
    }

    @Composable
    fun BeginnerGuide(onBack: () -> Unit) {
        val colors = ExtendedColorsLocal.colors.current
        val topBar = remember(onBack) { UserGuideTopBar(onBack) }
        val wiki = remember(colors) { OfficialWikiHeader(colors) }
        Scaffold(
            topBar = { topBar.invoke(currentComposer, 0) },
        ) { padding ->
            Column(
                Modifier.fillMaxSize().padding(padding).padding(12.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                ContentCard.show(Modifier.fillMaxWidth(), PaddingValues(12.dp)) {
                    wiki.invoke(this, currentComposer, 0)
                }
            }
        }
    }

    @Composable
    fun About(onBack: () -> Unit) {
        val colors = ExtendedColorsLocal.colors.current
        val context = LocalContext.current
        val language = hiltViewModel<LoginViewModel>().language.collectAsState()
        val urlState = remember { mutableStateOf("") }
        val topBar = remember(onBack) { AboutTopBar(onBack) }
        val content = remember(colors, context, language, urlState) {
            AboutContent(colors, context, {}, {}, language, urlState, false)
        }
        Scaffold(
            topBar = { topBar.invoke(currentComposer, 0) },
            content = { padding -> content.invoke(padding, currentComposer, 0) },
        )
        if (urlState.value.isNotBlank()) {
            UrlDialog(urlState.value) { urlState.value = "" }
        }
    }
}
