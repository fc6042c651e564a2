package unnamed

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.qiditech.maker.R

/**
 * The attachment strip of the work-order reply (FeedbackFormContent mode 1): a LazyRow over
 * [content]. Call sites pass (modifier, spacing, columns, content, composer, changed, defaults);
 * [defaults] bits: 0 modifier, 1 spacing (8), 2 columns (unused by a row).
 */
object WorkOrderImageRow {
    @JvmStatic
    fun imageRow(modifier: Modifier?, spacing: Int, columns: Int, content: Function1<LazyListScope, Unit>, composer: Composer, changed: Int, defaults: Int) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        runComposable(composer) {
            LazyRow(
                (if (given(0)) modifier ?: Modifier else Modifier).fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy((if (given(1)) spacing else 8).dp),
                content = content,
            )
        }
    }
}

/**
 * The items of a work order's attachment strip (FeedbackFormContent2 kind 17, the reply's
 * FeedbackFormContent mode 1, kind 24): each picked file of [attachments] (Uri) as a
 * MediaPickerUi.MediaPreviewItem whose badge removes it, then the tiles that ask MediaPickerUi's
 * picker (camera or album) for pictures ("+", up to 9 at a time) and for a video.
 */
class WorkOrderAttachmentItems(
    @JvmField val attachments: MutableState<Any?>,
    @JvmField val kind: Byte,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        @Suppress("UNCHECKED_CAST")
        val list = (attachments.value as? List<Uri>).orEmpty()
        scope.items(list.size) { index ->
            val uri = list[index]
            val video = LocalContext.current.contentResolver.getType(uri)?.startsWith("video/") == true
            MediaPickerUi.MediaPreviewItem(uri, video, Modifier, 52f, null, { attachments.value = list - uri }, currentComposer, 0, 0x10)
        }
        scope.item {
            @Suppress("UNCHECKED_CAST")
            val add = { picked: Any? -> attachments.value = (attachments.value as? List<Uri>).orEmpty() + picked as List<Uri> }
            val picker = MediaPickerUi.rememberMediaPickerState(9, 1, null, null, add, add, null, currentComposer, 0, 0x4c)
            val colors = ExtendedColorsLocal.colors.current
            val tile = Modifier.size(52.dp).background(Color(colors.background.toULong()))
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Box(tile.clickable { picker.images() }, contentAlignment = Alignment.Center) {
                    Text("+", color = Color(colors.text.toULong()), fontSize = 20.sp)
                }
                Box(tile.clickable { picker.videos() }, contentAlignment = Alignment.Center) {
                    Image(painterResource(R.drawable.ui_add_video), null, Modifier.size(24.dp))
                }
            }
        }
    }
}
