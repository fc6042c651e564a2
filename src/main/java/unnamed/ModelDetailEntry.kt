package unnamed

import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.lazy.staggeredgrid.rememberLazyStaggeredGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.compose.collectAsLazyPagingItems
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The nav entry of [ModelDetailNavKey]: ModelDetailComposables.modelDetailContent over
 * [ModelDetailViewModel]. The model is loaded for the key (and, when the key names a print
 * configuration, the model's configurations too) in the view model's scope; a model that can't be
 * loaded closes the entry. The Print button loads the configurations as such a key does. Once the
 * configurations are ready (ShowPrintConfigsEvent) they are offered in ModelViews.PrintConfigDialog,
 * the key's configuration chosen first;
 * picking a layout group (a plate, by its file name) of the chosen configuration opens its print
 * settings (PrintSettingsNavKey).
 * Under the header, the model's author line (ModelAuthorLink) opens the author's profile
 * (UserProfileNavKey), the like control likes the model, the header's "more" button opens
 * ModelDetailMenu (share, report); below them the page's grid is ProductDetailContent: the model's
 * pictures, title with statistics, description and licence badge, ModelComposablesKt.CommentsSection
 * (the comments posted from here, posting new ones) and the models you may like.
 */
object ModelDetailEntry {
    @Composable
    fun Content(key: ModelDetailNavKey, navigator: BackStackNavigator) {
        val viewModel = hiltViewModel<ModelDetailViewModel>()
        val uiState by viewModel.uiState.collectAsState()
        LaunchedEffect(key) {
            viewModel.viewModelScope.launch {
                SuspendTaskContinuation().loadModelDetail(viewModel, key)
                if (key.initialPrintConfigId != null) SuspendTaskContinuation().syncPrintJobs(viewModel, key)
            }
            // The comments block starts from the model's first review page (order 2, the comment
            // list's newest first); reviews posted here go in front of it (uploadModel).
            viewModel.viewModelScope.launch {
                val first = viewModel.modelRepository.fetchRanking(1, 10, 2, key.modelId, 0) as SliceModelReviewPage? ?: return@launch
                viewModel.state.update { if (it.uploadBatch == null) it.copy(uploadBatch = first, uploadModelName = key.modelId) else it }
            }
        }
        var showConfigs by remember { mutableStateOf(false) }
        var liking by remember { mutableStateOf(false) }
        var selectedProfile by remember(key) { mutableStateOf(key.initialPrintConfigId.orEmpty()) }
        // Counts the comments posted here; CommentsSection closes its comment dialog when it moves.
        var postedCount by remember { mutableIntStateOf(0) }
        LaunchedEffect(viewModel) {
            viewModel.eventFlow.collect {
                if (it === ModelNotFoundEvent) navigator.navigateToCurrent()
                if (it === ShowPrintConfigsEvent) showConfigs = true
                if (it is ModelUploadedEvent) postedCount++
            }
        }
        val state = rememberLazyStaggeredGridState()
        // The pictures are square and span the width, so the header collapses over the width's pixels.
        val width = with(LocalDensity.current) { LocalConfiguration.current.screenWidthDp.dp.roundToPx() }
        val tabCount = (ModelDetailComposables.tabIds.value as List<*>).size
        var menu by remember { mutableStateOf(false) }
        // Item 0 of the page's grid holds the pictures; the tabs' sections follow it.
        Box {
        Column {
            // The header's "more" button opens the model's menu (share, report).
            ModelDetailComposables.modelDetailContent(
                uiState.model?.modelName.orEmpty(), state, width, 1, tabCount,
                { navigator.navigateToCurrent() }, { _: Any? -> }, { menu = true },
                currentComposer, 0,
            )
            // The model's author; tapping them opens their profile page.
            ModelAuthorLink.Content(uiState.model?.sliceModelUserVO) { navigator.navigateTo(UserProfileNavKey(it)) }
            // The like control: likes the model, or takes the like back; the model is
            // loaded again to show the new count. Beside it print and the menu's share and report.
            uiState.model?.let { model ->
                ModelDetailMenu.Actions(model, !liking, {
                    liking = true
                    viewModel.viewModelScope.launch {
                        viewModel.modelRepository.api.likeSliceModelRecord(SliceModelLikeBody(model.id))
                        SuspendTaskContinuation().loadModelDetail(viewModel, key)
                        liking = false
                    }
                }, { viewModel.viewModelScope.launch { SuspendTaskContinuation().syncPrintJobs(viewModel, key) } }) { menu = true }
            }
            // The page's grid (ProductDetailContent): the pictures, title with statistics, description,
            // licence badge, the comments block (the state's first review page, the comment dialog
            // posting through uploadModel, the way into the model's comment list) and the models you
            // may like (sliceModel/id/similar); a card opens that model.
            val recommendations = hiltViewModel<SimilarModelsViewModel>().pages(key.modelId).collectAsLazyPagingItems()
            val picture = remember { mutableStateOf<Any?>(null) }
            uiState.model?.let { model ->
                @Suppress("UNCHECKED_CAST")
                val license = (ProvidedValueFactory(6.toByte()).invoke() as List<LicenseDesc>).firstOrNull { it.code == model.license }
                val colors = ExtendedColorsLocal.colors.current
                val none = { _: Any? -> }
                val body = ProductDetailContent(
                    key.modelId, license, recommendations, model, 1f, picture, uiState, model.tags, none, none, none, colors, postedCount,
                    { navigator.navigateTo(CommentListNavKey(key.modelId)) },
                    { text: Any?, pictures: Any? ->
                        @Suppress("UNCHECKED_CAST")
                        val request = ModelUploadRequest(key.modelId, text as String, pictures as List<Uri>)
                        viewModel.viewModelScope.launch { SuspendTaskContinuation().uploadModel(request, viewModel) }
                    },
                    { it: Any? -> navigator.navigateTo(ModelDetailNavKey((it as SliceModel).id)) }, none, none, none, { _: Any?, _: Any?, _: Any? -> },
                )
                LazyVerticalStaggeredGrid(StaggeredGridCells.Fixed(1), Modifier.weight(1f), state) { body.invoke(this) }
            }
        }
        ModelDetailMenu.Content(menu, key.modelId, { menu = false }, navigator)
        }
        if (showConfigs) {
            ModelViews.PrintConfigDialog(
                "", uiState.printConfigs, ArrayList(uiState.printConfigs.filter { it.profileId == selectedProfile }.flatMap { it.plates }.map { it.fileName }),
                rememberLazyListState(), selectedProfile,
                { profileId: Any? -> selectedProfile = profileId as String },
                { _: Any? -> showConfigs = false; navigator.navigateTo(PrintSettingsNavKey(key.modelId, selectedProfile)) },
                key.initialPrintConfigId.orEmpty(), { showConfigs = false },
                currentComposer, 0,
            )
        }
    }

}
