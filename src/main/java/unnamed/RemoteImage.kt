@file:JvmName("RemoteImageKt")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.compose.LocalPlatformContext
import coil3.request.ImageRequest
import coil3.request.crossfade

/**
 * The app's network image: loads `model` (usually a URL) with Coil. `placeholderColor` (a packed
 * Color, 0 for none) fills the space until the image arrives, `crossfade` fades it in,
 * `cornerRadius` (dp) rounds the corners. Java callers pass (Composer, changed, defaults) last.
 */
@Composable
fun RemoteImage(
    model: Any?,
    modifier: Modifier,
    placeholderColor: Long = 0L,
    crossfade: Boolean = false,
    contentScale: ContentScale? = null,
    cornerRadius: Float = 0f,
) {
    val request = ImageRequest.Builder(LocalPlatformContext.current).data(model).crossfade(crossfade).build()
    var shaped = if (cornerRadius > 0f) modifier.clip(RoundedCornerShape(cornerRadius.dp)) else modifier
    if (placeholderColor != 0L) shaped = shaped.background(Color(placeholderColor.toULong()))
    AsyncImage(model = request, contentDescription = null, modifier = shaped, contentScale = contentScale ?: ContentScale.Crop)
}
