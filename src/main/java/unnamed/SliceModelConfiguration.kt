package unnamed

import kotlinx.serialization.Serializable

/**
 * One element of the reply data of sliceModelConfiguration/getListByModelId: a model's print
 * configuration (print profile). The fields are the ones ModelViews' configuration card and
 * selector read: [profileId] (matched against the selected and the default print profile, and
 * against a deep link's config id), [title], the [images] (the first is the card's cover), the
 * print count, [printHours] and [weightGrams] stats, the spec line (nozzle diameter, layer height,
 * wall loops, infill), the [publishedAt] and [updatedAt] dates and the [downloadCount], and the
 * [plates] (ModelViews sums their consumables per colour). PlateInfo is a Java class with no
 * serializer, so the plates are not on the wire yet and stay empty in a decoded configuration.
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
    @kotlinx.serialization.Transient @JvmField val plates: List<PlateInfo> = emptyList(),
)
