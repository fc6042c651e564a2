@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import com.qiditech.maker.R

/*
 * What the first commit's ModelDeleteScreens.DeleteModelContent names and no file holds, written
 * from its calls: its view model, the states and details it shows, its actions and composables.
 */

/**
 * The comment screens' view model: the InputController whose states ToggleAction
 * kinds 4-6 and SwitchTask kinds 7 and 8 clear and the holder StateSetter writes
 * (SettingStateHolder) are this one class. [modelDetails] is a comment's card (StateSetter kind 0),
 * [deleteState] the sheet (kind 1: a comment's edit), [deleteName] the comment whose delete waits
 * for its confirm (kind 2), [itemDetails] and [deleteComment] the same for a reply.
 */
class ModelDeleteViewModel : ViewModel() {
    @JvmField val screen: MutableState<Any?> = mutableStateOf(null)
    @JvmField val modelDetails: MutableState<SettingValue?> = mutableStateOf(null)
    @JvmField val itemDetails: MutableState<ItemDetails?> = mutableStateOf(null)
    @JvmField val notification: MutableState<kotlin.Pair<List<*>, Int>?> = mutableStateOf(null)
    @JvmField val deleteState: MutableState<DeleteState> = mutableStateOf(LoadingState)
    @JvmField val deleteName: MutableState<String?> = mutableStateOf(null)
    @JvmField val deleteComment: MutableState<String?> = mutableStateOf(null)

    /** Closes the sheet. */
    fun dismissSheet() {
        deleteState.value = LoadingState
    }

    companion object {
        /** Shows [text] (ToggleAction kinds 0, 2 and 3). */
        @JvmStatic
        fun enter(controller: ModelDeleteViewModel, text: String) {
            controller.screen.value = TextScreen(text, false)
        }
    }
}

/**
 * A comment as the screen shows it: [text] is its id (StateSetter kind 2 hands it to the delete
 * confirm), [payload] what SwitchTask kind 7 hands on, [name] its author, [title] its text.
 */
class SettingValue(
    @JvmField val text: String,
    @JvmField val payload: String = "",
    @JvmField val name: String = "",
    @JvmField val title: String = "",
    @JvmField val photos: List<SliceModelReviewFile>? = null,
)

/** A reply as the screen shows it, the same way ([text] is its id). */
class ItemDetails(
    @JvmField val payload: String,
    @JvmField val text: String = payload,
    @JvmField val name: String = "",
    @JvmField val description: String = "",
    @JvmField val photos: List<SliceModelReviewFile>? = null,
)

/** The sheet: closed ([LoadingState]), a new comment or reply, or an edit (ComposeLambda kind 8 titles its progress). */
sealed interface DeleteState

object LoadingState : DeleteState

/** A new comment ([open]: the sheet shows as a new one). */
class SheetShowing(@JvmField val open: Boolean) : DeleteState

/** A reply. */
class DialogShowing(@JvmField val open: Boolean) : DeleteState

/** My comment's edit (StateSetter kind 1). */
class ModelSheetState(@JvmField val model: SettingValue) : DeleteState

/** My reply's edit (ItemStateSetter kind 3). */
class ItemSheetState(@JvmField val item: ItemDetails) : DeleteState

/** A reply's sheet (kind 3) or delete confirm (kind 4), as StateSetter kinds 1 and 2 do for a comment. */
class ItemStateSetter(private val viewModel: ModelDeleteViewModel, private val item: ItemDetails, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        if (kind.toInt() == 3) viewModel.deleteState.value = ItemSheetState(item) else viewModel.deleteComment.value = item.text
    }
}

/** The delete confirm's answer: the pending id is cleared (kind 0 a comment's, 1 a reply's), and on a yes handed to [onConfirm]. */
class CommentDeleteConfirm(
    private val onConfirm: Function1<Any?, Any?>, private val id: String, private val viewModel: ModelDeleteViewModel, private val kind: Byte,
) : (Boolean) -> Unit {
    override fun invoke(confirmed: Boolean) {
        (if (kind.toInt() == 0) viewModel.deleteName else viewModel.deleteComment).value = null
        if (confirmed) onConfirm.invoke(id)
    }
}

/**
 * The sheet's send (kind 3): the text and pictures go to the callback of the sheet's state, a new
 * comment's [onPublish], a reply's [onReply], a comment's [onEditComment], a reply's [onEditReply].
 */
class ModelDeleteLambda(
    private val state: DeleteState, private val onPublish: Function2<Any?, Any?, Any?>?, private val onReply: Function3<Any?, Any?, Any?, Any?>,
    private val onEditComment: Function3<Any?, Any?, Any?, Any?>, private val onEditReply: Function3<Any?, Any?, Any?, Any?>, private val kind: Byte,
) : (Any?, Any?) -> Unit {
    override fun invoke(text: Any?, photos: Any?) {
        when (state) {
            is SheetShowing -> onPublish?.invoke(text, photos)
            is DialogShowing -> onReply.invoke(state, text, photos)
            is ModelSheetState -> onEditComment.invoke(state.model, text, photos)
            is ItemSheetState -> onEditReply.invoke(state.item, text, photos)
            LoadingState -> Unit
        }
    }
}

/** What the progress dialog shows in place of ComposeLambda kind 8's: [text] over a spinner. */
class OptionalContent(@JvmField val text: String)

/** Kind 0: [content]'s text in the progress box. */
class OptionalContentLambda(private val content: OptionalContent, private val kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = runComposable(composer) { ModelProgressKt.a(0.35f, content.text) }
}

/** Kind 2: the dialog's body, [content] as it is. */
class ContentWrapper(private val content: ComposableLambda, private val kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        content.invoke(composer, changed)
    }
}

/** Kind 26: the progress dialog's dismiss, which does nothing (it stays until the work ends). */
class ConstantAction(private val kind: Byte) : () -> Unit {
    override fun invoke() = Unit
}

/** DeleteModelContent's restart. */
class RecomposeDeleteModelContent(
    private val viewModel: ModelDeleteViewModel, private val flow: State<*>?, private val isOpen: Boolean, private val softwareInfo: OptionalContent?,
    private val onSoftwareResult: Function2<*, *, *>?, private val selectionStep: Function3<*, *, *, *>, private val stepIcon: Function3<*, *, *, *>,
    private val navHost: Function3<*, *, *, *>, private val onConfirm: Function1<*, *>, private val onRemove: Function1<*, *>,
    private val onStatus: Function1<*, *>, private val changed: Int, private val changed1: Int, private val default: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = ModelDeleteScreens.DeleteModelContent(
        viewModel, flow, isOpen, softwareInfo, onSoftwareResult, selectionStep, stepIcon, navHost, onConfirm, onRemove, onStatus, composer,
        androidx.compose.runtime.updateChangedFlags(changed or 1), androidx.compose.runtime.updateChangedFlags(changed1), default,
    )
}

/** The progress box: a spinner over [text], [widthFraction] of the width wide. */
object ModelProgressKt {
    @JvmStatic
    @Composable
    fun a(widthFraction: Float, text: String = "") {
        Surface(Modifier.fillMaxWidth(widthFraction)) {
            Column(Modifier.padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(8.dp)) {
                CircularProgressIndicator()
                Text(text)
            }
        }
    }
}

/**
 * The sheet for my comment's or reply's text ([text] to start from; [isNew] a new one): its send
 * hands the text and [photos] to [onConfirm] and is off while [submitting]; [onDismiss] closes it.
 */
object ModelDeleteSheet {
    @JvmStatic
    @Composable
    fun show(submitting: Boolean, isNew: Boolean, text: String, photos: List<Uri>, onConfirm: (String, List<Uri>) -> Unit, onDismiss: () -> Unit = {}) {
        var edited by remember(text) { mutableStateOf(text) }
        AlertDialog(
            onDismissRequest = onDismiss,
            title = { Text(stringResource(if (isNew) R.string.models_add_comment else R.string.models_edit)) },
            confirmButton = { TextButton(onClick = { onConfirm(edited, photos) }, enabled = edited.isNotBlank() && !submitting) { Text(stringResource(R.string.confirm)) } },
            dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) } },
            text = { OutlinedTextField(edited, { edited = it }, label = { Text(stringResource(R.string.models_comment)) }) },
        )
    }
}

/** A comment's or reply's card: its author [name] and [title], and its edit, delete and report. */
object DetailCard {
    @JvmStatic
    @Composable
    fun show(name: String, title: String, flow: State<*>?, onEdit: () -> Unit, onDelete: () -> Unit, onReport: () -> Unit, onDismiss: () -> Unit) {
        AlertDialog(
            onDismissRequest = onDismiss,
            title = { Text(name) },
            text = { Text(title) },
            confirmButton = {
                Row {
                    TextButton(onClick = onEdit) { Text(stringResource(R.string.models_edit)) }
                    TextButton(onClick = onDelete) { Text(stringResource(R.string.models_delete)) }
                    TextButton(onClick = onReport) { Text(stringResource(R.string.models_report)) }
                }
            },
        )
    }
}

/** Asks [message]; [onResult] takes true from the confirm button and false otherwise ([singleButton]: no cancel). */
object ConfirmButton {
    @JvmStatic
    @Composable
    fun show(message: String, title: String? = null, confirmText: String? = null, singleButton: Boolean = false, onResult: (Boolean) -> Unit) {
        AlertDialog(
            onDismissRequest = { onResult(false) },
            title = title?.let { { Text(it) } },
            confirmButton = { TextButton(onClick = { onResult(true) }) { Text(confirmText ?: stringResource(R.string.confirm)) } },
            dismissButton = if (singleButton) null else ({ TextButton(onClick = { onResult(false) }) { Text(stringResource(R.string.cancel)) } }),
            text = { Text(message) },
        )
    }
}

/** A bar with [items] and their [count], closed by [onDismiss]. */
object NotificationBar {
    @JvmStatic
    fun show(count: Int, changed: Int, onDismiss: Function0<*>, composer: Composer, items: List<*>) = runComposable(composer) {
        Row(Modifier.fillMaxWidth().padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            Text("${items.joinToString()} ($count)", Modifier.weight(1f))
            TextButton(onClick = { onDismiss.invoke() }) { Text(stringResource(R.string.confirm)) }
        }
    }
}
