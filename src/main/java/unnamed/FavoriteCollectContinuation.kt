/*
 * Saves a model's favorite folders for two different screens, or ends a text field press, chosen
 * by mode. Modes 0 and 1 run the same steps: set isCollecting on the screen state, submit the
 * folder ids, and only if that returns true update the repository and show a message, then clear
 * isCollecting. Mode 2 launches the press start task and, without waiting for it, awaits the
 * gesture's release. The suppression lets the code reach TextFieldSelectionState members that are
 * not otherwise visible.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.qiditech.maker.R

// Modes 0 and 1 save a model's favorite folders and show the result; mode 2 starts the
// interaction task and reports whether the active interaction completed or was cancelled
internal class FavoriteCollectContinuation(
    private val mode: Byte,
    private val folderId: Long,
    private val context: Any,
    private val target: Any,
    private val completionSignal: PressGestureScope? = null,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Always mode 2; the sink is stored as context and the holder as target.
     * Mode 2 is foundation's onPress body in TextFieldSelectionStateKt.defaultDetectTextFieldTapGestures
     * (`...$defaultDetectTextFieldTapGestures$2$1$1`); offset is the packed press Offset.
     */
    constructor(
        completionSignal: PressGestureScope,
        holder: TextFieldSelectionState,
        offset: Long,
        sink: MutableInteractionSource,
    ) : this(2, offset, sink, holder, completionSignal)

    /**
     * Any mode other than 0 or 1 falls into the last branch, which casts context and target as
     * mode 2 expects.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (mode.toInt()) {
            0 -> {
                val request = target as SendMessageTask
                val modelId = request.modelId
                val coroutine = context as ModelsViewModel
                val appContext = coroutine.context
                val sink = coroutine.messages
                val stateFlow = coroutine.state
                val folders = request.folders
                val folderIds = folders.map { it.id }
                // The compareAndSet loop retries until no other writer replaced the state between
                // the read and the write, so concurrent changes to other fields are kept.
                while (true) {
                    val value = stateFlow.value
                    if (stateFlow.compareAndSet(value, (value as ModelsUiState).copy(isCollecting = true))) break
                }
                // The ids are copied into a new ArrayList before submitting; a false result skips
                // the repository update and the message, and only the flag is cleared.
                if (coroutine.sync.submitBatch(ArrayList(folderIds), modelId)) {
                    // The second argument is true when at least one folder was chosen; an empty
                    // selection removes the favorite.
                    coroutine.repository.setFavorite(modelId, folderIds.isNotEmpty(), folderId)
                    // For example, folders named A and B give the added-to-folder text with "A,B".
                    val descName = if (folderIds.isNotEmpty()) {
                        appContext.getString(
                            R.string.models_favorites_added_to_folder,
                            folders.joinToString(",") { it.name },
                        )
                    } else {
                        appContext.getString(R.string.models_cancel_collect_success)
                    }
                    sink.showMessage(descName)
                }
                // isCollecting is cleared whether or not the submit succeeded.
                while (true) {
                    val value = stateFlow.value
                    if (stateFlow.compareAndSet(value, (value as ModelsUiState).copy(isCollecting = false))) break
                }
            }
            // Same steps as mode 0, but on ModelDetailViewModel, with messages going to its
            // navigator.
            1 -> {
                val selection = target as SendMessageTask
                val modelId = selection.modelId
                val viewModel = context as ModelDetailViewModel
                val appContext = viewModel.context
                val sink = viewModel.navigator
                val stateFlow = viewModel.state
                val folders = selection.folders
                val folderIds = folders.map { it.id }
                while (true) {
                    val value = stateFlow.value
                    if (stateFlow.compareAndSet(value, (value as ModelDetailUiState).copy(isCollecting = true))) break
                }
                if (viewModel.sync.submitBatch(ArrayList(folderIds), modelId)) {
                    viewModel.modelRepository.setFavorite(modelId, folderIds.isNotEmpty(), folderId)
                    val descName = if (folderIds.isNotEmpty()) {
                        appContext.getString(
                            R.string.models_favorites_added_to_folder,
                            folders.joinToString(",") { it.name },
                        )
                    } else {
                        appContext.getString(R.string.models_cancel_collect_success)
                    }
                    sink.showMessage(descName)
                }
                while (true) {
                    val value = stateFlow.value
                    if (stateFlow.compareAndSet(value, (value as ModelDetailUiState).copy(isCollecting = false))) break
                }
            }
            else -> {
                val holder = target as TextFieldSelectionState
                val sink = context as MutableInteractionSource
                // The start task is foundation's private lambda
                // TextFieldSelectionStateKt$defaultDetectTextFieldTapGestures$2$1$1$1 (holder, offset, source).
                scope.launch(block = LibraryPrivateAccess.textFieldPressStartBlock(holder, folderId, sink))
                // tryAwaitRelease returns true when the press was released and false when it was
                // cancelled.
                val completed = (completionSignal as PressGestureScope).tryAwaitRelease()
                val active = holder.pressInteraction
                // When no press interaction was recorded, nothing is emitted.
                if (active != null) {
                    val event: PressInteraction =
                        if (completed) PressInteraction.Release(active) else PressInteraction.Cancel(active)
                    sink.emit(event)
                }
                // Cleared in both outcomes so the next press begins with no active interaction.
                holder.pressInteraction = null
            }
        }
    }
}
