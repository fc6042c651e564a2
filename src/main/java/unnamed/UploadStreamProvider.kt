package unnamed

import android.content.ContentResolver
import android.net.Uri
import java.io.FileNotFoundException
import java.io.InputStream

/** Opens the content behind [uri]; every [open] gives a fresh stream, so the file can be read for its md5 and again for the upload. */
class UploadStreamProvider(val contentResolver: ContentResolver, val uri: Uri) {
    fun open(): InputStream =
        contentResolver.openInputStream(uri) ?: throw FileNotFoundException("Cannot open $uri")
}
