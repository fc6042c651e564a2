package unnamed

/**
 * A printer as the P2P file requests address it: [deviceId] its serial number, [source] the P2P
 * binding the requests are made under (peer and binding version, see P2pPrinterClient).
 */
class P2pFileTarget(val deviceId: String, val source: DownloadSource?)

/**
 * The P2P side of the printer file code (PrintFileManager, GcodeFileRepository): finds the target
 * of a printer the P2P client is bound to, and tells whether a target is still the one bound.
 */
class P2pFileAccess(private val printers: PrinterRepository, private val client: P2pPrinterClient) {

    /**
     * The target for [serialNumber] while the P2P client is bound to it, else null. With
     * [requireEligible] the printer must also be one that can be reached directly
     * (PrinterRepository.isEligible: online, with the link's token and secret).
     */
    fun findModel(serialNumber: String, requireEligible: Boolean): P2pFileTarget? {
        val id = serialNumber.trim()
        if (id.isEmpty()) return null
        if (requireEligible && !printers.isEligible(id)) return null
        val state = client.requestState.value
        if (!state.enabled || !state.target.isValid() || state.target.address != id) return null
        return P2pFileTarget(id, DownloadSource(state.target.address, state.version))
    }

    /**
     * Success while the P2P client is still bound as it was when [target] was found; a failure
     * once it was unbound or switched to another printer since.
     */
    fun downloadModel(target: P2pFileTarget): Result<Unit> {
        val source = target.source ?: return Result.failure(IllegalStateException("P2P target missing"))
        return if (client.matchesState(source)) Result.success(Unit)
        else Result.failure(IllegalStateException("P2P printer changed"))
    }
}

/**
 * Commands to a printer over the P2P link whose reply is JSON (GcodeFileRepository's
 * `fetch_model_list`): sends `{"method": ...}` through [client] and hands the reply text to a parser.
 */
class P2pCommandClient(val client: P2pPrinterClient, val json: kotlinx.serialization.json.Json) {

    /** The parsed reply to [method], or null when sending failed, no reply came or it didn't parse. */
    suspend fun sendCommand(target: DownloadSource, method: String, parser: (String) -> Any?): Any? {
        val payload = kotlinx.serialization.json.buildJsonObject {
            put("method", kotlinx.serialization.json.JsonPrimitive(method))
        }.toString()
        val reply = client.sendCommand(target, payload, 15_000L, 30_000L).getOrNull() ?: return null
        return parser(reply)
    }
}

/**
 * Reads a `fetch_model_list` reply: the printer's files, in the shape of its HTTP file list
 * ([ModelData]), taken from the reply's `result` object or the reply itself.
 */
class ModelListParser(private val client: P2pCommandClient) : (String) -> Any? {
    override fun invoke(reply: String): Any? = runCatching {
        val message = client.json.parseToJsonElement(reply) as kotlinx.serialization.json.JsonObject
        val data = message["result"] as? kotlinx.serialization.json.JsonObject ?: message
        client.json.decodeFromJsonElement(ModelData.serializer(), data).files
    }.getOrNull()
}
