package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

/**
 * What MaterialListKt (the AMS slot list: spools over a track that leads to the nozzle) names and
 * no file holds: its box alignments, its two track/label greys, the divider under a slot's type and
 * the track's drawer.
 */
object AlignmentValues {
    /** The list's outer box centres the slot column. */
    @JvmField val rootAlignment: Alignment = Alignment.Center

    /** The 200 wide track box: slots are placed by their x offset from its start. */
    @JvmField val trackAlignment: Alignment = Alignment.TopStart
}

/** The slot list's greys: the lighter one in the dark theme (and on the spool cards), the darker one in the light theme. */
object BaseColors {
    @JvmField val darkModeColor: Long = AppColors.DARK.text
    @JvmField val lightModeColor: Long = AppColors.LIGHT.text
}

object DividerColors {
    /** Dividers: the app's line grey at the alpha the screens draw it with. */
    @JvmField val standard: Long = Colors.copy(0.2f, GreyTones.LINE)
}

/** material3's VerticalDivider for lowered callers (its Dp and Color parameters are mangled). */
object Dividers {
    /** A [thickness] of 0 takes the material default; the indents pad the divider's top and bottom (dp). */
    @JvmStatic
    fun vertical(modifier: Modifier, color: Long, thickness: Float, topIndent: Float, bottomIndent: Float, composer: Composer, changed: Int) =
        runComposable(composer) {
            VerticalDivider(
                modifier.padding(top = topIndent.dp, bottom = bottomIndent.dp),
                if (thickness > 0f) thickness.dp else DividerDefaults.Thickness,
                Color(color.toULong()),
            )
        }
}

object ThemeAccess {
    /** The colour content takes on the theme's surface (the slot's edit icon). */
    @JvmStatic
    fun contentColorOf(scheme: ColorScheme, composer: Composer): Long = scheme.onSurface.value.toLong()
}

/**
 * The canvas under drawMaterialTrack: from the bottom of each slot's roller a filament line runs down,
 * across to the middle of the 200 wide track (where the nozzle hangs) and down to it, in [color]. The
 * values are drawMaterialList's (dp): [boxHeight] the roller height, [margin] and [step] the slots'
 * placing, [rollerHeight] the roller width it hands on.
 */
class TrackDrawer(
    private val boxHeight: Float, private val list: List<*>, private val margin: Float, private val step: Float,
    private val rollerHeight: Float, private val color: Long,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val px = scope.density
        // The track is centred in the canvas, as the slot column centres it.
        val left = (scope.size.width - 200f * px) / 2f
        val middle = scope.size.width / 2f
        val bottom = (10f + boxHeight) * px
        list.forEachIndexed { index, _ ->
            val x = left + (index * step + 5f + margin + rollerHeight / 2f) * px
            val corner = bottom + (6f + 4f * index) * px
            MaterialListKt.drawOutline(scope, color, x, bottom, corner, middle, bottom + 36f * px, 1.5f * px)
        }
    }
}
