package unnamed

/** A build plate as FlagStateCoroutine kind 0 shows it on the Devices tab: its [label] and [code]. */
class PlateMatch(@JvmField val label: String, @JvmField val code: String)

/**
 * The build plates the server offers (setting/hotbed/type/all, through the repository), written
 * from FlagStateCoroutine kind 0's calls, which use it as the view model's plate lookup (by name)
 * and plate service (by code).
 */
class PlateCatalog(private val repository: PrinterRepository) {
    /** The plate named [name] (case aside), with its id as code; null when the server names none. */
    suspend fun find(name: String): PlateMatch? =
        repository.fetchHotbedTypes()?.firstOrNull { it.name.equals(name, ignoreCase = true) }
            ?.let { PlateMatch(it.name, it.id.toString()) }

    /** The name of the plate whose id is [code]; a failure when the load fails or no plate has it. */
    suspend fun resolveLabel(printerId: String, code: String): Result<String> = runCatching {
        repository.fetchHotbedTypes()!!.first { it.id.toString() == code.trim() }.name
    }
}
