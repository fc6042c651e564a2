package unnamed

/**
 * Lets a refresh run at most once per [windowMillis] and never twice at a time. The caller stamps
 * [timestamp] (ClockMillis.now) after a refresh that counts, and clears [pending] when it is done;
 * a zero timestamp lets the next check pass at once.
 */
class RefreshThrottle(private val windowMillis: Long) {
    @Volatile var timestamp: Long = 0L

    @Volatile var pending: Boolean = false

    /**
     * Claims the refresh: false while one is pending, or (unless [force]) while the window since
     * [timestamp] has not passed; otherwise marks it pending and returns true.
     */
    @Synchronized
    fun check(force: Boolean): Boolean {
        if (pending) return false
        if (!force && ClockMillis.now() - timestamp < windowMillis) return false
        pending = true
        return true
    }
}
