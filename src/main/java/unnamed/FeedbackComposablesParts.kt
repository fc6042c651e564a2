package unnamed

import kotlinx.coroutines.flow.filterIsInstance

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.navigation3.runtime.NavKey
import com.qiditech.maker.R
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

/*
 * What FeedbackComposables (the work-order detail's cards and the print settings' toggles) names and
 * no file holds, written from its calls.
 */

private fun argb(value: Long) = Color(value.toULong())

/** FeedbackComposables.ContentBox's frame: [content] keyed by the record it shows, in [modifier]. */
object StateUnwrapper {
    @JvmStatic
    fun render(
        modifier: Modifier?, record: Any?, horizontal: Float, vertical: Float, background: Long, shape: Any?, border: Any?,
        content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = runComposable(composer) {
        Box((modifier ?: Modifier).padding(horizontal = horizontal.dp, vertical = vertical.dp)) {
            key(record) { (content as Function2<Composer, Int, Unit>).invoke(currentComposer, 0) }
        }
    }
}

/**
 * material3's clickable Surface for Java callers (its Dp and Color parameters are mangled): a
 * [defaults] bit set (1 << position) takes the parameter's default, as `$default` does.
 */
object Surfaces {
    @JvmStatic
    fun surface(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, border: BorderStroke?, tonalElevation: Float,
        shadowElevation: Float, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = runComposable(composer) {
        Surface(
            { onClick.invoke() }, modifier ?: Modifier, defaults and 4 != 0 || enabled, shape ?: RectangleShape,
            tonalElevation = if (defaults and 32 != 0) 0.dp else tonalElevation.dp,
            shadowElevation = if (defaults and 64 != 0) 0.dp else shadowElevation.dp, border = border,
        ) { (content as Function2<Composer, Int, Unit>).invoke(currentComposer, 0) }
    }
}

/** A modifier that lets its content take its own width inside the given bounds. */
object WrapModifiers {
    @JvmStatic
    fun wrapContent(modifier: Modifier, defaults: Int): Modifier = modifier.wrapContentWidth()
}

/**
 * A segmented selector: [options] side by side on a [trackColor] track, the [selected] one on a
 * [handleColor] handle in [selectedTextColor], the others in [textColor]; a tap hands the option to
 * [onSelect]. [label] gives an option's text.
 */
object SegmentedSelectors {
    @JvmStatic
    fun selector(
        modifier: Modifier, options: List<*>, selected: String, label: Function1<Any?, Any?>, trackColor: Long, handleColor: Long,
        textColor: Long, selectedTextColor: Long, style: TextStyle, radius: Float, onSelect: Function1<Any?, Any?>,
        composer: Composer, changed: Int,
    ) = runComposable(composer) {
        Row(modifier.background(argb(trackColor), RoundedCornerShape(radius.dp))) {
            for (option in options) {
                val chosen = option == selected
                Box(
                    Modifier.weight(1f).fillMaxHeight().clip(RoundedCornerShape(radius.dp))
                        .background(if (chosen) argb(handleColor) else Color.Transparent)
                        .clickable { onSelect.invoke(option) },
                    contentAlignment = Alignment.Center,
                ) {
                    Text(label.invoke(option).toString(), style = style, color = argb(if (chosen) selectedTextColor else textColor))
                }
            }
        }
    }
}

/** The print toggle's option text (kind 0): the option itself. */
class SegmentLabelLambda(private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(option: Any?): Any? = option.toString()
}

/** The print toggle's choice: on when the first option ([options]' "on" text) is picked. */
class SegmentSelectLambda(private val onCheckedChange: Function1<Any?, Any?>, private val options: List<*>) : (Any?) -> Unit {
    override fun invoke(option: Any?) {
        onCheckedChange.invoke(option == options.first())
    }
}

/** FeedbackComposables.ToggleRow's surface content: [label] and a switch in state [checked]; the switch taps like the row. */
class ToggleRowContent(
    private val checked: Boolean, private val enabled: Boolean, private val label: Function2<Composer, Int, Unit>, private val onClick: Function0<*>,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = runComposable(composer) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 18.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Box(Modifier.weight(1f)) { label.invoke(currentComposer, 0) }
            Switch(checked, { onClick.invoke() }, enabled = enabled)
        }
    }
}

/**
 * FeedbackComposables.AttachmentsSection's items (kind 1): each picture of [files] as a 52dp
 * thumbnail; a tap hands the pictures and its index to [onOpen] (the screen's preview).
 */
class AttachmentItemsLambda(
    private val files: List<*>, private val scope: CoroutineScope, private val onOpen: Function2<Any?, Any?, Any?>, private val kind: Byte,
) : (LazyListScope) -> Unit {
    override fun invoke(list: LazyListScope) {
        val pictures = files.map { PreviewImage((it as FileDownload).url, false) }
        list.itemsIndexed(files) { index, file ->
            AsyncImages.asyncImage(
                (file as FileDownload).url, file.name,
                Modifier.size(52.dp).clip(RoundedCornerShape(4.dp)).clickable { scope.launch { onOpen.invoke(pictures, index) } },
                currentComposer, 0, 0, 2040,
            )
        }
    }
}

/**
 * Kind 16: a file row's tap, [first] (the open callback) with [second] (the FileDownload). Kind 15:
 * the detail screen's disposable effect for order [second] of view model [first]: when the screen
 * leaves, the view model's transfer progress is dropped.
 */
class ActionCallbackLambda(private val first: Any?, private val second: Any?, private val kind: Byte) : () -> Any?, (Any?) -> Any? {
    override fun invoke(): Any? = (first as Function1<Any?, Any?>).invoke(second)

    override fun invoke(scope: Any?): Any? {
        val viewModel = first as FeedbackViewModel
        return object : DisposableEffectResult {
            override fun dispose() = viewModel.clearSelection()
        }
    }
}

/** The detail screen's effect (kind 3): a file the view model downloaded is offered to a viewer. */
class FeedbackScreenEffect(
    private val viewModel: FeedbackViewModel, private val context: Context, continuation: Continuation<*>?, private val kind: Byte,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val effect: suspend () -> Unit = {
            // The screen's commands go to EventHandler2 kind 26, which opens a downloaded file.
            viewModel.eventFlow.filterIsInstance<Command>().collect(EventHandler2(context, 26))
        }
        return effect.startCoroutineUninterceptedOrReturn(continuation)
    }
}

/** The detail screen's top bar (kind 9): its title and [onBack]. */
class CallbackContent(private val onBack: Function0<*>, private val kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = runComposable(composer) {
        TitleBar.draw(stringResource(R.string.feedback_work_order_detail), onBack, 0L, null, null, null, currentComposer, 0, 124)
    }
}

/** Closes the picture preview (kind 6). */
class FeedbackScreenDismiss(private val previewState: MutableState<Any?>, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        previewState.value = null
    }
}

/**
 * The body of FeedbackComposables.FeedbackScreen, work order [orderId]'s detail: its info section
 * (FeedbackComposables.ProblemTypeSection over the order's first record), its processing history
 * (one FeedbackComposables.ContentBox a record, from work/order/reply/detail, loaded each time the
 * page shows) and, unless [completed], Reply and "mark completed". [navigate] opens a key (the reply
 * page) or, given null, leaves the page (once the order is completed, which moves it to the
 * completed tab, status 3, locally). A picture opens the preview in [previewState]; a file is downloaded.
 */
class FeedbackScreenBody(
    private val colors: AppColors, private val completed: Boolean, private val viewModel: FeedbackViewModel, private val uiState: State<*>,
    private val orderId: String, private val navigate: Function1<Any?, Any?>, private val status: Int, private val previewState: MutableState<Any?>,
) : (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) = runComposable(composer) {
        var records by remember(orderId) { mutableStateOf<List<WorkOrderDetail>>(emptyList()) }
        LaunchedEffect(orderId) { records = viewModel.workOrderHistory(orderId) }
        val scope = rememberCoroutineScope()
        val onPicture = remember { { pictures: Any?, index: Any? -> previewState.value = kotlin.Pair(pictures, index) } }
        val onFile = remember(viewModel) {
            { file: Any? ->
                val download = file as FileDownload
                viewModel.handleEvent(ModelEventK(AttachmentLink(download.url, download.name.ifBlank { download.url.substringAfterLast('/') })))
            }
        }
        val loading = (uiState.value as FeedbackState).loading
        Column(Modifier.fillMaxSize().padding(padding).background(argb(colors.background))) {
            Column(Modifier.weight(1f).fillMaxWidth().verticalScroll(rememberScrollState())) {
                records.firstOrNull()?.let { FeedbackComposables.ProblemTypeSection(orderId, it, onPicture, onFile, currentComposer, 0) }
                for (record in records) FeedbackComposables.ContentBox(record, onPicture, onFile, currentComposer, 0)
            }
            if (!completed) {
                Row(Modifier.fillMaxWidth().padding(20.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    OutlinedButton(
                        onClick = {
                            // DislikeActionLambda variant 3: work/order/completed, then the order's move to
                            // status 3 in the controller's local changes; the page leaves once it moved.
                            val id = orderId.toLong()
                            val complete = DislikeActionLambda(viewModel, ModelReportRequest(id, records.firstOrNull()?.title.orEmpty()), null, 3)
                            scope.launch {
                                @Suppress("UNCHECKED_CAST")
                                viewModel.viewModelScope.launch(block = complete as suspend CoroutineScope.() -> Unit).join()
                                if (viewModel.controller.changes.value[3]?.titles?.containsKey(id) == true) navigate.invoke(null)
                            }
                        },
                        enabled = !loading && records.isNotEmpty(),
                        modifier = Modifier.weight(1f),
                    ) { Text(stringResource(R.string.feedback_mark_completed)) }
                    Button(
                        onClick = { navigate.invoke(WorkOrderReplyNavKey(orderId) as NavKey) },
                        enabled = records.isNotEmpty(),
                        modifier = Modifier.weight(1f),
                    ) { Text(stringResource(R.string.feedback_reply)) }
                }
            }
        }
    }
}
