package unnamed

/**
 * State of the P2P link to a printer (P2pConnectionManager.statusFlow, a PeerEngine's state):
 * Disconnected, Connecting while a session is being opened or re-opened, Connected once the peer
 * answers, Error when the link failed. [description] is the text pending requests are failed with.
 */
enum class P2pConnectionState(val description: String) {
    Connected("P2P connected"),
    Disconnected("P2P disconnected"),
    Error("P2P connection error"),
    Connecting("P2P connecting"),
}
