package unnamed

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow

/** The submit screen's state: [isSubmitting] from the submit on (the screen closes afterwards). */
data class DataSubmitUiState(val isSubmitting: Boolean = false)

/** Submits [payload] (SuspendTaskContinuation.submitDataItem). */
data class DataSubmitRequest(val payload: Any?)

/** Where a submitted payload goes. */
fun interface DataSubmitter {
    suspend fun submit(payload: Any?)
}

/**
 * The view model behind SuspendTaskContinuation.submitDataItem: the payload is handed to
 * [submitter], then [SubmitDoneEvent] tells the screen it is done.
 */
class DataSubmitViewModel(
    @JvmField val context: Context,
    @JvmField val submitter: DataSubmitter
) : BaseViewModel<DataSubmitUiState>(DataSubmitUiState()) {
    @JvmField val state: MutableStateFlow<DataSubmitUiState> = mutableUiState
}

/** Sent once a submit went through. */
object SubmitDoneEvent
