package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.throwMissingFieldException

/** Request body of sliceModelReviewReply/edit: the reply, its new text and files (wire name EditReplyCommentBody). */
@Serializable(with = EditReplyCommentBodySerializer::class)
data class EditReplyCommentBody(
    @JvmField var id: String = "",
    @JvmField var replyContent: String = "",
    @JvmField var fileList: List<String> = emptyList(),
) {
    /** Decode constructor of EditReplyCommentBodySerializer: [seen] has bit i set for element i read; id and replyContent are required. */
    @OptIn(InternalSerializationApi::class)
    constructor(seen: Int, id: String?, replyContent: String?, fileList: List<String>?) :
        this(id ?: "", replyContent ?: "", if (seen and 4 == 0 || fileList == null) emptyList() else fileList) {
        if (seen and 3 != 3) throwMissingFieldException(seen, 3, EditReplyCommentBodySerializer.INSTANCE.descriptor)
    }

    companion object {
        /** Element serializers EditReplyCommentBodySerializer reads by index; only fileList (2) needs one. */
        @JvmField
        val fieldSerializers: Array<Lazy<KSerializer<*>>?> =
            arrayOf(null, null, lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(String.serializer()) })
    }
}
