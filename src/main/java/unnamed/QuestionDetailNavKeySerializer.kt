/*
 * Converts a QuestionDetailNavKey to and from a structured encoding with seven indexed elements.
 * serialize always writes type, the three nullable fields and questions, and writes areas and
 * models only when they are non-empty. deserialize reads elements in whatever order the decoder
 * reports them and sets bit i of a mask for each index i it sees. It then hands that mask,
 * together with the raw values, to the key's constructor. The three lists take their serializers
 * from slots 4, 5 and 6 of the key's child-serializer array through child, and descriptor,
 * serialize and deserialize all use the same slot for each list.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/**
 * The generated serializer of QuestionDetailNavKey (com.oblevia.maker.feedback.api.QuestionDetailNavKey):
 * seven elements in constructor order, the first five required (the key's (int, ...) constructor
 * checks the mask 31), areas and models optional; the lists through QuestionDetailNavKey.$childSerializers.
 */
object QuestionDetailNavKeySerializer : KSerializer<QuestionDetailNavKey> {
    /**
     * A single nullable-String serializer is shared by areaCode and modelName in all three places.
     */
    private val nullableString = String.serializer().nullable

    /**
     * Reads the serializer held at the given slot and casts it to a list of Any?, so that one
     * element call fits all three list types; the element types are not checked here.
     */
    @Suppress("UNCHECKED_CAST")
    private fun child(index: Int) = QuestionDetailNavKey.`$childSerializers`[index].value as KSerializer<List<Any?>>

    /**
     * The order of these calls fixes the indices 0 to 6 that serialize and deserialize use, so
     * inserting or reordering an element would shift every later index.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.oblevia.maker.feedback.api.QuestionDetailNavKey") {
        element("type", String.serializer().descriptor)
        element("areaCode", nullableString.descriptor)
        element("modelId", Long.serializer().nullable.descriptor)
        element("modelName", nullableString.descriptor)
        element("questions", child(4).descriptor)
        // Marking areas and models optional lets the decoder accept input that lacks them, which
        // is the case for output written with those lists empty.
        element("areas", child(5).descriptor, isOptional = true)
        element("models", child(6).descriptor, isOptional = true)
    }

    override fun serialize(encoder: Encoder, value: QuestionDetailNavKey) = encoder.encodeStructure(descriptor) {
        // Each index passed here must match the position of the same element in the descriptor.
        encodeStringElement(descriptor, 0, value.type)
        encodeNullableSerializableElement(descriptor, 1, nullableString, value.areaCode)
        encodeNullableSerializableElement(descriptor, 2, Long.serializer().nullable, value.modelId)
        encodeNullableSerializableElement(descriptor, 3, nullableString, value.modelName)
        @Suppress("UNCHECKED_CAST")
        encodeSerializableElement(descriptor, 4, child(4), value.questions as List<Any?>)
        @Suppress("UNCHECKED_CAST")
        if (value.areas.isNotEmpty()) encodeSerializableElement(descriptor, 5, child(5), value.areas as List<Any?>)
        @Suppress("UNCHECKED_CAST")
        if (value.models.isNotEmpty()) encodeSerializableElement(descriptor, 6, child(6), value.models as List<Any?>)
    }

    override fun deserialize(decoder: Decoder): QuestionDetailNavKey = decoder.decodeStructure(descriptor) {
        // Bit i records that element i was read. All five required elements and neither list give
        // 0b11111, which is 31.
        var mask = 0
        var type: String? = null
        var areaCode: String? = null
        var modelId: Long? = null
        var modelName: String? = null
        var questions: List<Any?>? = null
        var areas: List<Any?>? = null
        var models: List<Any?>? = null
        // The loop reads until DECODE_DONE. A repeated index overwrites the earlier value and sets
        // the same bit again, and any index outside 0 to 6 throws SerializationException.
        while (true) {
            val index = decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> type = decodeStringElement(descriptor, 0)
                1 -> areaCode = decodeNullableSerializableElement(descriptor, 1, nullableString)
                2 -> modelId = decodeNullableSerializableElement(descriptor, 2, Long.serializer().nullable)
                3 -> modelName = decodeNullableSerializableElement(descriptor, 3, nullableString)
                4 -> questions = decodeSerializableElement(descriptor, 4, child(4))
                5 -> areas = decodeSerializableElement(descriptor, 5, child(5))
                6 -> models = decodeSerializableElement(descriptor, 6, child(6))
                else -> throw kotlinx.serialization.SerializationException("Unknown element index $index")
            }
            // The index is at most 6 at this point, so the shift stays well inside an Int.
            mask = mask or (1 shl index)
        }
        // Elements that were never read are still null here; the mask tells the constructor which
        // of them were absent.
        QuestionDetailNavKey(mask, type, areaCode, modelId, modelName, questions, areas, models)
    }
}
