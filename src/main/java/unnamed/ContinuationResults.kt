package unnamed

import kotlin.jvm.internal.Ref

/**
 * The state DiscoveryLoop.collectStatus keeps across printer selections: the key of the printer
 * the P2P client was last pointed at (StatusHandler's record). A holder passed in is resumed as it
 * is; anything else starts a fresh, empty record.
 */
object ContinuationResults {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun resolve(state: Any?): Ref.ObjectRef<String?> = state as? Ref.ObjectRef<String?> ?: Ref.ObjectRef()
}
