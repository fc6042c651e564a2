package unnamed

import javax.inject.Provider
import kotlinx.serialization.json.JsonObject

/**
 * The repositories' way to a printer over the LAN (PrinterRepository's commandSender,
 * GcodeFileRepository's serverConfig): commands go through [linkManager] while it holds a live
 * WebSocket to that printer. The link manager itself depends on PrinterRepository, so it is reached
 * through a provider and built on first use.
 */
class ReturnHandler(private val linkManagerProvider: Provider<PrinterLinkManager>) {
    val linkManager: PrinterLinkManager get() = linkManagerProvider.get()

    /** Sends one JSON-RPC request to [serialNumber]; fails at once unless the LAN link to it is up. */
    suspend fun sendRequest(serialNumber: String, method: String, params: JsonObject): Result<RpcResponse> =
        linkManager.sendRequest(serialNumber, method, params)

    /**
     * The AMS slots of [serialNumber] as the LAN link knows them, or null to let the caller ask the
     * cloud (PrinterRepository.fetchFilamentSlots). No LAN request for the slot list is known in
     * the tree (the cloud's `printer/get/notify/all` has no JSON-RPC counterpart here), so every
     * call is answered through the cloud. Its JVM name is the one SuspendingReturnContinuation
     * (the R8 frame of this function) resumes.
     */
    @JvmName("handle")
    @Suppress("UNUSED_PARAMETER", "RedundantSuspendModifier")
    suspend fun getFilamentSlots(serialNumber: String): List<SpoolInfo>? = null
}
