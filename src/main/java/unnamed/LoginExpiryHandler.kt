package unnamed

import android.content.Context
import com.qiditech.maker.R

class LoginExpiryHandler(private val context: Context, private val session: TokenManager, private val navigator: ErrorReporter) {
    suspend fun ensureLoggedIn() {
        // The token and the stored account are cleared before the message and the login-required
        // event, so every screen reads signed out.
        session.tokenFlow.value = ""
        session.repository.clearAccount()
        navigator.showMessage(context.getString(R.string.network_login_expired))
        navigator.emit(LoginRequiredEvent(true))
    }
}
