package unnamed

import kotlinx.serialization.json.JsonObject

/**
 * One page of a message list (message/query/comment|model|system/list), in the backend's page
 * shape (as ModelInfo: current, pages, records). The records stay as decoded JSON objects: the
 * item classes the lists show are not in the tree yet.
 */
interface MessagePage {
    /** The page number the server answered with (from 1; 0 when it sent none). */
    val current: Int

    /** How many pages the list has. */
    val pages: Int

    /** The messages of this page. */
    val records: List<JsonObject>
}
