package unnamed

/** A P2P frame the engine accepted; [sent] is the engine's positive return (bytes sent). */
data class SendAck(@JvmField val sent: Int) : TransportResult
