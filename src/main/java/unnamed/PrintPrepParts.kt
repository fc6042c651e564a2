/*
 * Small Compose parts of the print preparation screens. The composable parts are static functions
 * on their own objects, so Java code can call them with an explicit Composer and changed flags,
 * and each one runs its body through runComposable. Colours arrive as packed Long values and go
 * through argb, while text colours come from ExtendedColorsLocal.colors at composition time.
 * MinHeightMeasureCalls and PlacementBlock give Java the Dp, Constraints and layout calls of a
 * minimum-height measure, unwrapping those value classes to Float and Long.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.qiditech.maker.R

/**
 * Reinterprets the Long's 64 bits as the packed value a Color wraps, with no conversion, so
 * callers must hand over colour values already in that packed form.
 */
private fun argb(value: Long) = Color(value.toULong())

/** The value-class calls of PrintPrepContent's minimum-height measure (case 8) for Java (the measure itself is MeasureCalls.measure). */
object MinHeightMeasureCalls {
    // Unboxes a Dp that arrives as Any to its Float dp count; any other type throws
    // ClassCastException.
    @JvmStatic fun value(dp: Any): Float = (dp as Dp).value
    @JvmStatic fun packed(constraints: Any): Long = (constraints as Constraints).value
    @JvmStatic fun dpEquals(a: Float, b: Float): Boolean = Dp(a) == Dp(b)
    // Rounds dp to whole pixels with the scope's density; for example, 12 dp at density 2.5 gives
    // 30 px.
    @JvmStatic fun roundToPx(scope: MeasureScope, dp: Float): Int = with(scope) { Dp(dp).roundToPx() }
    /** The height [height] kept inside [packed]'s height bounds. */
    @JvmStatic fun constrainHeight(height: Int, packed: Long): Int = Constraints(packed).constrainHeight(height)

    /** Constraints.copy with [mask] bit n keeping argument n (minWidth, maxWidth, minHeight, maxHeight) as it is. */
    @JvmStatic
    fun copy(packed: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Long {
        // Unpacks the constraints once so the masked bounds can be read back. Mask 12 sets bits 2
        // and 3, which keeps minHeight and maxHeight and takes the given widths, while mask 0
        // replaces all four bounds. Constraints itself rejects negative bounds or a minimum above
        // its maximum.
        val c = Constraints(packed)
        return c.copy(
            if (mask and 1 != 0) c.minWidth else minWidth, if (mask and 2 != 0) c.maxWidth else maxWidth,
            if (mask and 4 != 0) c.minHeight else minHeight, if (mask and 8 != 0) c.maxHeight else maxHeight,
        ).value
    }

    // Casts the untyped alignment-line map to the type MeasureScope.layout takes, so a wrong key
    // or value type shows up only when a line is read. The placement block runs later, when the
    // layout is placed.
    @JvmStatic
    fun layout(scope: MeasureScope, width: Int, height: Int, alignmentLines: Map<*, *>, placement: Function1<Placeable.PlacementScope, Unit>): MeasureResult =
        scope.layout(width, height, alignmentLines as Map<androidx.compose.ui.layout.AlignmentLine, Int>, placement)
}

/** Places [placeable] at the layout's origin (PrintPrepContent case 8). */
class PlacementBlock(private val placeable: Placeable, private val kind: Byte) : (Placeable.PlacementScope) -> Unit {
    /**
     * placeRelative mirrors x in right-to-left layouts, so x 0 keeps the child at the start edge
     * in either direction.
     */
    override fun invoke(scope: Placeable.PlacementScope) = with(scope) { placeable.placeRelative(0, 0) }
}

/** A bar with the back button (PrintPrepContent case 3's toolbar). */
object ToolbarXlKt {
    @JvmStatic
    fun ToolbarXl(onBack: Function0<*>, composer: Composer, changed: Int) = runComposable(composer) {
        Row(Modifier.fillMaxWidth().padding(4.dp), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = { onBack.invoke() }) { Image(painterResource(R.drawable.models_back), contentDescription = null) }
        }
    }
}

/** An icon before a bold title. */
object IconTitleKt {
    /**
     * Both ints are resource ids, a drawable and a string, and they are resolved on every
     * composition of the title.
     */
    @JvmStatic
    fun IconTitle(iconRes: Int, textRes: Int, composer: Composer, changed: Int) = runComposable(composer) {
        val colors = ExtendedColorsLocal.colors.current
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            Image(painterResource(iconRes), contentDescription = null, modifier = Modifier.size(20.dp))
            Text(stringResource(textRes), color = argb(colors.text), fontSize = 16.sp, fontWeight = FontWeight.Bold)
        }
    }
}

/**
 * The dialogs' full-width button with [text]: filled with [secondaryColor] and lettered in [color];
 * with no secondary colour (0) it is filled with [color] and lettered white. [textSize] 0 keeps
 * the default size.
 */
object AppButtonKt {
    /**
     * Worked cases: secondaryColor 0 with color C gives a C-filled button with white letters, and
     * a nonzero secondaryColor S gives an S-filled button lettered in C.
     */
    @JvmStatic
    fun AppButton(
        changed: Int, defaults: Int, secondaryColor: Long, color: Long, textSize: Long, onClick: Function0<*>, composer: Composer,
        modifier: Modifier?, icon: Any?, shape: Any?, text: String, loading: Boolean,
    ) = runComposable(composer) {
        val filled = if (secondaryColor != 0L) argb(secondaryColor) else argb(color)
        val letters = if (secondaryColor != 0L) argb(color) else Color.White
        Button(
            onClick = { if (!loading) onClick.invoke() }, modifier = modifier ?: Modifier,
            colors = ButtonDefaults.buttonColors(containerColor = filled, contentColor = letters),
        ) {
            // textSize is handed to TextUnit as its packed Long, so it must already hold both the
            // unit and the value; 0 keeps Text's default size.
            if (textSize != 0L) Text(text, fontSize = TextUnit(textSize)) else Text(text)
        }
    }
}

/** A numbered step of a help dialog: the number over the step's picture. */
object StepImageKt {
    /**
     * The step number is printed as plain decimal text, 6 dp above a picture that fills the width.
     */
    @JvmStatic
    fun StepImage(step: Int, imageRes: Int, composer: Composer, changed: Int) = runComposable(composer) {
        val colors = ExtendedColorsLocal.colors.current
        Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
            Text("$step", color = argb(colors.text), fontSize = 14.sp, fontWeight = FontWeight.Bold)
            Image(painterResource(imageRes), contentDescription = null, modifier = Modifier.fillMaxWidth())
        }
    }
}

/** A filament chip: [type] on a swatch of [color] framed in [borderColor], with its slot [label] under it. */
object FilamentChipKt {
    /**
     * The chip is 54 dp wide and as tall as its parent allows; SpaceBetween puts the swatch at the
     * top and the label at the bottom.
     */
    @JvmStatic
    fun FilamentChip(
        type: String, color: Long, borderColor: Long, label: String, material: String, selected: Boolean, disabled: Boolean,
        warning: Boolean, onClick: Function0<*>?, composer: Composer, changed: Int, defaults: Int,
    ) = runComposable(composer) {
        val colors = ExtendedColorsLocal.colors.current
        // Only a non-null onClick makes the chip tappable. Because clickable comes before padding,
        // the tap area covers the whole bordered chip, padding included.
        Column(
            Modifier.fillMaxHeight().width(54.dp).border(1.dp, argb(borderColor), RoundedCornerShape(6.dp))
                .then(if (onClick != null) Modifier.clickable { onClick.invoke() } else Modifier).padding(4.dp),
            horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.SpaceBetween,
        ) {
            Box(Modifier.fillMaxWidth().background(argb(color), RoundedCornerShape(4.dp)).padding(2.dp), contentAlignment = Alignment.Center) {
                // The type is cut to one line of white text, whatever the swatch colour.
                Text(type, color = Color.White, fontSize = 11.sp, maxLines = 1)
            }
            Text(label, color = argb(colors.text), fontSize = 11.sp, maxLines = 1)
        }
    }
}

/** A small dimmed hint line. */
object HintTextKt {
    /**
     * The hint resolves its string resource on each composition and draws it at 12 sp in the
     * secondary text colour.
     */
    @JvmStatic
    fun HintText(textRes: Int, composer: Composer, changed: Int) = runComposable(composer) {
        Text(stringResource(textRes), color = argb(ExtendedColorsLocal.colors.current.textSecondary), fontSize = 12.sp)
    }
}

/** What a settings row does when tapped: [onClick]; [checked] is its switch state where it has one. */
class RowAction(@JvmField val checked: Boolean, @JvmField val onClick: Function0<*>, @JvmField val kind: Int)

/** A settings row: [iconRes] (when given), the title [titleRes] and an arrow; a tap runs [action]. */
object SettingItemKt {
    /**
     * InCard rows get the surface colour behind 12 dp rounded corners, and every other mode draws
     * no background. A tap anywhere on the row calls action.onClick, whatever checked holds.
     */
    @JvmStatic
    fun SettingItem(
        titleRes: Int, subtitle: String?, iconRes: Int?, mode: CardMode, action: RowAction, trailing: Any?, divider: Boolean,
        composer: Composer, changed: Int, defaults: Int,
    ) = runComposable(composer) {
        val colors = ExtendedColorsLocal.colors.current
        Row(
            Modifier.fillMaxWidth()
                .then(if (mode == CardMode.InCard) Modifier.background(argb(colors.surface), RoundedCornerShape(12.dp)) else Modifier)
                .clickable { action.onClick.invoke() }.padding(14.dp),
            verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            if (iconRes != null) Image(painterResource(iconRes), contentDescription = null, modifier = Modifier.size(22.dp))
            // Weight 1 gives the text column all the width left over, which pushes the arrow to
            // the end.
            Column(Modifier.weight(1f)) {
                Text(stringResource(titleRes), color = argb(colors.text), fontSize = 15.sp)
                // A null subtitle draws nothing; an empty one still takes a line.
                if (subtitle != null) Text(subtitle, color = argb(colors.textSecondary), fontSize = 12.sp)
            }
            Image(painterResource(R.drawable.models_arrow_end), contentDescription = null)
        }
    }
}
