package unnamed

/**
 * Cache edit: the list entry with id [id] is taken out. Kind 3 is used on reply lists and kind 4
 * on comment lists (a deleted comment's id, or a ReviewUpdated's id); both do the same.
 */
class LabelLambda(private val id: String, private val kind: Byte) : (List<Any?>) -> List<Any?> {
    override fun invoke(items: List<Any?>): List<Any?> =
        items.filterNot { it is IdentifiedItem && it.itemId == id }
}
