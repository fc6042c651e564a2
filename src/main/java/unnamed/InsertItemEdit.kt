package unnamed

/** Cache edit: [item] (a comment just posted) is put first in the list (kind 0, the only kind used). */
class InsertItemEdit(private val item: Any?, private val kind: Byte) : (List<Any?>) -> List<Any?> {
    override fun invoke(items: List<Any?>): List<Any?> = listOf(item) + items
}
