/*
 * Exposes Compose size modifiers as static functions for Java callers, turning each raw Float
 * argument into Dp before delegating to the matching foundation-layout extension. Only
 * fillMaxWidth takes a fraction rather than dp, and the no-argument fill and wrap functions start
 * from a fresh Modifier instead of extending one.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** foundation-layout's size modifiers (`SizeKt`), taking dp values as the Java call sites pass them. */
object Sizes {
    /**
     * The fraction is passed through unchanged, so 0.5f fills half of the incoming maximum width.
     */
    @JvmStatic fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
    /**
     * This and the next two ignore any modifier the caller holds, so the result must be chained
     * onto it with then.
     */
    @JvmStatic fun fillMaxSize(): Modifier = Modifier.fillMaxSize()
    @JvmStatic fun fillMaxHeight(): Modifier = Modifier.fillMaxHeight()
    @JvmStatic fun wrapContentHeight(): Modifier = Modifier.wrapContentHeight()
    /**
     * The float is read as dp, so 16f becomes 16.dp, not 16 pixels.
     */
    @JvmStatic fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)
    @JvmStatic fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)
    @JvmStatic fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)
    @JvmStatic fun size(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)
    /**
     * Unlike size, requiredSize ignores incoming constraints, so the child may be measured larger
     * than its parent allows.
     */
    @JvmStatic fun requiredSize(modifier: Modifier, width: Float, height: Float): Modifier = modifier.requiredSize(width.dp, height.dp)
    /**
     * Only the maximum is set, and the minimum stays unspecified.
     */
    @JvmStatic fun widthIn(modifier: Modifier, max: Float): Modifier = modifier.widthIn(max = max.dp)

    /** heightIn with the call site's default bits: 1 leaves min unspecified, 2 leaves max unspecified. */
    @JvmStatic fun heightIn(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
        modifier.heightIn(if (mask and 1 != 0) Dp.Unspecified else min.dp, if (mask and 2 != 0) Dp.Unspecified else max.dp)

    /** Dp equality (`Dp.equals-impl0`) on raw dp values, as the call sites pass them. */
    @JvmStatic fun dpEqual(a: Float, b: Float): Boolean = a.dp == b.dp
}
