package unnamed

/**
 * A printer found on the LAN by [DiscoveryClient] from one SSDP reply or notification.
 *
 * @property id the normalised USN (trimmed, uppercased, colons removed); the key of the device map
 * @property location the LOCATION header
 * @property model the DEVMODEL.OBLEVIA.COM header, empty when absent
 * @property name the DEVNAME.OBLEVIA.COM header, empty when absent
 * @property lastSeen wall-clock milliseconds of the last packet; entries not seen for 35 s are pruned
 */
public data class SsdpDevice(
    val id: String,
    val location: String,
    val model: String,
    val name: String,
    val lastSeen: Long,
)
