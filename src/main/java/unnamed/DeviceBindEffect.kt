package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The bind screen's launched effect (ComposeContentLambda case 1): shows [bindingPrinter] as the
 * status while a bind is waited for, then follows the view model's bind turns. The bound status
 * shows [bindingSuccess] (also as a message) and sets [bound], which switches the screen to naming
 * the printer; a timeout shows [bindingTimeout] and sets [needRefresh], which offers to send the
 * bind again; a new bind clears it.
 */
class DeviceBindEffect(
    private val viewModel: DeviceBindViewModel,
    private val bindingSuccess: String,
    private val bindingPrinter: String,
    private val bindingTimeout: String,
    private val needRefresh: MutableState<Boolean>,
    private val bound: MutableState<Boolean>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.setLabel(bindingPrinter)
        for (event in viewModel.bindEvents) {
            when (event) {
                BindStarted -> {
                    needRefresh.value = false
                    viewModel.setLabel(bindingPrinter)
                }
                BindSucceeded -> {
                    viewModel.setLabel(bindingSuccess)
                    viewModel.navigator.showMessage(bindingSuccess)
                    bound.value = true
                }
                BindTimedOut -> {
                    viewModel.setLabel(bindingTimeout)
                    needRefresh.value = true
                }
            }
        }
    }
}
