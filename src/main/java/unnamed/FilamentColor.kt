package unnamed

import kotlinx.serialization.Serializable

/**
 * One item of the reply data of backend/v1/setting/filament/color/all: a spool colour the server
 * offers, its [name] and its [color] as "#RRGGBB" (the form the spool edit screen sends).
 */
@Serializable
class FilamentColor(
    @JvmField val name: String = "",
    @JvmField val color: String = "",
)
