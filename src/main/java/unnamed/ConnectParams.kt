package unnamed

/**
 * Where and how to open a P2P link to a printer, taken from its printer record
 * (SuspendLambda: `ConnectParams(key, host, token, secret)`): [peerId] is the printer's key (serial
 * number, or its host when the key is blank), [serverName] the host, [authKey] the token and
 * [secret] the printer's secret. Compared by value, so a binding to equal parameters is no change.
 */
data class ConnectParams(
    @JvmField val peerId: String,
    @JvmField val serverName: String,
    @JvmField val authKey: String,
    @JvmField val secret: String,
) {
    /** The peer a session is opened to; P2pPrinterClient matches sessions and replies against it. */
    val address: String get() = peerId

    /** A target with no peer id can't be connected to. */
    fun isValid(): Boolean = peerId.isNotBlank()

    companion object {
        /** The target of the initial, disabled binding. */
        @JvmField
        val DEFAULT = ConnectParams("", "", "", "")

        /** The target a reset binds to: no printer. */
        @JvmField
        val DISCONNECTED = ConnectParams("", "", "", "")
    }
}
