package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/*
 * The records of the three message lists (message/query/comment|model|system/list) as
 * NotificationComponents shows them. Field names follow the screen's reads; times are epoch
 * milliseconds (ClockMillis.format). Every field has a default, so a record missing one still loads.
 */

/** Who wrote a comment message: shown with [avatarUrl] and [nickname]. */
@Serializable
data class CommentAuthor(
    @JvmField val id: String = "",
    @JvmField val nickname: String = "",
    @JvmField val avatarUrl: String = "",
)

/** The model or print profile a comment message belongs to: its [coverUrl] is shown beside the comment. */
@Serializable
data class CommentProduct(
    @JvmField val id: String = "",
    @JvmField val name: String = "",
    @JvmField val coverUrl: String = "",
)

/**
 * A comment or mention message (ReplyItemContent). For a comment on one of the user's models
 * ([productType] MODEL) [content] is the new comment; for a reply to the user's comment [content]
 * is the user's comment (quoted) and [replyContent] the reply. [commentId] is the comment a reply
 * from the message answers, [images] the comment's pictures.
 */
@Serializable
data class NotificationItem(
    @JvmField val id: String = "",
    @JvmField val commentId: String = "",
    @JvmField val productType: String? = null,
    @JvmField val author: CommentAuthor = CommentAuthor(),
    @JvmField val product: CommentProduct = CommentProduct(),
    @JvmField val content: String = "",
    @JvmField val replyContent: String = "",
    @JvmField val images: List<String> = emptyList(),
    @JvmField val createdAt: Long = 0L,
)

/** A user or model named in a model message ([PrintProfileItem.creator], [PrintProfileItem.model]). */
@Serializable
data class MessageParty(
    @JvmField val id: String = "",
    @JvmField val name: String = "",
)

/**
 * A model message (SystemNotificationItem): a [type] (a NotificationType name) about [target] (the
 * model or print profile), with the print profile's [creator] and the [model] it was made for, and
 * the reviewer's remark [content] (empty when none).
 */
@Serializable
data class PrintProfileItem(
    @JvmField val id: String = "",
    @JvmField val type: String = "",
    @Serializable(with = TargetInfoSerializer::class) @JvmField val target: TargetInfo = TargetInfo(),
    @JvmField val creator: MessageParty = MessageParty(),
    @JvmField val model: MessageParty = MessageParty(),
    @JvmField val content: String = "",
    @JvmField val createdAt: Long = 0L,
)

/**
 * A system message (WorkOrderItemContent): [type] (a NotificationType name; the work-order notices
 * carry the work order's id as [targetId]), [title] and [content].
 */
@Serializable
data class WorkOrderItem(
    @JvmField val id: String = "",
    @JvmField val type: String = "",
    @JvmField val title: String = "",
    @JvmField val content: String = "",
    @JvmField val targetId: String = "",
    @JvmField val createdAt: Long = 0L,
)

/** What a comment or a model message is about. */
enum class ProductKind {
    MODEL,
    MODEL_CONFIG;

    companion object
}

/** A product type string as [ProductKind]; null for an unknown one or null. */
object ProductKindParser {
    @JvmStatic
    fun parse(value: String?): ProductKind? = ProductKind.entries.firstOrNull { it.name == value }
}

/**
 * The type of a model or system message: a model or print profile published (target type decides
 * which), a print profile made for the user's model, a model or print profile taken down, a print
 * profile no longer visible, a reply to a work order and a work order completed (the cases of
 * NotificationWhenMappings, in this order).
 */
enum class NotificationType {
    PUBLISHED,
    MODEL_CONFIG_CREATED,
    MODEL_OFF_SHELF,
    MODEL_CONFIG_OFF_SHELF,
    MODEL_CONFIG_NOT_VISIBILITY,
    WORK_ORDER_REPLY,
    WORK_ORDER_COMPLETED;

    companion object
}

/** A message type string as [NotificationType]; null for an unknown one or null. */
object NotificationTypeParser {
    @JvmStatic
    fun parse(value: String?): NotificationType? = NotificationType.entries.firstOrNull { it.name == value }
}

/** TargetInfo (a Java class) on the wire: {coverUrl, targetId, targetTitle, targetType}. */
object TargetInfoSerializer : KSerializer<TargetInfo> {
    @Serializable
    private class Wire(
        val coverUrl: String = "",
        val targetId: String = "",
        val targetTitle: String = "",
        val targetType: String = "",
    )

    override val descriptor: SerialDescriptor = Wire.serializer().descriptor

    override fun serialize(encoder: Encoder, value: TargetInfo) {
        encoder.encodeSerializableValue(Wire.serializer(), Wire(value.coverUrl, value.targetId, value.targetTitle, value.targetType))
    }

    override fun deserialize(decoder: Decoder): TargetInfo {
        val wire = decoder.decodeSerializableValue(Wire.serializer())
        return TargetInfo().apply {
            coverUrl = wire.coverUrl
            targetId = wire.targetId
            targetTitle = wire.targetTitle
            targetType = wire.targetType
        }
    }
}
