package unnamed

/**
 * distinctUntilChanged's equivalence for the selected printer (R8 merged the comparators, [kind]
 * picks one). Kind 11 (DiscoveryLoop.collectStatus): the same printer reached the same way, equal
 * in the fields its P2P link is made from (serial number, host, token, secret), so a change of
 * status or online flag alone does not restart the link. Kind 29 (CoroutineStepper case 3): the
 * selected printer's AMS slot cache entry, equal when equal.
 */
class EquivalenceCheck(private val kind: Int) : (Any?, Any?) -> Boolean {
    override fun invoke(old: Any?, new: Any?): Boolean = when (kind) {
        11 -> {
            val a = old as PrinterInfo?
            val b = new as PrinterInfo?
            if (a == null || b == null) {
                a == b
            } else {
                a.deviceId == b.deviceId && a.host == b.host && a.token == b.token && a.secret == b.secret
            }
        }
        29 -> old == new
        else -> throw AssertionError("unknown id $kind")
    }
}
