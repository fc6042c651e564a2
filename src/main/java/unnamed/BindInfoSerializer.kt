/*
 * Serializes BindInfo through the private BindFields class. BindInfo's descriptor and wire form
 * are therefore BindFields' generated ones: four nullable strings under their field names.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** BindInfo's serializer, which BindInfoCompanion hands out: a bind link's four strings under their field names. */
object BindInfoSerializer : KSerializer<BindInfo> {
    /**
     * Each field defaults to null, so a missing key decodes as null instead of failing.
     */
    @Serializable
    private class BindFields(val serialNumber: String? = null, val token: String? = null, val region: String? = null, val deviceName: String? = null)

    override val descriptor: SerialDescriptor = BindFields.serializer().descriptor

    override fun serialize(encoder: Encoder, value: BindInfo) =
        encoder.encodeSerializableValue(BindFields.serializer(), BindFields(value.serialNumber, value.token, value.region, value.deviceName))

    /**
     * Field values are copied across unchanged in both directions.
     */
    override fun deserialize(decoder: Decoder): BindInfo =
        decoder.decodeSerializableValue(BindFields.serializer()).let { BindInfo(it.serialNumber, it.token, it.region, it.deviceName) }
}
