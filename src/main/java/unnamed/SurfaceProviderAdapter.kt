package unnamed

import androidx.camera.core.Preview
import androidx.camera.core.SurfaceRequest
import androidx.compose.runtime.MutableState

/**
 * The scan preview's surface provider: each surface the camera asks for is put into
 * previewState, where the preview composable picks it up and draws the camera feed into it.
 */
class SurfaceProviderAdapter(private val previewState: MutableState<Any?>) : Preview.SurfaceProvider {
    override fun onSurfaceRequested(request: SurfaceRequest) {
        previewState.value = request
    }
}
