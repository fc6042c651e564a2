package unnamed

import kotlinx.serialization.Serializable

/** Reply data of work/order/filament/all: one filament. Its fields were taken from FilamentFormatter, which reads material3's CalendarDate (year, utcTimeMillis) instead, so they are unconfirmed. */
@Serializable
data class Filament(
    @JvmField val temperature: Int = 0,
    @JvmField val timestamp: Long = 0L,
)
