package unnamed

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

/**
 * The selection handler DiscoveryLoop.collectStatus runs for every distinct selected printer,
 * built as R8's merged lambda is ([lastKey] and [owner] captured, no completion, the [kind] of
 * body). Kind 1 is the body of SuspendLambda case 1 (that merged class stays pending): no printer
 * resets the P2P client if one was linked; a new printer's key moves the licence session to it
 * (listeners hear the old id, the activator gets the new key and a refresh, a P2P session to
 * another device is dropped) and, when the validator accepts the key, points the P2P client at it.
 */
class StatusHandler(
    private val lastKey: Ref.ObjectRef<String?>,
    private val owner: PreferencesStore,
    @Suppress("unused") private val completion: Continuation<*>?,
    private val kind: Int,
) : suspend (PrinterInfo?) -> Unit {
    override suspend fun invoke(printer: PrinterInfo?) {
        if (kind != 1) throw AssertionError("unknown id $kind")
        // With no printer, the client is reset only if a key was recorded earlier.
        if (printer == null) {
            if (lastKey.element != null) owner.client.reset()
            lastKey.element = null
            return
        }
        val key = printer.deviceId
        if (key != lastKey.element) {
            owner.client.reset()
            lastKey.element = null
        }
        val licenseManager = owner.session
        if (key.isNotBlank()) {
            val previousKey = licenseManager.currentId
            // The first key notifies no listeners and triggers no disconnect.
            val keyChanged = previousKey != null && previousKey != key
            val activator = licenseManager.activator
            if (keyChanged) {
                for (listener in licenseManager.listeners) listener.invoke(previousKey)
                if (!previousKey.isNullOrBlank()) {
                    synchronized(activator.expiryCache.lock) { activator.expiryCache.entries.remove(previousKey) }
                }
            }
            // The activator is touched only when its key differs: an idle lease for the new key,
            // a timestamp in the expiry cache, then a refresh.
            if (activator.licenseKey != key) {
                activator.licenseKey = key
                activator.cacheState.value = IdleState(key)
                synchronized(activator.expiryCache.lock) {
                    activator.expiryCache.entries[key] = FetchEntry(ClockMillis.now(), true, false, false)
                }
                activator.stateMachine.refresh()
            }
            if (keyChanged) {
                val p2p = owner.client.session
                val connectedId = p2p.getSessionId().takeIf { it.isNotBlank() }
                // Only a P2P session to another device is dropped.
                if (connectedId != null && connectedId != key) p2p.disconnect()
                licenseManager.reset()
            }
            licenseManager.currentId = key
            licenseManager.lastId = key
            licenseManager.idState.value = key
        }
        // A rejected key never reaches updateState.
        if (owner.validator.accepts(key)) {
            val host = printer.host
            val keyValue = key.trim().ifBlank { host.trim() }
            owner.client.updateState(true, ConnectParams(keyValue, host, printer.token, printer.secret))
            // The record is set only on the connect path.
            lastKey.element = key
        }
    }
}
