package unnamed

/**
 * UI state of [FeedbackViewModel] (the work-order screens). Built by the view model as
 * FeedbackState(false, null, emptyList(), emptyMap(), emptyMap()). The lowered work-order code
 * (WorkOrderSyncLambda, FeedbackOptions) called it ModelReportState and only reads or flips
 * [loading] (copy(state, loading, null, null, null, null, 30)); ComposeHelpers2 and
 * FeedbackComposables read the same flag from view models that may be other ones. The names of
 * the other four fields are ours: nothing in the tree reads them.
 */
data class FeedbackState(
    @JvmField val loading: Boolean,
    @JvmField val message: String?,
    @JvmField val items: List<Any>,
    @JvmField val selections: Map<Any, Any>,
    @JvmField val values: Map<Any, Any>,
) {
    companion object {
        /** The lowered copy: a field whose bit (0-4 in field order) is set in [mask] keeps [state]'s value. */
        @JvmStatic
        fun copy(state: FeedbackState, loading: Boolean, message: String?, items: List<Any>?, selections: Map<Any, Any>?,
                 values: Map<Any, Any>?, mask: Int) = FeedbackState(
            if (mask and 1 != 0) state.loading else loading,
            if (mask and 2 != 0) state.message else message,
            if (mask and 4 != 0) state.items else items!!,
            if (mask and 8 != 0) state.selections else selections!!,
            if (mask and 16 != 0) state.values else values!!,
        )
    }
}
