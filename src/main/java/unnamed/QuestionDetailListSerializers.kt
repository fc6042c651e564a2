package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer

/**
 * QuestionDetailNavKey's child serializers (ProvidedValueFactory2 kinds 6, 7 and 8, moved out; the
 * cases hand over): kind 6 its questions (the problem types, [CategoryOption]), kind 7 its areas
 * ([AreaProperty]) and kind 8 its models ([ModelProperty]), the lists a software work order's
 * question-detail form picks its region and printer model from (FeedbackFormContent2 through
 * WorkOrderModelFields; the first step of a printer work order hands them empty).
 */
class QuestionDetailListSerializers(@JvmField val kind: Byte) : () -> KSerializer<*> {
    override fun invoke(): KSerializer<*> = when (kind.toInt()) {
        6 -> ListSerializer(CategoryOption.serializer())
        7 -> ListSerializer(AreaProperty.serializer())
        else -> ListSerializer(ModelProperty.serializer())
    }
}
