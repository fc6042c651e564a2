package unnamed

/**
 * Cache edit for a new [reply] to comment [reviewId]. Kind 0 (a reply just posted, on the reply
 * list it was posted to) puts it first in the list; kind 1 (a detail-screen result, on the comment
 * list) puts it first among the replies shown under that comment.
 */
class ReplyChangeLambda(private val reviewId: String, private val reply: Any?, private val kind: Byte) : (List<Any?>) -> List<Any?> {
    override fun invoke(items: List<Any?>): List<Any?> =
        if (kind.toInt() == 0) {
            listOf(reply) + items
        } else {
            items.map { if (it is ModelRef && it.id == reviewId) it.copy(replies = listOf(reply) + it.replies) else it }
        }
}
