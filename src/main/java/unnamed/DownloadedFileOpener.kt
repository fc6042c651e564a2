package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.core.content.FileProvider
import java.io.File
import java.net.URLConnection

/**
 * Opens a downloaded work-order attachment ([FileDownloadedEvent]) in an app the user picks,
 * through the app's FileProvider (EventHandler2 kind 26 hands its OpenFile commands here).
 */
object DownloadedFileOpener {
    suspend fun dispatchOpenFile(target: Context, command: FileDownloadedEvent) {
        val filePath = command.path
        val fileName = command.fileName
        val file = File(filePath)
        if (!file.exists()) return
        // Returns early when the file is missing. The authority is the package name plus
        // ".provider", which must match the FileProvider declared in the manifest.
        val uri = FileProvider.getUriForFile(target, "${target.packageName}.provider", file)
        val title = fileName.ifBlank { file.name }
        // First non-blank type guessed from the title, then from the file name.
        val mimeType = sequenceOf(title, file.name).firstNotNullOfOrNull { name ->
            (URLConnection.guessContentTypeFromName(name) ?: MimeTypeMap.getFileExtensionFromUrl(name).ifBlank { null }?.let { e ->
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(e.lowercase())
            })?.ifBlank { null }
        } ?: "*/*"
        val viewIntent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(uri, mimeType)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        // The read grant is set on the chooser as well, so the app picked from it can read the
        // URI.
        val chooser = Intent.createChooser(viewIntent, title).apply {
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        // Any failure to start the chooser shows the title in a short toast instead.
        try {
            target.startActivity(chooser)
        } catch (_: ActivityNotFoundException) {
            Toast.makeText(target, title, Toast.LENGTH_SHORT).show()
        } catch (_: Exception) {
            Toast.makeText(target, title, Toast.LENGTH_SHORT).show()
        }
    }
}
