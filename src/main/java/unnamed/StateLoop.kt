package unnamed

/** Runs a long-lived loop of LicenseActivator; [kind] 1 is its lease refresher's loop. */
class StateLoop(private val target: Any, private val kind: Int) {
    suspend fun invoke() {
        when (kind) {
            1 -> (target as LeaseRefresher).run()
            else -> throw AssertionError("unknown id $kind")
        }
    }
}
