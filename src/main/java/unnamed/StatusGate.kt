package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/**
 * The agreement dialog that the start gate (ComposeLambda3 kind 10, ContentGate here) shows in
 * place of the main content while the user agreement and privacy policy are not accepted.
 * [gateState] is the language state the links' URLs are built from; [onResult] gets true from the
 * agree button and false from the disagree button. The card is SwitchingComposeLambda kind 4
 * (AgreementDialogContent); a link tapped in its text puts the page's URL into the remembered URL
 * state, which opens the page in a [UrlDialog] until it is dismissed. Back and taps outside don't
 * close the dialog: the user has to choose.
 */
object StatusGate {
    @JvmStatic
    @Composable
    fun Content(gateState: State<*>, onResult: (Boolean) -> Unit) {
        val urlState = remember { mutableStateOf("") }
        val card = rememberComposableLambda(-1394718329, true, AgreementDialogContent(onResult, gateState, urlState))
        Dialog(
            onDismissRequest = {},
            properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
            content = card as @Composable () -> Unit,
        )
        if (urlState.value.isNotBlank()) {
            UrlDialog(urlState.value) { urlState.value = "" }
        }
    }
}
