package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

/**
 * One spool tile of ItemListContent's row (a slot group's first four spools): the spool's colour,
 * slot label and filament type, framed in the accent colour when its slot label is the [selected]
 * one; a tap hands on [onClick]. [title] names what the slot is picked for.
 */
object SpoolRow {
    @JvmStatic
    @Composable
    fun show(modifier: Modifier, spool: SpoolInfo, selected: String?, title: String, onClick: () -> Unit) {
        val colors = ExtendedColorsLocal.colors.current
        val isSelected = spool.getSlotLabel() == selected
        val fill = spool.colorHex.removePrefix("#").takeIf { it.length == 6 }?.toLongOrNull(16)?.let { Color(0xFF000000 or it) }
        Column(
            modifier
                .border(if (isSelected) 2.dp else 1.dp, Color((if (isSelected) colors.accent else colors.divider).toULong()), RoundedCornerShape(8.dp))
                .clickable(onClick = onClick)
                .semantics { contentDescription = "$title ${spool.getSlotLabel()}" },
            verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Box(Modifier.size(20.dp).background(fill ?: Color((colors.background).toULong()), CircleShape))
            Text(spool.getSlotLabel(), color = Color(colors.text.toULong()))
            Text(spool.type, color = Color(colors.textSecondary.toULong()))
        }
    }
}
