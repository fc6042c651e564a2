package unnamed

/**
 * UI state of BrowseViewModel (the comments screens). Written by the view model and its tasks with
 * compare-and-set loops or BaseViewModel.updateState.
 *
 * Known roles: [submitting] while a post or edit runs (CommentTask), [publishing] once its pictures
 * are up and the text is being sent (TimelineSeeker), [deleting] while a delete runs
 * (SuspendTaskContinuation.deleteModel), [editsByKey] the cache edits of the current query and
 * subject id (CommentFilterTask), the two lists' sort orders, [l] the "view more" reply
 * pages per comment (cleared by resetState), and [pendingResult] the result a comment's detail
 * screen hands back. [otherItems], [updatedComments], [otherMap1], [otherMap2] and [otherMap3] are
 * only ever set empty and carried over in the tree; what the screen keeps there is not in it.
 */
data class BrowseState(
    @JvmField val submitting: Boolean,
    @JvmField val publishing: Boolean,
    @JvmField val deleting: Boolean,
    @JvmField val otherItems: List<Any?>,
    @JvmField val editsByKey: Map<String, List<Function1<List<Any?>, List<Any?>>>>,
    @JvmField val updatedComments: Map<String, Any?>,
    @JvmField val otherMap1: Map<Any?, Any?>,
    @JvmField val otherMap2: Map<Any?, Any?>,
    @JvmField val commentSort: SortState,
    @JvmField val replySort: SortState,
    @JvmField val otherMap3: Map<Any?, Any?>,
    @JvmField val l: Map<String, ItemState>,
    @JvmField val pendingResult: UpdatePayload?,
) {
    companion object {
        /**
         * copy for Java callers: bit i of [mask] set keeps field i of [state] (in declaration
         * order), clear takes the given value; so 6143 replaces only [l].
         */
        @JvmStatic
        fun copy(
            state: BrowseState,
            submitting: Boolean,
            publishing: Boolean,
            deleting: Boolean,
            otherItems: List<Any?>?,
            editsByKey: Map<String, List<Function1<List<Any?>, List<Any?>>>>?,
            updatedComments: Map<String, Any?>?,
            otherMap1: Map<Any?, Any?>?,
            otherMap2: Map<Any?, Any?>?,
            commentSort: SortState?,
            replySort: SortState?,
            otherMap3: Map<Any?, Any?>?,
            l: Map<String, ItemState>?,
            pendingResult: UpdatePayload?,
            mask: Int,
        ): BrowseState = BrowseState(
            if (mask and 1 != 0) state.submitting else submitting,
            if (mask and 2 != 0) state.publishing else publishing,
            if (mask and 4 != 0) state.deleting else deleting,
            if (mask and 8 != 0) state.otherItems else otherItems!!,
            if (mask and 16 != 0) state.editsByKey else editsByKey!!,
            if (mask and 32 != 0) state.updatedComments else updatedComments!!,
            if (mask and 64 != 0) state.otherMap1 else otherMap1!!,
            if (mask and 128 != 0) state.otherMap2 else otherMap2!!,
            if (mask and 256 != 0) state.commentSort else commentSort!!,
            if (mask and 512 != 0) state.replySort else replySort!!,
            if (mask and 1024 != 0) state.otherMap3 else otherMap3!!,
            if (mask and 2048 != 0) state.l else l!!,
            if (mask and 4096 != 0) state.pendingResult else pendingResult,
        )
    }
}
