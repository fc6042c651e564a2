package unnamed

import kotlinx.serialization.Serializable

/**
 * Reply data of work/order/filament/all: one filament brand ([name]) and its filament types
 * ([types]). The third step of a printer work order lists the filaments used as "brand-type" rows
 * (FeedbackContent kind 0: a pair's first and second names joined by "-"), picked brand first,
 * then type.
 */
@Serializable
class Filament(@JvmField val name: String = "", @JvmField val types: List<String> = emptyList())
