package unnamed

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.qiditech.maker.R
import java.io.File

/**
 * The profile editor of the signed-in user (ProfileNavKey, opened by the "My" page's
 * account button). The first commit holds its pieces but not the screen that joins them: the
 * title `user_edit_profile` (ScreenContentLambda3 kind 24), the nickname change (ActionRunner kind
 * 11 over [ProfileViewModel]: 2 to 20 characters, `edit_success`, then back to the "My" page), and
 * the avatar change (a picked picture cut to a circle by ImageCropUtils.CropScreen, uploaded
 * through FileUploader and saved on the account, SuspendTaskContinuation.submitCommand). Both
 * changes land in the stored user, so the "My" page shows them.
 */
object ProfileEditScreen {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun Content(onBack: () -> Unit) {
        val viewModel = hiltViewModel<ProfileViewModel>()
        val user = viewModel.user.collectAsState().value ?: UserInfo()
        val busy = viewModel.uiState.collectAsState().value.isLoading
        val colors = ExtendedColorsLocal.colors.current
        val context = LocalContext.current
        var nickname by remember(user.nickname) { mutableStateOf(user.nickname) }
        // The picture picked for the avatar, shown in the crop dialog until it is cut or dropped.
        var picked by remember { mutableStateOf<Uri?>(null) }
        val picker = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { picked = it }
        Scaffold(
            topBar = {
                TopAppBar(title = { Text(stringResource(R.string.user_edit_profile)) }, navigationIcon = {
                    IconButton(onClick = onBack) { Icon(painterResource(R.drawable.models_back), null) }
                })
            },
        ) { padding ->
            Column(
                Modifier.fillMaxSize().background(Color(colors.background.toULong())).padding(padding).padding(horizontal = 12.dp),
                verticalArrangement = Arrangement.spacedBy(14.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                RemoteImage(
                    user.avatar,
                    Modifier.padding(top = 15.dp).size(72.dp).clip(CircleShape).background(Color(colors.accent.toULong()))
                        .clickable(enabled = !busy) { picker.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)) },
                )
                OutlinedTextField(
                    nickname, { nickname = it }, Modifier.fillMaxWidth(), enabled = !busy, singleLine = true,
                    label = { Text(stringResource(R.string.user_input_nickname)) },
                )
                Button(onClick = { viewModel.editNickname(nickname.trim()) }, Modifier.fillMaxWidth(), enabled = !busy) {
                    Text(stringResource(R.string.confirm))
                }
            }
        }
        picked?.let { source ->
            val output = remember(source) { Uri.fromFile(File(context.cacheDir, "avatar_crop.jpg")) }
            ImageCropUtils.CropScreen(
                source, output, Modifier, CropShape.Circle, CropStyle.DEFAULT, 3072,
                { picked = null },
                { cropped: Uri ->
                    picked = null
                    viewModel.editAvatar(cropped)
                },
                currentComposer, 0,
            )
        }
    }
}
