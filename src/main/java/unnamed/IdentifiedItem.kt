package unnamed

/** An entry of the comments screens' cached lists that the cache edits find by its server id. */
interface IdentifiedItem {
    val itemId: String
}
