package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

/**
 * Base of the app's Hilt view models (BrowseViewModel, ScreenViewModel, FeedbackViewModel,
 * PrinterViewModel, y58): holds the screen's UI state, starting from the state the subclass hands in.
 */
abstract class BaseViewModel<S>(initialState: S) : ViewModel() {
    /** The writable state; subclasses update it with compare-and-set loops or [updateState]. */
    @JvmField
    val mutableUiState: MutableStateFlow<S> = MutableStateFlow(initialState)

    /** Read-only view of [mutableUiState] for the screens. */
    @JvmField
    val uiState: StateFlow<S> = mutableUiState.asStateFlow()

    /** One-off events for the screen (navigation, dialogs), each received once, in order. */
    @JvmField
    val events: Channel<Any> = Channel(Channel.BUFFERED)

    /** The screen's view of [events]. */
    @JvmField
    val eventFlow: Flow<Any> = events.receiveAsFlow()

    /** Hands [event] to the screen, waiting while the buffer is full. */
    suspend fun sendEvent(event: Any) {
        events.send(event)
    }

    /** Replaces the state with transform(current), retrying when another writer got in between. */
    fun updateState(transform: Function1<S, S>) {
        mutableUiState.update(transform)
    }
}
