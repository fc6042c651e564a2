package unnamed

/**
 * One page of a message list (message/query/comment|model|system/list), in the backend's page
 * shape (as ModelInfo: current, pages, records): NotificationItem, PrintProfileItem or WorkOrderItem
 * records.
 */
interface MessagePage {
    /** The page number the server answered with (from 1; 0 when it sent none). */
    val current: Int

    /** How many pages the list has. */
    val pages: Int

    /** The messages of this page. */
    val records: List<Any>
}
