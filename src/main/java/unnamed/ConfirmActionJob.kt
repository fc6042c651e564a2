/*
 * Runs one of two confirm actions on a view model chosen by kind. Each awaits a repository call,
 * resets the screen's UI state, and only on success shows a tip and emits
 * LoginRequiredEvent(false).
 */
package unnamed

import androidx.lifecycle.ViewModel
import com.qiditech.maker.R

internal class ConfirmActionJob(private val viewModel: ViewModel, private val kind: Byte) {
    /**
     * Kind 0 takes the delete path and any other value the logout path; a view model of the other
     * type fails the cast with ClassCastException.
     */
    suspend fun run() = if (kind == 0.toByte()) runDelete(viewModel as DeleteAccountViewModel) else runLogout(viewModel as LogoutViewModel)

    private suspend fun runDelete(y: DeleteAccountViewModel) {
        val events = y.events
        val confirmed = y.repository.refreshAll()
        val state = y.uiState
        // The new state does not depend on current, so the compareAndSet loop only retries until
        // one full replacement wins over a concurrent write.
        while (true) {
            val current = state.value
            // This runs after refreshAll has returned, so the state is reset whether the call
            // succeeded or not.
            if (state.compareAndSet(current, DeleteAccountUiState(false))) {
                // Nothing more is sent when the action did not succeed
                if (!confirmed) {
                    return
                }
                events.showMessage(y.context.getString(R.string.user_delete_account_tip))
                break
            }
        }
        events.emit(LoginRequiredEvent(false))
    }

    private suspend fun runLogout(xd: LogoutViewModel) {
        val events = xd.events
        val state = xd.uiState
        while (true) {
            val current = state.value
            // LogoutUiState(true) is in place for the whole logout call.
            if (state.compareAndSet(current, LogoutUiState(true))) break
        }
        // The busy state is set before this call, and the loop below clears it before confirmed is
        // checked, so a failure still leaves it false.
        val confirmed = xd.repository.fetchAll()
        while (true) {
            val current = state.value
            if (state.compareAndSet(current, LogoutUiState(false))) {
                // Nothing more is sent when the action did not succeed
                if (!confirmed) {
                    return
                }
                events.showMessage(xd.context.getString(R.string.my_logout_tip))
                break
            }
        }
        events.emit(LoginRequiredEvent(false))
    }
}
