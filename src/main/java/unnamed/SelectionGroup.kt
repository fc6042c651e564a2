package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.Image
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.qiditech.maker.R

/**
 * The pickers of the work-order form (FeedbackWorkOrderContent: regions and printer models;
 * FeedbackFormContent2: the problem-type options): a dialog listing [items], each row showing
 * text(item), the chosen one checked. Choosing a row calls onSelect(item) and closes the picker
 * through [onDismiss], as do taps outside it. The body is not in the first commit; the call sites
 * pass (items, text, key, isSelected, onSelect, 0, onDismiss, composer, changed, defaults).
 */
object SelectionGroup {
    @JvmStatic
    fun show(
        items: List<*>, text: Function1<Any?, Any?>, key: Function1<Any?, Any?>, isSelected: Function1<Any?, Any?>,
        onSelect: Function1<Any?, Any?>, flags: Int, onDismiss: Function0<Unit>, composer: Composer, changed: Int, defaults: Int,
    ) = runComposable(composer) {
        val colors = ExtendedColorsLocal.colors.current
        Dialog(onDismissRequest = onDismiss) {
            LazyColumn(
                Modifier.fillMaxWidth().heightIn(max = 480.dp)
                    .background(Color(colors.surface.toULong()), RoundedCornerShape(12.dp)),
            ) {
                items(items, key = { item -> key.invoke(item) ?: item.hashCode() }) { item ->
                    Row(
                        Modifier.fillMaxWidth()
                            .clickable {
                                onSelect.invoke(item)
                                onDismiss.invoke()
                            }
                            .padding(horizontal = 20.dp, vertical = 14.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(text.invoke(item)?.toString().orEmpty(), Modifier.weight(1f), color = Color(colors.text.toULong()), fontSize = 15.sp)
                        if (isSelected.invoke(item) == true) {
                            Image(painterResource(R.drawable.feedback_option_checked), contentDescription = null)
                        }
                    }
                    HorizontalDivider()
                }
            }
        }
    }
}
