package unnamed

/**
 * The layout ids CircleLayoutMeasurePolicy looks for (material3's TimePicker LayoutId, which is
 * private to its file): the selector and the inner circle are measured and placed apart from the
 * ring items.
 */
enum class IndicatorPart { Selector, InnerCircle }
