package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * One element of the reply data of sliceModelConfiguration/getListByModelId: a model's print
 * configuration (print profile). The fields are the ones ModelViews' configuration card and
 * selector read: [profileId] (matched against the selected and the default print profile, and
 * against a deep link's config id), [title], the [images] (the first is the card's cover), the
 * print count, [printHours] and [weightGrams] stats, the spec line (nozzle diameter, layer height,
 * wall loops, infill), the [publishedAt] and [updatedAt] dates and the [downloadCount], and the
 * [plates] (ModelViews sums their consumables per colour; the print-config dialog offers them as
 * the configuration's layout groups). PlateInfo is a Java class, so [PlateInfoSerializer] carries
 * its file name, picture and index.
 */
@Serializable
class SliceModelConfiguration(
    @JvmField val profileId: String = "",
    @JvmField val title: String = "",
    @JvmField val images: List<ModelImage> = emptyList(),
    @JvmField val printCount: Int = 0,
    @JvmField val printHours: String = "",
    @JvmField val weightGrams: String = "",
    @JvmField val nozzleDiameter: String = "",
    @JvmField val layerHeight: String = "",
    @JvmField val wallLoops: String = "",
    @JvmField val infill: String = "",
    @JvmField val publishedAt: String = "",
    @JvmField val updatedAt: String = "",
    @JvmField val downloadCount: Int = 0,
    @JvmField val plates: List<@Serializable(with = PlateInfoSerializer::class) PlateInfo> = emptyList(),
    /** The model the configuration belongs to (a user's published configuration opens on it). */
    @JvmField var modelId: String = "",
)

/** A configuration's plate on the wire: the file name, picture and index of [PlateInfo]. */
object PlateInfoSerializer : KSerializer<PlateInfo> {
    @Serializable
    private class PlateFields(val fileName: String? = null, val pictureUrl: String? = null, val plateIndex: String? = null)

    override val descriptor: SerialDescriptor = PlateFields.serializer().descriptor

    override fun serialize(encoder: Encoder, value: PlateInfo) =
        encoder.encodeSerializableValue(PlateFields.serializer(), PlateFields(value.fileName, value.pictureUrl, value.plateIndex))

    override fun deserialize(decoder: Decoder): PlateInfo {
        val fields = decoder.decodeSerializableValue(PlateFields.serializer())
        return PlateInfo().apply { fileName = fields.fileName; pictureUrl = fields.pictureUrl; plateIndex = fields.plateIndex }
    }
}
