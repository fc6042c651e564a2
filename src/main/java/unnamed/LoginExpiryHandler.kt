package unnamed

import android.content.Context
import com.qiditech.maker.R

class LoginExpiryHandler(private val context: Context, private val session: TokenManager, private val navigator: ErrorReporter) {
    suspend fun ensureLoggedIn() {
        // The stored value is cleared and the cache refreshed before the message and the
        // login-required event.
        session.tokenFlow.value = ""
        session.repository.removeHttpKeys()
        navigator.showMessage(context.getString(R.string.network_login_expired))
        navigator.emit(LoginRequiredEvent(true))
    }
}
