package unnamed

/** A send the P2P engine refused with [code] (0, -4, -6 or -8); not retried by the sender itself. */
data class ErrorCode(@JvmField val code: Int) : TransportResult
