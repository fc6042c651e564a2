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
)
