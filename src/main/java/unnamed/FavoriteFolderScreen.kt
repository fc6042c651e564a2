package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation3.runtime.NavKey
import com.qiditech.maker.R

/**
 * The new favourites folder form, opened by the collect sheet's "create new folder" for
 * model [modelId] (ours: the first commit's key for it is not in the tree).
 */
data class FavoriteFolderNavKey(val modelId: String) : NavKey

/**
 * Host of FavoriteFolderFormContent (the first commit's form body) on [FavoritesViewModel]: a
 * title bar with back and the submit action, which creates the folder with the model the sheet
 * was opened for (ActionRunner kind 4: the picked cover is uploaded first; without one the
 * request's empty cover URL is sent). A created folder closes the form. The
 * labels row's edit opens the labels page through [onEditLabels] with the labels so far; the
 * labels it sends back (favorites_labels_result) replace them. FavoriteRequest (as ActionRunner
 * copies it) has no field for the labels or the "set as default" switch, so they are not sent.
 * The form's values are saved with the entry, so they outlive a visit to the labels page.
 */
object FavoriteFolderScreen {
    @Composable
    fun Content(key: FavoriteFolderNavKey, onEditLabels: (List<String>) -> Unit, onBack: () -> Unit) {
        val viewModel = hiltViewModel<FavoritesViewModel>()
        val creating = viewModel.uiState.collectAsState().value.isCreating
        val colors = ExtendedColorsLocal.colors.current
        val cover = rememberSaveable { mutableStateOf<String?>(null) }
        val name = rememberTextFieldState()
        val description = rememberTextFieldState()
        val public = rememberSaveable { mutableStateOf(true) }
        val asDefault = rememberSaveable { mutableStateOf(false) }
        val labels = rememberSaveable { mutableStateOf(emptyList<String>()) }
        // The labels page's result; the effect restarts once a first result has made the key's channel.
        val bus = ResultEventBusProvider.getResultEventBus(currentComposer)
        LaunchedEffect(bus, bus.channelMap[FAVORITES_LABELS_RESULT]) {
            bus.observe(FAVORITES_LABELS_RESULT).collect { labels.value = (it as FavoriteLabels).labels.map { label -> label.toString() } }
        }
        LaunchedEffect(viewModel) {
            for (event in viewModel.screenEvents) {
                if (event is FolderCreatedEvent) onBack()
            }
        }
        // One picture, from the camera or the album; the defaults (bits 2-8, 0x20, 0x40) ask for no video.
        val pickerState = MediaPickerUi.rememberMediaPickerState(1, 0, null, null, { picked: Any? -> cover.value = (picked as List<*>).first().toString() }, null, null, currentComposer, 0, 0x6e)
        val content = remember(pickerState, colors, labels.value) {
            FavoriteFolderFormContent(pickerState, colors, cover, name, description, public, asDefault, labels.value) { list ->
                onEditLabels((list as List<*>).map { it.toString() })
            }
        }
        Column(Modifier.fillMaxSize()) {
            TitleBar.draw(stringResource(R.string.models_favorites_create_new_folder), onBack, 0L, null, null, null, currentComposer, 0, 124)
            TextButton(
                {
                    val folder = FavoriteRequest(
                        name = name.text.toString().trim(), description = description.text.toString().trim(),
                        modelIds = listOf(key.modelId), visibility = if (public.value) 1 else 0,
                    )
                    viewModel.createFolder(CreateFolderParams(folder, cover.value))
                },
                enabled = !creating && name.text.isNotBlank(),
            ) { Text(stringResource(R.string.models_submit)) }
            content.invoke(androidx.compose.foundation.layout.PaddingValues(), currentComposer, 0)
        }
    }
}
