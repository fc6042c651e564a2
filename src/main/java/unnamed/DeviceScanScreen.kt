/*
 * Opens the printer's QR code scanner on a black full-screen box. The screen first asks for the
 * camera permission if it is not yet granted. Once it is granted, an effect starts
 * CameraBarcodeBindCoroutine with four state holders and a scan callback. When a camera preview
 * request appears in the preview holder, Viewfinder hands it a TextureView surface. A scanned text
 * leaves the scanner through the navigator and goes to MainActivity.handleIntent as a VIEW intent.
 * Permission state, the holders and the effect all live in the same composition, so they end when
 * the screen leaves.
 */
package unnamed

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.SurfaceTexture
import android.net.Uri
import android.view.Surface
import android.view.TextureView
import androidx.activity.compose.LocalActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.SurfaceRequest
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation3.runtime.NavKey
import com.oblevia.maker.MainActivity
import com.qiditech.maker.R
import kotlinx.coroutines.CoroutineScope

/** The add-device scanner, opened by the Devices tab's "Add device" (the first commit has no key for it; ours). */
data object DeviceScanNavKey : NavKey

/**
 * The printer's QR code scanner: once the camera is granted, CameraBarcodeBindCoroutine
 * binds the back camera's preview (drawn here) and the ML Kit barcode analysis; the first code read
 * goes the bind link's way (MainActivity.handleIntent), which opens the bind screen in its place.
 */
object DeviceScanScreen {
    @Composable
    fun Content(navigator: BackStackNavigator) {
        // Kotlin's `as` throws if the screen is hosted by any other activity; handleIntent below
        // needs MainActivity.
        val activity = LocalActivity.current as MainActivity
        val owner = LocalLifecycleOwner.current
        // Starts from the real permission state, so an already granted camera binds at once
        // without a request dialog.
        var granted by remember {
            mutableStateOf(ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)
        }
        // The launcher writes the dialog's answer into granted, and a change of that key restarts
        // the effect below.
        val permission = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted = it }
        // Preview is read below as a SurfaceRequest; barcodes, result and camera are only handed
        // to the binder.
        val preview = remember { mutableStateOf<Any?>(null) }
        val barcodes = remember { mutableStateOf<Any?>(null) }
        val result = remember { mutableStateOf<Any?>(null) }
        val camera = remember { mutableStateOf<Any?>(null) }
        // A denial writes false over false, which doesn't change the state, so the request is not
        // relaunched in a loop.
        LaunchedEffect(granted) {
            if (!granted) {
                // Returns after asking; if the user grants, the key becomes true and the effect
                // runs again into the binding branch.
                permission.launch(Manifest.permission.CAMERA)
                return@LaunchedEffect
            }
            // The navigator call comes before the scanned text is handed to handleIntent as a VIEW
            // intent with that text as its URI.
            val onScanned: (String) -> Unit = { text ->
                navigator.navigateToCurrent()
                activity.handleIntent(Intent(Intent.ACTION_VIEW, Uri.parse(text)))
            }
            // Runs as a suspend lambda with this effect's scope as receiver, so it is cancelled
            // with the effect when the key changes or the screen leaves.
            @Suppress("UNCHECKED_CAST")
            val bind = CameraBarcodeBindCoroutine(activity.applicationContext, owner, preview, onScanned, barcodes, result, camera, null)
                as suspend CoroutineScope.() -> Unit
            // A device without a usable back camera leaves the preview empty.
            runCatching { bind() }
        }
        Box(Modifier.fillMaxSize().background(Color.Black)) {
            (preview.value as? SurfaceRequest)?.let { request -> Viewfinder(request) }
            Text(stringResource(R.string.device_add_device), Modifier.align(Alignment.TopCenter).padding(24.dp), color = Color.White)
        }
    }

    /** Draws the camera's preview into the surface it asked for. */
    @Composable
    private fun Viewfinder(request: SurfaceRequest) {
        // The factory builds the TextureView once; the listener gives the camera its surface when
        // the texture is ready.
        AndroidView({ context ->
            TextureView(context).apply {
                surfaceTextureListener = object : TextureView.SurfaceTextureListener {
                    override fun onSurfaceTextureAvailable(texture: SurfaceTexture, width: Int, height: Int) {
                        // Sizes the texture's buffers to the resolution the camera asked for, so
                        // its frames fill the buffer as produced.
                        texture.setDefaultBufferSize(request.resolution.width, request.resolution.height)
                        val surface = Surface(texture)
                        // The main executor runs the result callback, which releases the Surface
                        // once the camera no longer uses it.
                        request.provideSurface(surface, ContextCompat.getMainExecutor(context)) { surface.release() }
                    }
                    override fun onSurfaceTextureSizeChanged(texture: SurfaceTexture, width: Int, height: Int) {}
                    // Returning true lets the TextureView release the SurfaceTexture itself when
                    // the view goes away.
                    override fun onSurfaceTextureDestroyed(texture: SurfaceTexture) = true
                    override fun onSurfaceTextureUpdated(texture: SurfaceTexture) {}
                }
            }
        }, Modifier.fillMaxSize())
    }
}
