package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation3.runtime.NavKey

/** The about page; the first commit has no nav key for it, so this one is ours. */
data object AboutNavKey : NavKey

/**
 * Hosts of the "My" module's help pages, each a Scaffold under the first commit's title bar.
 *
 * Support mail (FeedbackTempNavKey): the "feedback" title (ScreenContentLambda3 kind 10,
 * now FeedbackTopBar) over SupportScreenSlots kind 0's body (now SupportMailContent): the feedback
 * tip and the support addresses per printer model.
 *
 * Beginner guide (BeginnerGuideNavKey): the "user guide" title (kind 4, now
 * UserGuideTopBar) over a card with the official wiki entry (SupportScreenSlots kind 3, now
 * OfficialWikiHeader, without a target: the tree has not the wiki's address), then the video
 * tutorials (VideoTutorialList; a video opens its WebVideoNavKey through onOpen) and the general
 * guide's PDF manuals (guide id 0, PdfTutorialList; a manual is downloaded and opened in the PDF
 * viewer) that [GuideViewModel] lists from the API.
 *
 * About (AboutNavKey): the "about app" title (kind 0, now AboutTopBar) over AppScreenLambda
 * tag 0's body (now AboutContent): logo, version, check update, terms and privacy; a tapped
 * agreement item's page opens in a [UrlDialog] until it is dismissed, as on the agreement dialog
 * (StatusGate), with its URL built for the stored language ([LoginViewModel.language]). In a
 * debug build the version tap opens the environment switch ([EnvironmentSwitch]). "Check update" asks
 * [AppUpdateViewModel]; a newer app comes back as an AppUpdateInfoEffect, shown in [AppUpdateDialog].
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
    fun BeginnerGuide(onBack: () -> Unit, onOpen: (NavKey) -> Unit) {
        val colors = ExtendedColorsLocal.colors.current
        val topBar = remember(onBack) { UserGuideTopBar(onBack) }
        val wiki = remember(colors) { OfficialWikiHeader(colors) }
        val guide = hiltViewModel<GuideViewModel>()
        val state = guide.uiState.collectAsState().value
        LaunchedEffect(guide) { guide.onRequest(FetchVideoPdfList(0L)) }
        val videos = remember(colors, state.videos, onOpen) { VideoTutorialList(colors, state.videos) { key -> onOpen(key as NavKey) } }
        val pdfs = remember(colors, state.pdfs, guide) {
            PdfTutorialList(colors, state.pdfs) { pdf -> (pdf as GuidePdf).let { guide.onRequest(PdfDownloadRequest(it.pdfUrl, it.pdfTitle)) } }
        }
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
                if (state.videos.isNotEmpty()) ContentCard.show(Modifier.fillMaxWidth(), PaddingValues(vertical = 12.dp)) {
                    videos.invoke(this, currentComposer, 0)
                }
                if (state.pdfs.items.isNotEmpty()) ContentCard.show(Modifier.fillMaxWidth(), PaddingValues(vertical = 12.dp)) {
                    pdfs.invoke(this, currentComposer, 0)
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
        val updates = hiltViewModel<AppUpdateViewModel>()
        val update = remember { mutableStateOf<AppUpdateInfo?>(null) }
        val switchEnvironment = remember { mutableStateOf(false) }
        LaunchedEffect(updates) { updates.effects.collect { if (it is AppUpdateInfoEffect) update.value = it.info } }
        val topBar = remember(onBack) { AboutTopBar(onBack) }
        val content = remember(colors, context, language, urlState, updates) {
            AboutContent(colors, context, { switchEnvironment.value = true }, { updates.checkUpdate() }, language, urlState, EnvironmentSwitch.isDebugBuild(context))
        }
        Scaffold(
            topBar = { topBar.invoke(currentComposer, 0) },
            content = { padding -> content.invoke(padding, currentComposer, 0) },
        )
        if (urlState.value.isNotBlank()) {
            UrlDialog(urlState.value) { urlState.value = "" }
        }
        update.value?.let { AppUpdateDialog(it) { update.value = null } }
        if (switchEnvironment.value) EnvironmentSwitch.Dialog { switchEnvironment.value = false }
    }
}
