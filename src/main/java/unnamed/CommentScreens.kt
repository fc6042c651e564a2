@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalClipboard
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.qiditech.maker.R
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * BrowseViewModel.previewCommentImages' event: show the pictures [urls] in the image preview from
 * picture [index].
 */
data class CommentImagesPreview(@JvmField val urls: List<String>, @JvmField val index: Int) {
    companion object {
        /** Hands the preview of [images] (a comment's fileList, or picture URLs) to the screen through [events]. */
        @JvmStatic
        fun offer(events: Channel<Any>, images: List<*>, index: Int) {
            val urls = images.map { (it as? SliceModelReviewFile)?.url ?: it.toString() }
            events.trySend(CommentImagesPreview(urls, index))
        }
    }
}

/**
 * A model's comments, a page at a time (sliceModelReview/getList/by/page through
 * ModelDislikeRepository.fetchRanking: page number, page size, order, type, model id). Pages are
 * numbered from 1; the reply says how many there are.
 */
class ReviewPageSource(
    private val repository: ModelDislikeRepository,
    private val modelId: String,
    private val sort: Int,
) : PagingSource<Int, Any>() {
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        val page = params.key ?: 1
        val result = repository.fetchRanking(page, params.loadSize, sort, modelId, 0) as SliceModelReviewPage?
            ?: return LoadResult.Error(IllegalStateException("Failed to fetch comments"))
        return LoadResult.Page(
            result.records,
            if (page == 1) null else page - 1,
            if (page >= result.pages || result.records.isEmpty()) null else page + 1,
        )
    }
}

/**
 * A comment's replies, a page at a time (sliceModelReviewReply/summary/next/page through
 * ModelDislikeRepository.requestCategory, whose data is a bare list): each page starts after the
 * last reply of the one before, and a short page is the last.
 */
class ReplyPageSource(
    private val repository: ModelDislikeRepository,
    private val reviewId: String,
) : PagingSource<String, Any>() {
    override fun getRefreshKey(state: PagingState<String, Any>): String? = null

    override suspend fun load(params: LoadParams<String>): LoadResult<String, Any> {
        val replies = repository.requestCategory(params.loadSize, reviewId, params.key.orEmpty()) as List<SliceModelReviewReply>?
            ?: return LoadResult.Error(IllegalStateException("Failed to fetch replies"))
        return LoadResult.Page(replies, null, if (replies.size < params.loadSize) null else replies.last().id)
    }
}

/** The pages of [key] cached in [cache] (BrowseViewModel.getCachedOrCreate), made from [source] on first use. */
private fun BrowseViewModel.pages(cache: LinkedHashMap<*, *>, key: String, source: () -> PagingSource<*, *>): Flow<PagingData<Any>> =
    BrowseViewModel.getCachedOrCreate(cache, key, source) { flow -> (flow as Flow<PagingData<Any>>).cachedIn(viewModelScope) } as Flow<PagingData<Any>>

/**
 * The loaded items of [items] with the cache edits of their list ([edits], oldest first) applied,
 * each id once. An edited comment (ModelRef) or reply (ReplyItem) takes the place of the loaded
 * one with its new text and pictures.
 */
private fun shownItems(items: LazyPagingItems<Any>, edits: List<Function1<List<Any?>, List<Any?>>>?): List<Any?> {
    val loaded = items.itemSnapshotList.items as List<Any?>
    return edits.orEmpty().fold(loaded) { list, edit ->
        val before = list.filterIsInstance<IdentifiedItem>().associateBy { it.itemId }
        edit(list).map { item ->
            when (item) {
                is ModelRef -> (before[item.id] as? SliceModelReview)?.copy(reviewContent = item.content, fileList = pictures(item.files, item.id)) ?: item
                is ReplyItem -> (before[item.id] as? SliceModelReviewReply)?.copy(replyContent = item.content, fileList = pictures(item.files, item.reviewId)) ?: item
                else -> item
            }
        }
    }.distinctBy { (it as? IdentifiedItem)?.itemId ?: it }
}

/** Picture URLs as a comment's fileList (ids 1, 2, ... as the server numbers them). */
private fun pictures(urls: List<String>, reviewId: String): List<SliceModelReviewFile> =
    urls.mapIndexed { index, url -> SliceModelReviewFile(index + 1L, reviewId.toLongOrNull() ?: 0L, url) }

/** The signed-in user (BrowseViewModel.sortFlow is SyncRepository.statusFlow), or null. */
@Composable
private fun signedInUser(viewModel: BrowseViewModel): UserInfo? {
    val user by (viewModel.sortFlow as StateFlow<Any?>).collectAsState()
    return user as UserInfo?
}

/**
 * The options under a comment or reply, drawn with the row's [composer]: Edit and Delete under my
 * own ([mine]), Report under other users', and Copy (its [text] to the clipboard) under all; each
 * runs through the first commit's menu choice (CommentMenuAction, by the entry's string id).
 */
private fun commentOptions(composer: Composer, mine: Boolean, text: String, onEdit: () -> Unit, onDelete: () -> Unit, onReport: () -> Unit) =
    runComposable(composer) {
        val clipboard = LocalClipboard.current
        val scope = rememberCoroutineScope()
        val menu = remember(mine, text, onEdit, onDelete, onReport, clipboard, scope) {
            CommentMenuAction(onEdit, onDelete, onReport, scope, clipboard, text)
        }
        val entries = if (mine) listOf(R.string.models_edit, R.string.models_delete, R.string.models_copy) else listOf(R.string.models_report, R.string.models_copy)
        Row {
            for (entry in entries) TextButton(onClick = { menu.invoke(entry) }) { Text(stringResource(entry)) }
        }
    }

/** My comment as ModelDeleteScreens shows it: its id is the text that StateSetter kind 2 hands to the delete confirm. */
private fun SliceModelReview.details() = SettingValue(id, id, user?.nickname.orEmpty(), reviewContent, fileList)

/** My reply, the same way (ItemStateSetter kind 4). */
private fun SliceModelReviewReply.details() = ItemDetails(id, id, user?.nickname.orEmpty(), replyContent, fileList)

/**
 * The edit sheet and delete confirm of my comments and replies (ModelDeleteScreens.DeleteModelContent
 * over [deletes]): an edited comment goes to [onEditComment], an edited reply to [onEditReply], a
 * confirmed delete to [onDelete] (a comment's id) or [onRemove] (a reply's); the sheet then closes.
 */
@Composable
private fun CommentEdits(
    deletes: ModelDeleteViewModel, onEditComment: (SettingValue, String, List<String>) -> Unit, onEditReply: (ItemDetails, String, List<String>) -> Unit,
    onDelete: (String) -> Unit, onRemove: (String) -> Unit,
) {
    val editComment = { model: Any?, text: Any?, photos: Any? ->
        deletes.dismissSheet(); onEditComment(model as SettingValue, text as String, (photos as List<*>).map { it.toString() })
    }
    val editReply = { item: Any?, text: Any?, photos: Any? ->
        deletes.dismissSheet(); onEditReply(item as ItemDetails, text as String, (photos as List<*>).map { it.toString() })
    }
    ModelDeleteScreens.DeleteModelContent(
        deletes, null, false, null, null, { _: Any?, _: Any?, _: Any? -> }, editComment, editReply,
        { id: Any? -> onDelete(id as String) }, { id: Any? -> onRemove(id as String) }, { _: Any? -> }, currentComposer, 0, 0, 0,
    )
}

/** Shows the image preview that [viewModel] asks for (CommentImagesPreview) until it is closed. */
@Composable
private fun CommentImagePreview(viewModel: BrowseViewModel) {
    var preview by remember { mutableStateOf<CommentImagesPreview?>(null) }
    LaunchedEffect(viewModel) {
        viewModel.eventFlow.collect { if (it is CommentImagesPreview) preview = it }
    }
    preview?.let { shown ->
        ImagePreviews.show(shown.index, 384, { preview = null }, currentComposer, shown.urls.map { PreviewImage(it, false) })
    }
}

/**
 * The comment list of a model (CommentListNavKey), titled as ScreenContentLambda3 kind 7
 * titles it. On each opening it switches BrowseViewModel to the model's lists as TaskAction kind 0
 * does (query = the model id, subject = "<id>:list", cached edits dropped) and loads the comments
 * again. Each comment is a CommentViews.CommentItem (author, time, text, pictures) with the first
 * of its replies under it (CommentViews.CommentList; "view more" loads the next ones into
 * BrowseState.replyPages with a DownloadIntent); tapping a comment or its replies opens its detail
 * (ReplyNavKey). Under my own comments (the signed-in user's) are Edit (SearchIntent) and
 * Delete (ReviewIntent after a confirmation), both through [CommentEdits], under other users' Report (ReportNavKey),
 * and under every comment Copy; posted, edited and deleted comments show
 * through the model id's cache edits. Pictures open in the image preview.
 */
object CommentListEntry {
    @Composable
    fun Content(key: CommentListNavKey, navigator: BackStackNavigator) {
        val viewModel = hiltViewModel<BrowseViewModel>()
        val modelId = key.modelId
        val state by viewModel.mutableUiState.collectAsState()
        val sort = if (state.commentSort == SortState.POPULAR) 1 else 2
        val items = remember(viewModel, modelId, sort) {
            viewModel.pages(viewModel.pageCache, "$modelId:$sort") { ReviewPageSource(viewModel.settings, modelId, sort) }
        }.collectAsLazyPagingItems()
        LaunchedEffect(modelId) {
            viewModel.setSearchFilter(modelId, "$modelId:list", FilterAction.ALL)
            items.refresh()
        }
        val shown = shownItems(items, state.editsByKey[modelId])
        val me = signedInUser(viewModel)
        val deletes = viewModel { ModelDeleteViewModel() }
        Column(Modifier.fillMaxSize()) {
            TitleBar.draw(stringResource(R.string.models_comment), { navigator.navigateToCurrent() }, 0L, null, null, null, currentComposer, 0, 124)
            if (shown.isEmpty() && items.loadState.refresh !is LoadState.Loading) {
                EmptyStateText(0, 2, currentComposer, null, stringResource(R.string.models_no_comments))
            }
            LazyColumn(Modifier.fillMaxWidth().weight(1f)) {
                itemsIndexed(shown) { index, item ->
                    // Reaching the last row asks the pager for the next page.
                    if (index == shown.lastIndex && items.itemCount > 0) items[items.itemCount - 1]
                    val loaded = item as? SliceModelReview ?: return@itemsIndexed
                    // CommentList reads the replies as a list; a comment without any comes with none.
                    val review = if (loaded.replies == null) loaded.copy(replies = emptyList()) else loaded
                    val mine = me != null && review.user?.userId == me.id
                    ReviewRow(review, state, viewModel, index < shown.lastIndex, mine, { StateSetter(deletes, review.details(), 1).invoke() },
                        { StateSetter(deletes, review.details(), 2).invoke() },
                        { navigator.navigateTo(ReportNavKey(review.id, ReportNavKey.COMMENT)) }) {
                        navigator.navigateTo(ReplyNavKey(review.id))
                    }
                }
            }
        }
        // My comment's new text goes through a SearchIntent (its pictures kept); the edited comment
        // takes its place in the model id's list. A delete goes through a ReviewIntent: deleted on
        // the server, then out of the model id's list.
        CommentEdits(deletes, { model, text, files ->
            val review = shown.filterIsInstance<SliceModelReview>().firstOrNull { it.id == model.text }
            if (review != null) viewModel.handleIntent(SearchIntent(ModelRef(review.id, modelId, review.reviewContent, files, review.replies.orEmpty()), text, files))
        }, { _, _, _ -> }, { id -> viewModel.handleIntent(ReviewIntent(id)) }, {})
        CommentImagePreview(viewModel)
    }

    @Composable
    private fun ReviewRow(
        review: SliceModelReview, state: BrowseState, viewModel: BrowseViewModel, showDivider: Boolean, mine: Boolean, onEdit: () -> Unit,
        onDelete: () -> Unit, onReport: () -> Unit, onOpen: () -> Unit,
    ) {
        val textColor = ExtendedColorsLocal.colors.current.text
        // The first commit's comment row: the comment with BrowseState's pending changes applied,
        // its replies box under it ("view more" through a DownloadIntent); my options follow it.
        val row = remember(state, viewModel, textColor, onOpen) {
            ScreenContentLambda(
                state, { files: Any?, index: Any? -> viewModel.previewCommentImages(files as List<*>, index as Int) }, { _: Any? -> onOpen() },
                { _: Any? -> }, { _: Any? -> }, textColor,
                { id: Any?, cursor: Any? -> viewModel.handleIntent(DownloadIntent(id as String, cursor as String)) }, { _: Any? -> },
            )
        }
        row.invoke(review, showDivider, currentComposer, 0)
        commentOptions(currentComposer, mine, review.reviewContent, onEdit, onDelete, onReport)
    }
}

/**
 * A comment's detail (ReplyNavKey), titled as ScreenContentLambda3 kind 6 titles it:
 * BrowseViewModel switches to the comment's lists as SwitchTask kind 6 does ("comment:<id>" and
 * "comment:<id>:replies", the reply list's cached edits dropped); the comment
 * (sliceModelReview/get/by/id), its replies a page at a time, and a reply field. The reply goes to
 * the comment's author, or to the author of the reply last tapped (tapping the comment turns back
 * to its author), with the pictures picked over the field ([PicturePicks]), through a SortIntent;
 * it shows at the top of the replies (the cache edit that ModelEditSuspendLambda makes). Under my own replies are Edit (EditReplyComment) and
 * Delete (DeleteIntent after a confirmation), both through [CommentEdits], under other users' Report, and under every
 * reply Copy. The comment list loads its comments again
 * when it is shown next, so the result key comment_detail_result is not used.
 */
object CommentDetailEntry {
    @Composable
    fun Content(key: ReplyNavKey, navigator: BackStackNavigator) {
        val viewModel = hiltViewModel<BrowseViewModel>()
        val reviewId = key.id
        val repliesKey = "comment:$reviewId:replies"
        val state by viewModel.mutableUiState.collectAsState()
        val items = remember(viewModel, reviewId) {
            viewModel.pages(viewModel.itemCache, repliesKey) { ReplyPageSource(viewModel.settings, reviewId) }
        }.collectAsLazyPagingItems()
        var review by remember(reviewId) { mutableStateOf<SliceModelReview?>(null) }
        LaunchedEffect(reviewId) {
            if (reviewId.isNotBlank()) {
                viewModel.setSearchFilter("comment:$reviewId", repliesKey, FilterAction.REPLIES)
                items.refresh()
            }
            review = viewModel.settings.syncTags(reviewId) as SliceModelReview?
        }
        var target by remember(reviewId) { mutableStateOf<SliceModelReviewUser?>(null) }
        var text by remember(reviewId) { mutableStateOf("") }
        var pictures by remember(reviewId) { mutableStateOf(emptyList<android.net.Uri>()) }
        val shown = shownItems(items, state.editsByKey[repliesKey])
        val onPicture = { files: Any?, index: Any? -> viewModel.previewCommentImages(files as List<*>, index as Int) }
        val me = signedInUser(viewModel)
        val deletes = viewModel { ModelDeleteViewModel() }
        Column(Modifier.fillMaxSize()) {
            TitleBar.draw(stringResource(R.string.models_comment_detail), { navigator.navigateToCurrent() }, 0L, null, null, null, currentComposer, 0, 124)
            LazyColumn(Modifier.fillMaxWidth().weight(1f)) {
                review?.let { comment ->
                    item {
                        CommentViews.CommentItem(
                            comment.user ?: SliceModelReviewUser(), if (comment.pinned) 1 else 0, comment.createTime, comment.reviewContent,
                            comment.fileList, onPicture, Modifier.padding(bottom = 7.dp), true, null, false, { target = null }, null,
                            currentComposer, 0, 0, 0x900,
                        )
                    }
                }
                itemsIndexed(shown) { index, item ->
                    if (index == shown.lastIndex && items.itemCount > 0) items[items.itemCount - 1]
                    val reply = item as? SliceModelReviewReply ?: return@itemsIndexed
                    val mine = me != null && reply.user?.userId == me.id
                    val footer = { _: ColumnScope, composer: Composer, _: Int ->
                        commentOptions(composer, mine, reply.replyContent, { ItemStateSetter(deletes, reply.details(), 3).invoke() },
                            { ItemStateSetter(deletes, reply.details(), 4).invoke() }) {
                            navigator.navigateTo(ReportNavKey(reply.id, ReportNavKey.COMMENT))
                        }
                    }
                    CommentViews.CommentItem(
                        reply.user ?: SliceModelReviewUser(), 0, reply.createTime, reply.replyContent, reply.fileList, onPicture,
                        Modifier.padding(bottom = 7.dp), index < shown.lastIndex, reply.replyTo?.nickname.orEmpty(), false,
                        { target = reply.user }, footer, currentComposer, 0, 0, 0,
                    )
                }
            }
            Box(Modifier.padding(horizontal = 12.dp)) { PicturePicks.Row(pictures) { pictures = it } }
            Row(Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 6.dp), verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                val label = stringResource(R.string.models_reply) + (target?.let { " @" + it.nickname } ?: "")
                OutlinedTextField(text, { text = it }, Modifier.weight(1f), label = { Text(label) })
                TextButton(
                    onClick = {
                        if (text.isNotBlank()) viewModel.handleIntent(SortIntent(reviewId, target?.userId.orEmpty(), text, pictures))
                        text = ""
                        pictures = emptyList()
                    },
                    enabled = text.isNotBlank() && !state.submitting,
                ) { Text(stringResource(if (state.submitting) R.string.models_replying else R.string.models_submit)) }
            }
        }
        // My reply's new text goes through an EditReplyComment (its pictures kept); the edited reply
        // takes its place in the reply list. A delete goes through a DeleteIntent: deleted on the
        // server, then out of the reply list.
        CommentEdits(deletes, { _, _, _ -> }, { item, text, files ->
            viewModel.handleIntent(EditReplyComment(ReplyItem(item.text, reviewId, item.description, files), text, files))
        }, {}, { id -> viewModel.handleIntent(DeleteIntent(id)) })
        CommentImagePreview(viewModel)
    }
}
