package unnamed

/** Cache edit: [reply] is taken out of the replies shown under every comment (kind 1, the only kind used). */
class RemovedLambda(private val reply: Any?, private val kind: Byte) : (List<Any?>) -> List<Any?> {
    override fun invoke(items: List<Any?>): List<Any?> =
        items.map { if (it is ModelRef && reply in it.replies) it.copy(replies = it.replies - reply) else it }
}
