package unnamed

import androidx.compose.ui.focus.FocusRequester

/**
 * `FocusRequester` members for Java callers: `requestFocus(focusDirection = Enter)` is mangled
 * (`requestFocus-3ESFkO8$default`) and its no-argument twin is hidden. Used by DispatchTask kind 5.
 */
object FocusRequesterCalls {
    /** `requester.requestFocus()` with the default direction (Enter); answers whether focus moved. */
    @JvmStatic fun requestFocus(requester: FocusRequester): Boolean = requester.requestFocus()
}
