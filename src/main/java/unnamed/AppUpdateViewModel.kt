package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.qiditech.maker.R
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.Serializable

/** Body of the update check: the installed app's version name (what the About page shows). */
@Serializable
data class AppUpdateRequest(val versionName: String = "", val platform: String = "Android")

/**
 * The about page's update check: asks the API whether a newer app is out and hands a
 * newer one to the page as an [AppUpdateInfoEffect] (the update dialog); with none the user is
 * told the app is up to date. Failures reach the user through ResponseHandler (a refusal) or here
 * (no connection). Hilt view model id 80.
 */
class AppUpdateViewModel(
    @JvmField val context: Context,
    private val api: CommunityApi,
    @JvmField val events: ErrorReporter,
) : ViewModel() {
    private val channel = Channel<ConnectionEvent>(Channel.UNLIMITED)

    /** The one-time effects of the checks, each for one collector. */
    @JvmField val effects: Flow<ConnectionEvent> = channel.receiveAsFlow()

    fun checkUpdate() {
        viewModelScope.launch {
            val version = runCatching { context.packageManager.getPackageInfo(context.packageName, 0).versionName }.getOrNull() ?: "unknow"
            val result = api.checkAppUpdate(AppUpdateRequest(version))
            val info = result.getOrNull()
            when {
                info == null -> (result.exceptionOrNull() as? java.io.IOException)?.let { events.showMessage(it.message ?: "") }
                info.hasUpdate -> channel.send(AppUpdateInfoEffect(info))
                else -> events.showMessage(context.getString(R.string.my_latest_version))
            }
        }
    }
}

/**
 * The update dialog's dismissal (DispatchTask case 15 in the first commit): closes it through
 * [callback] unless the update is forced.
 */
class UpdateDismissAction(private val info: AppUpdateInfo, private val callback: () -> Unit) : () -> Unit {
    override fun invoke() {
        if (!info.isForce) callback()
    }
}

/**
 * The update dialog for [info] (an [AppUpdateInfoEffect]): its title, version, size and notes;
 * "update now" opens the download address, and a forced update can't be dismissed (no cancel, and
 * back or a tap outside go through [UpdateDismissAction]). Its width is the dialog tokens' width.
 */
@Composable
fun AppUpdateDialog(info: AppUpdateInfo, onDismiss: () -> Unit) {
    val context = LocalContext.current
    val dismiss = UpdateDismissAction(info, onDismiss)
    AlertDialog(
        onDismissRequest = dismiss,
        modifier = Modifier.widthIn(max = UpdateDialogTokens.ContainerWidth.dp),
        title = { Text(info.title) },
        text = { Text(stringResource(R.string.ui_version) + " " + info.versionName + " (" + info.apkSize + ")\n" + info.description) },
        confirmButton = {
            TextButton({ context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(info.apkUrl)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }) {
                Text(stringResource(R.string.update_now))
            }
        },
        dismissButton = if (info.isForce) null else { { TextButton(dismiss) { Text(stringResource(R.string.cancel)) } } },
    )
}
