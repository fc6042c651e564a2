/*
 * Builds the crop dialog body from state holders shared with the dialog's other callbacks:
 * `source` and `loadError` for the loaded bitmap, `cropState` for the preview's last crop, and
 * `saving` for the save in progress. `invoke` wraps `Content` in a composable lambda and calls it
 * with the caller's composer and changed flags. A Crop tap passes the same holders to
 * `BitmapTileTask`.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope

/**
 * The crop dialog's content (kind 0): title, the zoomable preview of the loaded bitmap (or its
 * load error, or a spinner while it loads), and Cancel / Crop buttons. Crop saves the part of the
 * bitmap under the last reported [CropState] to `outputUri` (BitmapTileTask kind 0). Both buttons
 * are disabled while saving.
 */
class CropContent(
    private val cardShape: Shape,
    private val style: CropStyle,
    private val cropState: MutableState<CropState>,
    private val strings: CropStrings,
    private val colors: AppColors,
    private val source: MutableState<Bitmap?>,
    private val loadError: MutableState<String?>,
    private val onCancel: () -> Unit,
    private val scope: CoroutineScope,
    private val context: Context,
    private val outputUri: Uri,
    private val onSave: (Uri) -> Unit,
    private val saving: MutableState<Boolean>,
    private val kind: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // A new lambda is built on each call, then cast to the `(Composer, Int)` shape of a
        // composable function so that `Content` composes inside the caller's composition.
        val content: @Composable () -> Unit = { Content() }
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    @Composable
    private fun Content() {
        // Read once at the top, so both buttons and the Crop label agree within one composition,
        // and any change to `saving` recomposes this content.
        val isSaving = saving.value
        // Modifier order matters: the 24 dp side inset sits outside the clip, the background fills
        // the clipped card, and the 16 dp padding is inside it.
        Column(
            Modifier.fillMaxWidth().padding(horizontal = 24.dp).clip(cardShape).background(Color(colors.background.toULong())).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(strings.crop, color = Color(colors.text.toULong()), fontSize = 16.sp)
            // The preview area is square (aspect ratio 1) with 8 dp rounded corners.
            Box(Modifier.fillMaxWidth().aspectRatio(1f).clip(RoundedCornerShape(8.dp)), contentAlignment = Alignment.Center) {
                val bitmap = source.value
                val error = loadError.value
                // Remembered per holder, so the preview keeps the same callback across
                // recompositions; each reported crop replaces the holder's value, which the save
                // later reads.
                val onCropChange = remember(cropState) { { crop: CropState -> cropState.value = crop } }
                when {
                    // A loaded bitmap takes precedence over an error, so if both are set the
                    // preview is shown; the frame ratio 1f makes the crop frame square.
                    bitmap != null -> ImageCropUtils.BitmapPreview(
                        bitmap, 1f, style.backgroundColor, style.overlayColor, style.frameColor, onCropChange,
                        Modifier.fillMaxSize(), currentComposer, 0,
                    )
                    // Shown only when no bitmap has loaded; a spinner is shown when there is
                    // neither a bitmap nor an error.
                    error != null -> Text(error, color = Color(colors.alert.toULong()))
                    else -> CircularProgressIndicator()
                }
            }
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                TextButton(onClick = onCancel, enabled = !isSaving) { Text(strings.cancel) }
                // Enabled only once a bitmap exists and no save is running; `source` is read
                // directly so a late load enables the button.
                Button(onClick = { save() }, enabled = source.value != null && !isSaving) {
                    // While a save runs, the label switches from the crop text to the saving text.
                    Text(if (isSaving) strings.saving else strings.crop)
                }
            }
        }
    }

    /** Crop's tap: BitmapTileTask kind 0 maps the frame into the bitmap and launches the save (BitmapRegionJob). */
    private fun save() {
        // Builds a fresh task per tap and runs it at once, passing the same holders the content
        // reads.
        BitmapTileTask(scope, source, cropState, saving, context, outputUri, onSave, strings, loadError).invoke()
    }
}
