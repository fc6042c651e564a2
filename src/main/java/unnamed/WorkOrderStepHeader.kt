package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The header of a work-order step (steps 1 to 3 of opening a work order): the step number in a
 * circle, the step's title and below it the hint the step passes (FeedbackWorkOrderContent:
 * "Next: <step 2 title>"; FeedbackContent: the step-3 tip). The body is not in the first commit;
 * the call sites pass (step, titleRes, subtitle, 0, composer, changed).
 */
object WorkOrderStepHeader {
    @JvmStatic
    fun render(step: Int, titleRes: Int, subtitle: String, flags: Int, composer: Composer, changed: Int) = runComposable(composer) {
        val colors = ExtendedColorsLocal.colors.current
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(Modifier.size(28.dp).background(Color(colors.accent.toULong()), CircleShape), contentAlignment = Alignment.Center) {
                Text(step.toString(), color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.Bold)
            }
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Text(stringResource(titleRes), color = Color(colors.text.toULong()), fontSize = 16.sp, fontWeight = FontWeight.Bold)
                Text(subtitle, color = Color(GreyTones.HINT_TEXT.toULong()), fontSize = 12.sp)
            }
        }
    }
}
