package unnamed

/**
 * One signed-in period of an account, as AccountSessionStore hands it out. [id] is a number the
 * store gives each new session (starting at 1), so work started for one session can tell whether
 * it is still the current one; [userId] is the stored user id of that account.
 */
class AccountSession(val id: Long, @JvmField val userId: String)
