package unnamed

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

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
 * The items of the work-order reply's attachment strip (FeedbackFormContent mode 1, kind 24): each
 * picked file of [attachments] (Uri) by name, a tap removing it, then a tile that picks files to
 * add (images, videos).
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
            val colors = ExtendedColorsLocal.colors.current
            Box(
                Modifier.size(52.dp).background(Color(colors.background.toULong())).clickable { attachments.value = list - uri },
                contentAlignment = Alignment.Center,
            ) {
                Text(uri.lastPathSegment ?: uri.toString(), fontSize = 10.sp, maxLines = 2)
            }
        }
        scope.item {
            val launcher = rememberLauncherForActivityResult(ActivityResultContracts.GetMultipleContents()) { picked ->
                if (picked.isNotEmpty()) attachments.value = list + picked
            }
            val colors = ExtendedColorsLocal.colors.current
            Box(
                Modifier.size(52.dp).background(Color(colors.background.toULong())).clickable { launcher.launch("*/*") },
                contentAlignment = Alignment.Center,
            ) {
                Text("+", color = Color(colors.text.toULong()), fontSize = 20.sp)
            }
        }
    }
}
