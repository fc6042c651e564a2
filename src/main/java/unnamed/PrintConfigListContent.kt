package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.qiditech.maker.R

/**
 * The content of ModelViews.PrintConfigSelector's list: one entry per print configuration in
 * [configs] (title and the print-count, time and weight stats as the configuration card shows
 * them), bordered in the accent colour when it is [selectedConfig]; a tap picks its profile through
 * [onPrintProfileSelected]. Under the selected entry the layout groups of [plateListData] are
 * offered, the [selectedLayoutGroup] in the accent colour; a tap hands the configuration's profile
 * id and the group to [onLayoutGroupSelected]. [messageState] is the selector's message holder
 * (its dialog shows a non-blank value); the list itself writes nothing to it.
 */
class PrintConfigListContent(
    private val configs: List<*>,
    private val selectedConfig: SliceModelConfiguration?,
    private val plateListData: java.util.ArrayList<*>,
    private val selectedLayoutGroup: String?,
    private val onLayoutGroupSelected: Function2<Any?, Any?, Unit>,
    private val onPrintProfileSelected: Function1<Any?, Unit>,
    private val messageState: MutableState<String>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val candidates = configs.filterIsInstance<SliceModelConfiguration>()
        scope.items(candidates.size) { index ->
            val config = candidates[index]
            val colors = ExtendedColorsLocal.colors.current
            val selected = selectedConfig != null && config.profileId == selectedConfig.profileId
            val shape = RoundedCornerShape(8.dp)
            Column(
                Modifier.fillMaxWidth().clip(shape)
                    .border(1.dp, Color((if (selected) colors.accent else colors.surface).toULong()), shape)
                    .background(Color(colors.surface.toULong()))
                    .clickable { onPrintProfileSelected.invoke(config.profileId) }
                    .padding(10.dp),
                verticalArrangement = Arrangement.spacedBy(6.dp),
            ) {
                Text(config.title, color = Color(colors.text.toULong()), fontSize = 16.sp, fontWeight = FontWeight.Bold, maxLines = 2)
                Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                    ModelViews.ConfigInfoItem(R.drawable.models_config_prints, NumberFormats.formatCount(config.printCount), colors.textSecondary, currentComposer, 0)
                    ModelViews.ConfigDivider(0, currentComposer)
                    ModelViews.ConfigInfoItem(R.drawable.models_config_time, config.printHours + "h", colors.textSecondary, currentComposer, 0)
                    ModelViews.ConfigDivider(0, currentComposer)
                    ModelViews.ConfigInfoItem(R.drawable.models_config_kg, config.weightGrams + "g", colors.textSecondary, currentComposer, 0)
                }
                if (selected && plateListData.isNotEmpty()) {
                    Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                        for (group in plateListData) {
                            val label = group.toString()
                            val chosen = label == selectedLayoutGroup
                            Text(
                                label,
                                Modifier.border(1.dp, Color((if (chosen) colors.accent else colors.divider).toULong()), RoundedCornerShape(4.dp))
                                    .clickable { onLayoutGroupSelected.invoke(config.profileId, group) }
                                    .padding(horizontal = 8.dp, vertical = 3.dp),
                                color = Color((if (chosen) colors.accent else colors.text).toULong()),
                                fontSize = 12.sp,
                            )
                        }
                    }
                }
            }
        }
    }
}
