package unnamed

/**
 * Cache edit: the list entry with id [id] is replaced by [item] (an edited comment or reply).
 * [kind] is the merged-lambda kind the callers pass (16 for a detail-screen result, 1 for an edited
 * comment, 0 for an edited reply); all kinds replace the same way.
 */
class ChangeLambda(private val id: String, private val item: Any?, private val kind: Byte) : (List<Any?>) -> List<Any?> {
    /** Replaces the entry with [item]'s own id. */
    constructor(item: IdentifiedItem, kind: Byte) : this(item.itemId, item, kind)

    override fun invoke(items: List<Any?>): List<Any?> =
        items.map { if (it is IdentifiedItem && it.itemId == id) item else it }
}
