package unnamed

/**
 * Decides whether a printer key may be bound for a P2P link (PreferencesStore: SuspendLambda case 1
 * consults it before P2pPrinterClient.updateState). The key becomes the peer id the session is
 * opened to, and the native connect refuses an empty peer id, so a blank key is rejected.
 */
class KeyValidator {
    fun accepts(key: String): Boolean = key.isNotBlank()
}
