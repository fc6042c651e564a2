package unnamed

import android.content.Context
import android.widget.Toast

/**
 * Holds the toast on screen, one for the app, so that a new message cancels the one before it
 * instead of queueing behind it (MainActivity and the root composable's event collector both do
 * cancel [current], make the new toast on [context], store it, show it).
 */
class ToastManager(@JvmField val context: Context) {
    /** The toast shown last, or null before the first one. */
    @JvmField
    var current: Toast? = null
}
