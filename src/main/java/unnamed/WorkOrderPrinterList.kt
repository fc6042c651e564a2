package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.qiditech.maker.R

/**
 * The rows of the work-order printer choice (FeedbackFormContent mode 0's LazyColumn): one row per
 * printer of the account ([printers], PrinterInfo), its name and serial number, the chosen one
 * ([selected]) checked; a tap hands the printer to [onSelect]. [tip] (select_printer_tip3) closes
 * the list. The body is not in the first commit; it is written from what mode 0 hands in.
 */
class WorkOrderPrinterList(
    @JvmField val printers: State<List<*>>,
    @JvmField val viewModel: FeedbackViewModel,
    @JvmField val selected: State<Any?>,
    @JvmField val onSelect: Function1<Any?, Any?>,
    @JvmField val tip: String,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val list = printers.value
        scope.items(list.size) { index ->
            val printer = list[index] as PrinterInfo
            val colors = ExtendedColorsLocal.colors.current
            Row(
                Modifier.fillMaxWidth().clickable { onSelect.invoke(printer) }.padding(horizontal = 18.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(Modifier.weight(1f)) {
                    Text(printer.name, color = Color(colors.text.toULong()), fontSize = 15.sp)
                    Text(printer.deviceId, color = Color(GreyTones.HINT_TEXT.toULong()), fontSize = 12.sp)
                }
                if (selected.value == printer) {
                    Image(painterResource(R.drawable.feedback_option_checked), contentDescription = null)
                }
            }
            HorizontalDivider()
        }
        scope.item {
            Text(tip, Modifier.padding(horizontal = 18.dp, vertical = 12.dp), color = Color(GreyTones.HINT_TEXT.toULong()), fontSize = 12.sp)
        }
    }
}

/**
 * The rows of the serial-number list (FeedbackFormContent mode 2, kind 20): the account's printers
 * ([items], PrinterInfo) by name and serial number, the one whose serial number is [sn] checked; a
 * tap hands the printer to [onItemSelected]. The last row, "add device", runs [onItemAction].
 */
class WorkOrderSnList(
    @JvmField val items: State<List<*>>,
    @JvmField val sn: String?,
    @JvmField val onItemSelected: Function1<Any?, Any?>,
    @JvmField val onItemAction: Function0<Unit>,
    @JvmField val kind: Byte,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val list = items.value
        scope.items(list.size) { index ->
            val printer = list[index] as PrinterInfo
            val colors = ExtendedColorsLocal.colors.current
            Row(
                Modifier.fillMaxWidth().clickable { onItemSelected.invoke(printer) }.padding(horizontal = 18.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(Modifier.weight(1f)) {
                    Text(printer.name, color = Color(colors.text.toULong()), fontSize = 15.sp)
                    Text(printer.deviceId, color = Color(GreyTones.HINT_TEXT.toULong()), fontSize = 12.sp)
                }
                if (printer.deviceId == sn) {
                    Image(painterResource(R.drawable.feedback_option_checked), contentDescription = null)
                }
            }
            HorizontalDivider()
        }
        scope.item {
            Row(
                Modifier.fillMaxWidth().clickable { onItemAction.invoke() }.padding(horizontal = 18.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(painterResource(R.drawable.feedback_add_device), contentDescription = null)
                Text(
                    androidx.compose.ui.res.stringResource(R.string.feedback_add_device), Modifier.padding(start = 8.dp),
                    color = Color(ExtendedColorsLocal.colors.current.text.toULong()), fontSize = 14.sp,
                )
            }
        }
    }
}

/**
 * The folder rows of the save-to-folder sheet (FeedbackFormContent mode 4, kind 0): each
 * favourites folder ([folders], FavoriteModel) by name, ticked when its id is in [selected]; a tap
 * hands the id to [onToggle].
 */
class FolderTickList(
    @JvmField val folders: List<*>,
    @JvmField val selected: Set<*>,
    @JvmField val onToggle: Function1<Any?, Any?>,
    @JvmField val kind: Byte,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(folders.size) { index ->
            val folder = folders[index] as FavoriteModel
            Row(
                Modifier.fillMaxWidth().clickable { onToggle.invoke(folder.id) }.padding(horizontal = 14.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(folder.name, Modifier.weight(1f), color = Color(ExtendedColorsLocal.colors.current.text.toULong()), fontSize = 14.sp)
                if (folder.id in selected) {
                    Image(painterResource(R.drawable.feedback_option_checked), contentDescription = null)
                }
            }
        }
    }
}
