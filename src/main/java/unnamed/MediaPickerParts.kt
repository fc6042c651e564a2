@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.widget.Toast
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import coil3.compose.AsyncImage
import com.qiditech.maker.R
import java.io.File

// What MediaPickerUi names and no file holds, written from its calls.

/** What the picker asks for (MediaPickerUi's pendingKind and requestedKind). */
enum class MediaKind { Image, Video }

/** The previews' background shape: square corners, as background() has by default. */
object RoundedCornerShapes {
    @JvmField val a = RoundedCornerShape(0)
}

object CommonWidgets {
    /** A picked item's picture (a video's first frame), cropped to [modifier]. */
    @JvmStatic
    fun a(model: Any?, modifier: Modifier, composer: Composer, changed: Int, defaults: Int) = runComposable(composer) {
        AsyncImage(model, null, modifier, contentScale = ContentScale.Crop, onState = null)
    }

    /** A dialog with [message] and the [confirm] button; [onResult] hears true for the button, false for a dismissal. */
    @JvmStatic
    fun c(message: String, confirm: String, title: String?, cancelable: Boolean, onResult: Function1<Any?, *>, composer: Composer, changed: Int, defaults: Int) =
        runComposable(composer) {
            AlertDialog(
                onDismissRequest = { onResult(false) },
                confirmButton = { TextButton({ onResult(true) }) { Text(confirm) } },
                title = title?.let { { Text(it) } },
                text = { Text(message) },
            )
        }
}

/** The camera's runtime permission. */
object PermissionKt {
    @JvmField val a: Lazy<Array<String>> = lazy { arrayOf(android.Manifest.permission.CAMERA) }

    @JvmStatic
    fun granted(context: Context) = a.value.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

    /** A launcher asking for [permissions]: all granted runs [onGranted], else the [tip] is toasted. */
    @JvmStatic
    fun b(permissions: Array<String>, tip: Int?, onGranted: Function0<*>, composer: Composer, changed: Int, defaults: Int): ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>> =
        runComposable(composer) {
            val context = LocalContext.current
            rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
                if (permissions.all { result[it] == true }) onGranted() else if (tip != null) Toast.makeText(context, tip, Toast.LENGTH_SHORT).show()
            }
        }
}

/** The picker's source sheet: [onSelect] hears 0 for the camera, 1 for the album; [onDismiss] closes it either way. */
object EffectKt {
    @JvmStatic
    fun a(changed: Int, onDismiss: Function0<*>, onSelect: Function1<Any?, *>, composer: Composer) = runComposable(composer) {
        Dialog({ onDismiss() }) {
            Surface {
                Column(Modifier.fillMaxWidth()) {
                    listOf(R.string.ui_camera, R.string.ui_album).forEachIndexed { index, label ->
                        Text(stringResource(label), Modifier.fillMaxWidth().clickable { onDismiss(); onSelect(index) }.padding(16.dp))
                    }
                }
            }
        }
    }
}

object FileUtilKt {
    /** A new file in the cache folder [folder] with extension [extension], shared through the app's FileProvider. */
    @JvmStatic
    fun a(context: Context, folder: String, extension: String): Uri {
        val file = File(File(context.cacheDir, folder).apply { mkdirs() }, "${System.currentTimeMillis()}.$extension")
        return FileProvider.getUriForFile(context, "com.qiditech.maker.provider", file)
    }
}

/** MediaPreviewItem's taps: kind 4 the item's click, kind 5 its remove badge. */
class ActionLambda(@JvmField val action: Function0<*>, @JvmField val kind: Byte) : () -> Unit {
    override fun invoke() { action() }
}

/** Restart block of MediaPickerUi.MediaPreviewItem. */
class MediaPreviewLambda(
    @JvmField val uri: Uri, @JvmField val isVideo: Boolean, @JvmField val modifier: Modifier, @JvmField val thumbSize: Float,
    @JvmField val onClick: Function0<*>?, @JvmField val onRemove: Function0<*>, @JvmField val changed: Int, @JvmField val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) =
        MediaPickerUi.MediaPreviewItem(uri, isVideo, modifier, thumbSize, onClick, onRemove, composer, updateChangedFlags(changed or 1), defaults)
}

/** Restart block of MediaPickerUi.AddVideoButton (kind 19). */
class AddVideoLambda(@JvmField val changed: Int, @JvmField val kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) = MediaPickerUi.AddVideoButton(updateChangedFlags(changed or 1), composer)
}

/** The default room left (kind 2): the count given, images or videos. */
class IntLambda(@JvmField val count: Int, @JvmField val kind: Byte) : () -> Int {
    override fun invoke() = count
}

/** The default video result (kind 5): nothing is done with it. */
class ResultLambda(@JvmField val kind: Byte) : (Any?) -> Unit {
    override fun invoke(result: Any?) {}
}

/** Kind 26: the default onDone (nothing); kind 27: the saved pending capture address, none at first. */
class ErrorLambda(@JvmField val kind: Byte) : () -> Any {
    override fun invoke(): Any = if (kind.toInt() == 27) mutableStateOf<String?>(null) else Unit
}

@Suppress("UNCHECKED_CAST")
private fun State<*>.call(uris: List<Uri>) { if (uris.isNotEmpty()) (value as Function1<Any?, *>).invoke(uris) }

/** The album's image results: one picked uri (kind 0) or several (the list constructor), handed to onResult. */
class PhotoLambda(@JvmField val context: Context, @JvmField val onResult: State<*>, @JvmField val kind: Byte) : (Any?) -> Unit {
    constructor(onResult: State<*>, context: Context) : this(context, onResult, 1.toByte())
    @Suppress("UNCHECKED_CAST")
    override fun invoke(result: Any?) = onResult.call(if (kind.toInt() == 0) listOfNotNull(result as Uri?) else result as List<Uri>)
}

/** The album's video results to onError (the video callback): kind 22 one uri, kind 23 several. */
class PickLambda(@JvmField val onVideos: State<*>, @JvmField val kind: Byte) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(result: Any?) = onVideos.call(if (kind.toInt() == 22) listOfNotNull(result as Uri?) else result as List<Uri>)
}

/** The camera's photo (kind 25): once taken, the pending uri goes to onResult. */
class DocLambda(@JvmField val kind: Byte, @JvmField val pendingUri: MutableState<Any?>, @JvmField val context: Context, @JvmField val onResult: State<*>) : (Any?) -> Unit {
    override fun invoke(taken: Any?) { if (taken == true) onResult.call(listOfNotNull((pendingUri.value as String?)?.let(Uri::parse))) }
}

/** The camera's video (kind 1): once recorded, the pending uri goes to the video callback. */
class MediaLambda(@JvmField val pendingUri: MutableState<Any?>, @JvmField val onVideos: State<*>, @JvmField val kind: Byte) : (Any?) -> Unit {
    override fun invoke(taken: Any?) { if (taken == true) onVideos.call(listOfNotNull((pendingUri.value as String?)?.let(Uri::parse))) }
}

/** The camera permission granted (kind 5): the capture starts. */
class PermissionLambda(
    @JvmField val context: Context, @JvmField val photoLauncher: ManagedActivityResultLauncher<*, *>, @JvmField val videoLauncher: ManagedActivityResultLauncher<*, *>,
    @JvmField val pendingKind: MutableState<*>, @JvmField val pendingUri: MutableState<*>, @JvmField val kind: Byte,
) : () -> Unit {
    override fun invoke() = MediaPickerUi.captureToUri(context, photoLauncher, videoLauncher, pendingKind, pendingUri)
}

/** The permission tip's answer (kind 10): it closes, and its button asks for the permission. */
class TipLambda(@JvmField val launcher: ManagedActivityResultLauncher<Array<String>, *>, @JvmField val showTip: MutableState<Any?>, @JvmField val kind: Byte) : (Any?) -> Unit {
    override fun invoke(confirmed: Any?) {
        showTip.value = false
        if (confirmed == true) launcher.launch(PermissionKt.a.value)
    }
}

/**
 * The source sheet's choice for the requested [kind]: the camera (0) captures at once when it may,
 * else the permission tip shows; the album (1) picks one or, with more room left, several.
 */
class KindLambda(
    @JvmField val kind: MediaKind, @JvmField val context: Context,
    @JvmField val singlePick: ManagedActivityResultLauncher<PickVisualMediaRequest, *>, @JvmField val multiPick: ManagedActivityResultLauncher<PickVisualMediaRequest, *>,
    @JvmField val videoSinglePick: ManagedActivityResultLauncher<PickVisualMediaRequest, *>, @JvmField val videoMultiPick: ManagedActivityResultLauncher<PickVisualMediaRequest, *>,
    @JvmField val imagesLeft: State<*>, @JvmField val videosLeft: State<*>, @JvmField val pendingKind: MutableState<Any?>,
    @JvmField val photoLauncher: ManagedActivityResultLauncher<*, *>, @JvmField val videoLauncher: ManagedActivityResultLauncher<*, *>,
    @JvmField val pendingUri: MutableState<*>, @JvmField val showTip: MutableState<Any?>,
) : (Any?) -> Unit {
    override fun invoke(choice: Any?) {
        if (choice == 0) {
            pendingKind.value = kind
            if (PermissionKt.granted(context)) MediaPickerUi.captureToUri(context, photoLauncher, videoLauncher, pendingKind, pendingUri) else showTip.value = true
            return
        }
        val image = kind == MediaKind.Image
        val left = ((if (image) imagesLeft else videosLeft).value as Function0<*>).invoke() as Int
        val request = PickVisualMediaRequest(if (image) ActivityResultContracts.PickVisualMedia.ImageOnly else ActivityResultContracts.PickVisualMedia.VideoOnly)
        (if (image) (if (left > 1) multiPick else singlePick) else (if (left > 1) videoMultiPick else videoSinglePick)).launch(request)
    }
}

/** The source sheet closed (kind 1): no request is pending any more, then onDone. */
class ErrorCallbackLambda(@JvmField val onDone: Function0<*>, @JvmField val requestedKind: MutableState<Any?>, @JvmField val kind: Byte) : () -> Unit {
    override fun invoke() {
        requestedKind.value = null
        onDone()
    }
}

/** The returned actions: kind 0 asks for images, kind 1 for videos, while the room left ([left]) is above none. */
class CaptureLambda(@JvmField val left: State<*>, @JvmField val requestedKind: MutableState<Any?>, @JvmField val kind: Byte) : () -> Unit {
    override fun invoke() {
        if (((left.value as Function0<*>).invoke() as Int) > 0) requestedKind.value = if (kind.toInt() == 0) MediaKind.Image else MediaKind.Video
    }
}
