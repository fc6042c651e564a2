package unnamed

/**
 * UI state of BrowseViewModel (the comments screens). Written by the view model and its tasks with
 * compare-and-set loops or BaseViewModel.updateState.
 *
 * Known roles: [submitting] while a post or edit runs (CommentTask), [publishing] once its pictures
 * are up and the text is being sent (TimelineSeeker), [deleting] while a delete runs
 * (SuspendTaskContinuation.deleteModel), the two lists' sort orders, [replyPages] the "view more" reply
 * pages per comment (cleared by resetState), and [pendingResult] the result a comment's detail
 * screen hands back. The comments' pending local changes that ScreenContentLambda applies over a
 * loaded comment are [removedEntryIds], [replacedItems], [updatedComments] (replaced replies, as
 * CommentReviewRow reads them), [edits], [statOverrides] and [addedEntries] (replies by comment id);
 * the tree only ever sets them empty, and which of fields 4, 6, 7 and 10 holds which is not shown.
 * [editsByKey] (ours, last) holds the cache edits of the current query and subject id
 * (CommentFilterTask).
 */
data class BrowseState(
    @JvmField val submitting: Boolean,
    @JvmField val publishing: Boolean,
    @JvmField val deleting: Boolean,
    @JvmField val removedEntryIds: Set<String>,
    @JvmField val replacedItems: Map<String, SliceModelReview>,
    @JvmField val updatedComments: Map<String, Any?>,
    @JvmField val edits: Map<String, ItemEdit>,
    @JvmField val statOverrides: Map<String, StatPair>,
    @JvmField val commentSort: SortState,
    @JvmField val replySort: SortState,
    @JvmField val addedEntries: Map<String, List<SliceModelReviewReply>>,
    @JvmField val replyPages: Map<String, ItemState>,
    @JvmField val pendingResult: UpdatePayload?,
    @JvmField val editsByKey: Map<String, List<Function1<List<Any?>, List<Any?>>>>,
) {
    companion object {
        /**
         * copy for Java callers: bit i of [mask] set keeps field i of [state] (in declaration
         * order), clear takes the given value; so 6143 replaces only [replyPages].
         */
        @JvmStatic
        fun copy(
            state: BrowseState,
            submitting: Boolean,
            publishing: Boolean,
            deleting: Boolean,
            removedEntryIds: Set<String>?,
            replacedItems: Map<String, SliceModelReview>?,
            updatedComments: Map<String, Any?>?,
            edits: Map<String, ItemEdit>?,
            statOverrides: Map<String, StatPair>?,
            commentSort: SortState?,
            replySort: SortState?,
            addedEntries: Map<String, List<SliceModelReviewReply>>?,
            replyPages: Map<String, ItemState>?,
            pendingResult: UpdatePayload?,
            mask: Int,
        ): BrowseState = BrowseState(
            if (mask and 1 != 0) state.submitting else submitting,
            if (mask and 2 != 0) state.publishing else publishing,
            if (mask and 4 != 0) state.deleting else deleting,
            if (mask and 8 != 0) state.removedEntryIds else removedEntryIds!!,
            if (mask and 16 != 0) state.replacedItems else replacedItems!!,
            if (mask and 32 != 0) state.updatedComments else updatedComments!!,
            if (mask and 64 != 0) state.edits else edits!!,
            if (mask and 128 != 0) state.statOverrides else statOverrides!!,
            if (mask and 256 != 0) state.commentSort else commentSort!!,
            if (mask and 512 != 0) state.replySort else replySort!!,
            if (mask and 1024 != 0) state.addedEntries else addedEntries!!,
            if (mask and 2048 != 0) state.replyPages else replyPages!!,
            if (mask and 4096 != 0) state.pendingResult else pendingResult,
            state.editsByKey,
        )
    }
}
