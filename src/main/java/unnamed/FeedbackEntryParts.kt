package unnamed

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/**
 * The question-detail form's submit (kind 14; CanvasBarrierUtils.FeedbackEntryScreen hands it to
 * the form): a printer work order goes on to its third step through WorkOrderSyncLambda kind 5
 * (its filaments loaded, then an AttachmentsPickedEvent), any other kind is opened at once (FeedbackViewModel.submitOrder; the request's source is the kind).
 */
class FeedbackSubmitAction(@JvmField val kind: FeedbackType?, @JvmField val viewModel: FeedbackViewModel, @JvmField val tag: Byte) :
    (Any?, Any?) -> Unit {
    override fun invoke(order: Any?, files: Any?) {
        @Suppress("UNCHECKED_CAST")
        val uris = files as List<Uri>
        if (kind == FeedbackType.PRINTER) {
            @Suppress("UNCHECKED_CAST")
            viewModel.viewModelScope.launch(block = WorkOrderSyncLambda(viewModel, AttachmentSelection(order, uris), null, 5) as suspend CoroutineScope.() -> Unit)
        } else {
            viewModel.submitOrder(OrderRequest(order as CreateWorkOrderBody, uris, kind))
        }
    }
}

/**
 * The question-detail page's effect (kind 19; CanvasBarrierUtils.FeedbackEntryScreen): hears the
 * view model's events while the page shows. A printer work order's draft, its files and filaments
 * ([AttachmentsPickedEvent]) go to [content] (the draft and the event), an opened work order ([OrderCreatedEvent]) to [onSubmit] (its id);
 * both are suspend callbacks of the host.
 */
class FeedbackEffect(
    @JvmField val viewModel: FeedbackViewModel,
    @JvmField val content: Function3<Any?, Any?, Continuation<Unit>, Any?>,
    @JvmField val onSubmit: Function<*>,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind.toInt() == 8) {
            // FeedbackOptions.FeedbackScreen's effect: the problem types of the chosen kind
            // (AttachmentListEvent) go to onSubmit, there the question-detail page's seven values (a
            // Function7 such as RecordForwarder); a kind with a first step (FeedbackOptionSubmit
            // sends the FeedbackType itself) goes to content, a suspend callback (the kind, null).
            @Suppress("UNCHECKED_CAST")
            val onQuestions = onSubmit as Function7<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>
            @Suppress("UNCHECKED_CAST")
            val onFirstStep = content as suspend (Any?, Any?) -> Unit
            viewModel.eventFlow.collect { event ->
                if (event is AttachmentListEvent) {
                    onQuestions.invoke(event.orderId, event.title, event.ownerId, event.ownerName, event.records, event.printers, event.models)
                } else if (event is FeedbackType) {
                    onFirstStep(event, null)
                }
            }
            return
        }
        @Suppress("UNCHECKED_CAST")
        val onDraft = content as suspend (Any?, Any?) -> Unit
        @Suppress("UNCHECKED_CAST")
        val onCreated = onSubmit as suspend (Any?) -> Unit
        viewModel.eventFlow.collect { event ->
            when (event) {
                is AttachmentsPickedEvent -> onDraft(event.order, event)
                is OrderCreatedEvent -> onCreated(event.orderId)
            }
        }
    }
}

/**
 * The upload progress drawn over the question-detail page while its files are sent
 * (CanvasBarrierUtils.FeedbackEntryScreen): a layer that swallows touches, with file
 * currentIndex + 1 of totalCount and the file's sent fraction (spinning while its size is unknown).
 */
object UploadProgressView {
    @JvmStatic
    fun render(progress: ProgressState, composer: Composer, changed: Int) = runComposable(composer) {
        val colors = ExtendedColorsLocal.colors.current
        Box(
            Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.2f)).pointerInput(Unit) { awaitEachGesture { awaitFirstDown().consume() } },
            contentAlignment = Alignment.Center,
        ) {
            Column(
                Modifier.background(Color(colors.surface.toULong()), RoundedCornerShape(8.dp)).padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                val fraction = progress.progress
                if (fraction == null) {
                    CircularProgressIndicator(Modifier.size(40.dp), color = Color(colors.accent.toULong()))
                } else {
                    CircularProgressIndicator({ fraction }, Modifier.size(40.dp), color = Color(colors.accent.toULong()))
                }
                Text("${progress.currentIndex + 1}/${progress.totalCount}", color = Color(colors.text.toULong()), fontSize = 14.sp)
            }
        }
    }
}
