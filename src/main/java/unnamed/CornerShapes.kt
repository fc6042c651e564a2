package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** RoundedCornerShape with its own radius (dp) per corner, from Java (the Dp overload is mangled). */
object CornerShapes {
    /** The small rounding of icons and chips that clip to it (MaterialListKt's edit icon). */
    @JvmField val defaultShape: Shape = RoundedCornerShape(4.dp)

    @JvmStatic fun rounded(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float): Shape =
        RoundedCornerShape(topStart.dp, topEnd.dp, bottomEnd.dp, bottomStart.dp)
}
