package unnamed

import kotlinx.serialization.Serializable

/** One item of the reply data of community/v1/user/3d-printers: a printer bound to the account. */
@Serializable
data class PrinterInfo(
    @JvmField val deviceId: String = "",
    @JvmField val name: String = "",
    @JvmField val displayName: String? = name,
    @JvmField val modelName: String? = null,
    @JvmField val imageUrl: String? = null,
    @JvmField val host: String = "",
    @JvmField val token: String = "",
    @JvmField val secret: String = "",
    @JvmField val isOnline: Boolean = false,
    @JvmField val status: String = "",
)
