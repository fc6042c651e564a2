package unnamed

import kotlinx.serialization.Serializable

/**
 * Reply data of work/order/problem/category/list: one problem type of a work-order kind, with the
 * finer problems under it ([subOptions]). The second step lists them (FeedbackFormContent2: the
 * problem-type field shows [title], the field under it a [SubOption]'s title), and
 * FeedbackViewModel.fetchNonBlankRecords drops the ones without a title. Serializable, as the form
 * keeps the chosen ones in saved state (CanvasBarrierUtils.PrinterFeedbackContent's rememberSaveable).
 */
@Serializable
class CategoryOption(
    @JvmField val id: Long = 0L,
    @JvmField val title: String = "",
    @JvmField val subOptions: List<SubOption> = emptyList(),
) : java.io.Serializable

/** One finer problem of a [CategoryOption]. */
@Serializable
class SubOption(@JvmField val id: Long = 0L, @JvmField val title: String = "") : java.io.Serializable
