package unnamed

import kotlinx.serialization.Serializable

/** One item of the reply data of backend/v1/setting/filament/color/all; no caller reads a field of it yet. */
@Serializable
class FilamentColor
