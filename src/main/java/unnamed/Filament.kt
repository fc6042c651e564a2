package unnamed

import kotlinx.serialization.Serializable

/** Reply data of work/order/filament/all: one filament (temperature and timestamp as FilamentFormatter reads them). */
@Serializable
data class Filament(
    @JvmField val temperature: Int = 0,
    @JvmField val timestamp: Long = 0L,
)
