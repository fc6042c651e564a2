/*
 * Fills a LazyRow with one Text chip per label, looked up by index, in the theme's text colour on
 * a divider-coloured rounded background.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The label chips of the new-folder form (ScreenContentLambda2 kind 0, LazyRow content kind 0): one rounded chip per label. */
class LabelChipsContent(private val labels: List<*>, private val colors: AppColors, private val kind: Byte) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // toString means a null entry shows as "null"; the colours are packed longs in AppColors,
        // made into Color here.
        scope.items(labels.size) { index ->
            Text(
                labels[index].toString(), color = Color(colors.text.toULong()), fontSize = 12.sp,
                modifier = Modifier.background(Color(colors.divider.toULong()), RoundedCornerShape(12.dp)).padding(horizontal = 10.dp, vertical = 4.dp),
            )
        }
    }
}
