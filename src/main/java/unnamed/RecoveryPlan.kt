package unnamed

/** Which links a connection recovery should touch (PrinterRepository.checkConnectionAndRecover). */
data class RecoveryPlan(@JvmField val retryMqtt: Boolean, @JvmField val reconnectWebSocket: Boolean) {
    companion object {
        /** Nothing to recover, as when the monitor is not active. */
        @JvmField
        val NONE = RecoveryPlan(false, false)
    }
}
