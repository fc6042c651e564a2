package unnamed

/**
 * The state of PrinterLinkManager's session gate as its pending-state observer sees it: [active]
 * while a printer is wanted and the network is up (SessionFactory's flag), [pending] while a
 * printer target is wanted at all (the manager's connectedState). An offline report is only made
 * while both hold, or before the first state arrived (PrinterEventContinuation state 3).
 */
data class LinkSessionState(@JvmField val active: Boolean, @JvmField val pending: Boolean) {
    fun isActive(): Boolean = active
}
