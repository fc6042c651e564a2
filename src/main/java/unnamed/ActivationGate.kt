package unnamed

/**
 * Per-key gate of LicenseActivator: a key ("activate:<id>", "renew:<id>") can be held by one call
 * at a time; a second tryAcquire for a held key is refused until release.
 */
class ActivationGate {
    private val held = HashMap<String, Long>()

    /** Takes key at nowMillis; false when it is already held. */
    fun tryAcquire(nowMillis: Long, key: String): Boolean = synchronized(held) {
        if (key in held) return false
        held[key] = nowMillis
        true
    }

    fun release(key: String) {
        synchronized(held) { held.remove(key) }
    }
}
