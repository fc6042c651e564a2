package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** Reply data of auth/v1/mqtt/auth/connect/license: the MQTT broker address and the credentials (first-commit License) for it. */
@Serializable
data class LicenseInfo(
    val server: String = "",
    @Serializable(with = LicenseAuthSerializer::class) val auth: License = License(),
)

/** [LicenseSerializer] typed for a non-null [License] property (the Java serializer is raw). */
@Suppress("UNCHECKED_CAST")
private object LicenseAuthSerializer : KSerializer<License> by (LicenseSerializer.INSTANCE as KSerializer<License>)
