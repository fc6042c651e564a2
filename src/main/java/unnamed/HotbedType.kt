package unnamed

import kotlinx.serialization.Serializable

/** One item of the reply data of community/v1/setting/hotbed/type/all: a hot-bed type by [name] (the print screen's hot-bed picker lists them). */
@Serializable
data class HotbedType(@JvmField val id: Int = 0, @JvmField val name: String = "")

/** The hot-bed types offered for a print ([types], from setting/hotbed/type/all) and the one chosen for it, if any. */
data class HotbedChoice(@JvmField val types: List<HotbedType> = emptyList(), @JvmField val selected: HotbedType? = null)
