package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/** A spool colour as text (BitmapTileTask kind 2 compares it with the restored one). */
object ValueFormatter {
    /** The packed Compose colour [value] as "#RRGGBB". */
    @JvmStatic
    fun format(value: Long): String = String.format(java.util.Locale.ROOT, "#%06x", Color(value.toULong()).toArgb() and 0xFFFFFF)
}
