package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.paging.compose.LazyPagingItems
import com.qiditech.maker.R
import kotlinx.coroutines.CoroutineScope

/*
 * The pieces NotificationComponents' three message lists are built from: the list contents (one
 * row composable per record), the scaffold's top bar and body, the reply pictures, the dialogs'
 * contents and the effect that closes the reply sheet.
 */

/**
 * The comments section's effect (LaunchedEffect(Unit)): follows the view model's events and closes
 * the reply sheet ([replyState] back to null) once a reply was sent.
 */
class ReplyEventsEffect(
    private val viewModel: ScreenViewModel,
    private val replyState: MutableState<Any?>,
    completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.eventFlow.collect { event ->
            if (event == ReplySentEvent) replyState.value = null
        }
    }
}

/** Shows each loaded record of [items] that is a [T] with [row] (its index and whether another row follows). */
private inline fun <reified T : Any> LazyListScope.records(items: LazyPagingItems<Any>, crossinline row: @Composable (T, Boolean) -> Unit) {
    items(items.itemCount) { index ->
        (items[index] as? T)?.let { row(it, index < items.itemCount - 1) }
    }
}

/**
 * The comments and mentions list: a ReplyItemContent per message. The row opens the comments of
 * its product ([onOpenComments] with the product id), the cover the product ([onOpenProduct] with
 * model id and print profile id), a picture the image preview ([previewState] = pictures and
 * index) and the Reply chip the reply sheet ([replyState] = comment id and user replied to).
 */
class CommentListContent(
    private val comments: LazyPagingItems<Any>,
    private val onOpenComments: Function1<Any?, Any?>,
    private val onOpenProduct: Function2<Any?, Any?, Any?>,
    private val commentContext: State<Any?>,
    private val onOpenProductPage: Function0<Any?>,
    private val previewState: MutableState<Any?>,
    private val replyState: MutableState<Any?>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.records<NotificationItem>(comments) { item, hasNext ->
            NotificationComponents.ReplyItemContent(
                item, hasNext, onOpenComments, onOpenProduct,
                { pictures: Any? -> previewState.value = pictures },
                { reply: Any? -> replyState.value = reply },
                currentComposer, 0,
            )
        }
    }
}

/**
 * The model messages list: a SystemNotificationItem per message. View details opens the target
 * ([onViewDetails] with model id and print profile id), Delete asks to delete the message
 * ([onDelete] with its id) and the guidelines link opens [guidelinesUrl] in [openedUrl]'s web page.
 */
class ModelMessageListContent(
    private val messages: LazyPagingItems<Any>,
    private val guidelinesUrl: String,
    private val onViewDetails: Function2<Any?, Any?, Any?>,
    private val onDelete: Function1<Any?, Any?>,
    private val openedUrl: MutableState<Any?>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.records<PrintProfileItem>(messages) { item, hasNext ->
            NotificationComponents.SystemNotificationItem(
                item, hasNext, guidelinesUrl, onViewDetails,
                { onDelete.invoke(item.id) },
                { url: Any? -> openedUrl.value = url },
                currentComposer, 0,
            )
        }
    }
}

/**
 * The system messages list: a WorkOrderItemContent per message; a card opens the message
 * ([onOpenMessage] with id and title), a work-order notice its work order ([onOpenWorkOrder] with
 * the work order id and the message type).
 */
class SystemMessageListContent(
    private val messages: LazyPagingItems<Any>,
    private val onOpenMessage: Function2<Any?, Any?, Any?>,
    private val onOpenWorkOrder: Function2<Any?, Any?, Any?>,
    private val kind: Byte,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.records<WorkOrderItem>(messages) { item, _ ->
            NotificationComponents.WorkOrderItemContent(item, onOpenMessage, onOpenWorkOrder, currentComposer, 0)
        }
    }
}

/** The message list scaffold's top bar: back and [title] on [headerColor]. */
class MessageListTopBar(
    private val title: String,
    private val onBack: Function0<Any?>,
    private val headerColor: Long,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        runComposable(composer) {
            val colors = ExtendedColorsLocal.colors.current
            Row(
                Modifier.fillMaxWidth().height(48.dp).background(Color(headerColor.toULong())),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                IconButton(onClick = { onBack.invoke() }) {
                    IconComposable(colors, 2).invoke(currentComposer, 0)
                }
                Text(title, color = Color(colors.text.toULong()), fontSize = 16.sp)
            }
        }
    }
}

/**
 * The message list scaffold's body: the list ([listContent]) under pull-to-refresh, which retries
 * the list ([onRetry]); the no-news text when the list loaded empty.
 */
class MessageListBody(
    private val loading: Boolean,
    private val onRetry: Function0<Any?>,
    private val headerColor: Long,
    private val empty: Boolean,
    private val listContent: Function1<LazyListScope, Unit>,
) : (PaddingValues, Composer, Int) -> Unit {
    @OptIn(ExperimentalMaterial3Api::class)
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        runComposable(composer) {
            val colors = ExtendedColorsLocal.colors.current
            PullToRefreshBox(
                isRefreshing = loading,
                onRefresh = { onRetry.invoke() },
                modifier = Modifier.padding(padding).fillMaxSize().background(Color(headerColor.toULong())),
            ) {
                if (empty) {
                    Text(
                        stringResource(R.string.notification_no_news),
                        Modifier.align(Alignment.Center),
                        color = Color(colors.textSecondary.toULong()),
                        fontSize = 14.sp,
                    )
                } else {
                    LazyColumn(Modifier.fillMaxSize(), content = listContent)
                }
            }
        }
    }
}

/**
 * A comment message's pictures: each opens the image preview through [onOpen] with (all the
 * pictures, its index).
 */
class ReplyImagesContent(
    private val images: Collection<Any?>,
    private val onOpen: Function1<Any?, Any?>,
    private val kind: Byte,
) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        runComposable(composer) {
            val urls = images.map { it as String }
            urls.forEachIndexed { index, url ->
                RemoteImage(url, Modifier.size(80.dp).clip(RoundedCornerShape(4.dp)).clickable { onOpen.invoke(kotlin.Pair(urls, index)) })
            }
        }
    }
}

/** The pictures' flow of ReplyItemContent: [content] laid out in rows that wrap, 6 dp apart. */
object ImageStrip {
    @OptIn(ExperimentalLayoutApi::class)
    @JvmStatic
    fun show(modifier: Modifier?, arrangement: Any?, content: Any, composer: Composer, changed: Int, defaults: Int) {
        runComposable(composer) {
            FlowRow(
                (modifier ?: Modifier).padding(top = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalArrangement = Arrangement.spacedBy(6.dp),
            ) { (content as Function3<FlowRowScope, Composer, Int, Any?>).invoke(this, currentComposer, 0) }
        }
    }
}

/** The content of the dialog that tells why a reply failed. */
class MessageDialogContent(private val message: String, private val kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        runComposable(composer) {
            val colors = ExtendedColorsLocal.colors.current
            Box(Modifier.clip(RoundedCornerShape(12.dp)).background(Color(colors.surface.toULong())).padding(20.dp)) {
                Text(message, color = Color(colors.text.toULong()), fontSize = 14.sp)
            }
        }
    }
}

/** The content of the dialog shown while a reply is being sent. */
object SubmittingDialog {
    @JvmField
    val content: @Composable () -> Unit = {
        val colors = ExtendedColorsLocal.colors.current
        CircularProgressIndicator(color = Color(colors.accent.toULong()))
    }
}

/** A picture of the image preview: its [url]; [isLocal] for a picture picked on the phone. */
data class PreviewImage(@JvmField val url: String, @JvmField val isLocal: Boolean)

/** The full-screen image preview: [images] side by side from [initialIndex]; a tap or back closes it. */
object ImagePreviews {
    @JvmStatic
    fun show(initialIndex: Int, changed: Int, onDismiss: Function0<Any?>, composer: Composer, images: List<PreviewImage>) {
        runComposable(composer) {
            Dialog(onDismissRequest = { onDismiss.invoke() }, properties = DialogProperties(usePlatformDefaultWidth = false)) {
                val pager = rememberPagerState(initialIndex) { images.size }
                HorizontalPager(pager, Modifier.fillMaxSize().background(Color.Black).clickable { onDismiss.invoke() }) { page ->
                    RemoteImage(images[page].url, Modifier.fillMaxSize(), contentScale = ContentScale.Fit)
                }
            }
        }
    }
}
