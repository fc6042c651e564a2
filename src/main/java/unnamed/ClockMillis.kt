package unnamed

/** The wall clock in milliseconds, read in one place. */
object ClockMillis {
    @JvmStatic
    fun now(): Long = System.currentTimeMillis()
}
