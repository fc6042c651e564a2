package unnamed

/**
 * Posted when the session has ended: with [required] (LoginExpiryHandler: the stored token was
 * cleared after the server refused it) the root composable answers it by opening the login screen;
 * without (ConfirmActionJob: the user logged out or deleted the account) by going back to the My tab.
 */
data class LoginRequiredEvent(val required: Boolean) : UiEvent
