package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer

/**
 * What ScreenContentLambda names and no file holds, written from its calls: a comment's two stats
 * as BrowseState.statOverrides keeps them ([primary] the like count, [secondary] whether I like it:
 * SliceModelReview.likeCount and liked).
 */
class StatPair(@JvmField val primary: Int, @JvmField val secondary: Boolean)

/** A pending edit of a comment (BrowseState.edits): a null field keeps the comment's own value. */
class ItemEdit(@JvmField val text: String?, @JvmField val attachments: List<SliceModelReviewFile>?, @JvmField val stats: StatPair?)

/**
 * The footer under a comment that ScreenContentLambda draws (CommentItem's footer slot): its
 * replies box, CommentViews.CommentList over the comment with the pending changes applied
 * ([updatedItem]), the replies added here ([addedReplies]), the "view more" pages ([section]) and
 * the text colour; "view more" hands the comment's id and its last reply's id to [keyHandler] (the
 * screen's DownloadIntent), a tap on the box hands the comment to [contentFactory]. What it drew
 * with the rest it is handed ([scope], [stats], [onBack], [onForward], [focusHandler]) no file shows
 * (the first commit's uncalled like row, CommentViews.ReplyButton, takes a like count and state,
 * but the app has no comment-like call), so it draws nothing more.
 */
class ItemDetailsLambda(
    @JvmField val scope: BrowseState,
    @JvmField val stats: StatPair,
    @JvmField val onBack: Function1<Any?, Any?>,
    @JvmField val item: SliceModelReview,
    @JvmField val contentFactory: Function1<Any?, Any?>,
    @JvmField val onForward: Function1<Any?, Any?>,
    @JvmField val updatedItem: SliceModelReview,
    @JvmField val addedReplies: ArrayList<Any?>,
    @JvmField val textColor: Long,
    @JvmField val section: ItemState?,
    @JvmField val keyHandler: Function2<Any?, Any?, Any?>,
    @JvmField val focusHandler: Function1<Any?, Any?>,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(column: ColumnScope, composer: Composer, changed: Int) {
        val item = updatedItem
        CommentViews.CommentList(
            item, addedReplies, textColor, true, section,
            { keyHandler.invoke(item.id, item.replies?.lastOrNull()?.id.orEmpty()) }, contentFactory, composer, 0,
        )
    }
}
