package unnamed

/**
 * The kind of a work order (its category): the create flow's type ([key], sent as
 * work/order/problem/category/list's and work/order/create's type) and a work order's category,
 * which the detail card parses with valueOf (FeedbackComposables: ordinal 0 printer, 1 software,
 * 2 model/web, 3 filament). CanvasBarrierUtils.FeedbackEntryScreen finds the kind of the
 * question-detail page's type by [key] first, then by name; only a printer work order has the third
 * step, and a software one asks for the software's name. The keys are ours: the first commit does
 * not show them.
 */
enum class FeedbackType(@JvmField val key: String) {
    PRINTER("printer"),
    SOFTWARE("software"),
    MODEL_WEB("model_web"),
    FILAMENT("filament");

    companion object {
        /** Every kind, in declaration order (FeedbackType.ENTRIES in the lowered code). */
        @JvmField val ENTRIES: List<FeedbackType> = entries.toList()
    }
}
