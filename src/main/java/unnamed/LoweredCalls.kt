/*
 * Lets code that passes a Composer explicitly call library composables and value-class accessors.
 * runComposable casts a composable lambda to its compiled form, taking a composer and an int, and
 * calls it with the caller's composer and change bits 0, so the library call runs inside the
 * caller's current group. Where a defaults mask is passed, a set bit means the caller omitted that
 * argument, and the library default is used in its place. The last three objects need no composer:
 * they turn IntSize, Constraints and Size to and from their packed Long forms.
 */
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.platform.WindowInfo
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems

/*
 * Library composables for lowered Kotlin callers (explicit composer, not `@Composable`), one object
 * per library facade: each runs the real composable with the caller's composer and applies the
 * call site's default bits itself.
 */

/** Runs [content] with the caller's [composer]. */
internal fun <T> runComposable(composer: Composer, content: @Composable () -> T): T =
    (content as (Composer, Int) -> T).invoke(composer, 0)

object StringResourceCalls {
    // The string is resolved inside the composition through the caller's composer. No change bits
    // are taken or forwarded.
    @JvmStatic fun stringResource(id: Int, composer: Composer): String = runComposable(composer) { stringResource(id) }
}

object PainterResourceCalls {
    /**
     * changed is accepted but not used, since runComposable always passes 0.
     */
    @JvmStatic fun painterResource(id: Int, composer: Composer, changed: Int): Painter = runComposable(composer) { painterResource(id) }
}

object ImageCalls {
    @JvmStatic
    fun image(
        painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?, contentScale: ContentScale?,
        alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int, defaults: Int,
    ) {
        // A parameter counts as given when its bit in defaults is clear. Bits count from painter
        // at 0, so modifier is bit 2 and colorFilter is bit 6. With defaults 0x30, contentScale
        // becomes Fit and alpha becomes 1.0, while modifier and alignment still come from the
        // caller. A null modifier or alignment whose bit is clear also falls back to the default.
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        runComposable(composer) {
            Image(
                painter, contentDescription, if (given(2)) modifier ?: Modifier else Modifier,
                if (given(3)) alignment ?: Alignment.Center else Alignment.Center,
                if (given(4)) contentScale ?: ContentScale.Fit else ContentScale.Fit,
                if (given(5)) alpha else 1.0f, colorFilter.takeIf { given(6) },
            )
        }
    }
}

/**
 * The policies come from the library's composable overloads, run with the caller's composer;
 * changed is not forwarded.
 */
object LayoutPolicyCalls {
    @JvmStatic
    fun rowMeasurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        runComposable(composer) { rowMeasurePolicy(arrangement, alignment) }

    @JvmStatic
    fun columnMeasurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        runComposable(composer) { columnMeasurePolicy(arrangement, alignment) }
}

object SpacerCalls {
    @JvmStatic fun spacer(composer: Composer, modifier: Modifier) = runComposable(composer) { Spacer(modifier) }
}

/**
 * content must be a composable lambda object, such as one built by rememberComposableLambda. It is
 * cast to the composable function type before Dialog receives it.
 */
object DialogCalls {
    /** Dialog(onDismissRequest, properties, content) with the caller's [composer]. */
    @JvmStatic
    fun dialog(onDismissRequest: () -> Unit, properties: DialogProperties, content: Any, composer: Composer, changed: Int) =
        runComposable(composer) { Dialog(onDismissRequest, properties, content as @Composable () -> Unit) }
}

/**
 * color and trackColor arrive as Color's packed bits in a Long, and strokeCap arrives as
 * StrokeCap's int value. strokeWidth and gapSize are plain dp numbers.
 */
object ProgressIndicatorCalls {
    /** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, gapSize); [defaults] by parameter index. */
    @JvmStatic
    fun circular(
        modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        // Bits count from modifier at 0. With defaults 0b110, the colour and the stroke width come
        // from ProgressIndicatorDefaults, and the rest come from the caller.
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        runComposable(composer) {
            CircularProgressIndicator(
                if (given(0)) modifier ?: Modifier else Modifier,
                if (given(1)) Color(color.toULong()) else ProgressIndicatorDefaults.circularColor,
                if (given(2)) strokeWidth.dp else ProgressIndicatorDefaults.CircularStrokeWidth,
                if (given(3)) Color(trackColor.toULong()) else ProgressIndicatorDefaults.circularIndeterminateTrackColor,
                if (given(4)) StrokeCap(strokeCap) else ProgressIndicatorDefaults.CircularIndeterminateStrokeCap,
                if (given(5)) gapSize.dp else ProgressIndicatorDefaults.CircularIndicatorTrackGapSize,
            )
        }
    }

    /** LinearProgressIndicator(progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator); [defaults] by parameter index. */
    @JvmStatic
    fun linear(
        progress: () -> Float, modifier: Modifier?, color: Long, trackColor: Long, strokeCap: Int, gapSize: Float,
        drawStopIndicator: (DrawScope.() -> Unit)?, composer: Composer, changed: Int, defaults: Int,
    ) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        runComposable(composer) {
            // The bar colour and the cap are resolved before the call because the default stop
            // indicator reuses them. A custom colour therefore also colours the stop dot.
            val barColor = if (given(2)) Color(color.toULong()) else ProgressIndicatorDefaults.linearColor
            val cap = if (given(4)) StrokeCap(strokeCap) else ProgressIndicatorDefaults.LinearStrokeCap
            LinearProgressIndicator(
                progress, if (given(1)) modifier ?: Modifier else Modifier, barColor,
                if (given(3)) Color(trackColor.toULong()) else ProgressIndicatorDefaults.linearTrackColor, cap,
                if (given(5)) gapSize.dp else ProgressIndicatorDefaults.LinearIndicatorTrackGapSize,
                drawStopIndicator.takeIf { given(6) } ?: {
                    // The library's stop indicator is drawn when bit 6 is set or the caller passed
                    // null. It uses the standard stop size with the resolved bar colour and cap.
                    ProgressIndicatorDefaults.drawStopIndicator(this, ProgressIndicatorDefaults.LinearTrackStopIndicatorSize, barColor, cap)
                },
            )
        }
    }
}

object LazyListStateCalls {
    @JvmStatic
    fun rememberLazyListState(firstVisibleItemIndex: Int, firstVisibleItemScrollOffset: Int, composer: Composer, changed: Int, defaults: Int): LazyListState =
        runComposable(composer) {
            // Bit 0 covers the index and bit 1 the offset. With defaults 3 the list starts at item
            // 0, offset 0.
            rememberLazyListState(
                if (defaults and 1 == 0) firstVisibleItemIndex else 0, if (defaults and 2 == 0) firstVisibleItemScrollOffset else 0,
            )
        }
}

object SnapshotStateCalls {
    /**
     * With bit 0 clear, a null context still falls back to EmptyCoroutineContext. The flow is
     * collected for as long as this call stays in the composition.
     */
    @JvmStatic
    fun <T> collectAsState(flow: StateFlow<T>, context: CoroutineContext?, composer: Composer, changed: Int, defaults: Int): State<T> =
        runComposable(composer) { flow.collectAsState(if (defaults and 1 == 0) context ?: EmptyCoroutineContext else EmptyCoroutineContext) }
}

object ComposableLambdaCalls {
    /**
     * key, tracked and block pass through unchanged, and the remembered lambda is tied to the
     * caller's composer group.
     */
    @JvmStatic
    fun rememberComposableLambda(key: Int, tracked: Boolean, block: Any, composer: Composer, changed: Int): ComposableLambda =
        runComposable(composer) { rememberComposableLambda(key, tracked, block) }
}

object SaveableCalls {
    /**
     * The inputs are spread as keys, so a change to any of them discards the saved value and runs
     * init again.
     */
    @JvmStatic
    fun <T : Any> rememberSaveable(inputs: Array<Any?>, init: Function0<T>, composer: Composer, changed: Int): T =
        runComposable(composer) { rememberSaveable(*inputs, init = init) }
}

object LazyPagingItemsCalls {
    /**
     * Collection is bound to the caller's composition, as with the composable form.
     */
    @JvmStatic
    fun <T : Any> collectAsLazyPagingItems(flow: Flow<PagingData<T>>, composer: Composer): LazyPagingItems<T> =
        runComposable(composer) { flow.collectAsLazyPagingItems() }
}

/**
 * The packed Long holds the width in the high 32 bits and the height in the low 32 bits. A 1080 by
 * 2400 window gives (1080 shl 32) or 2400.
 */
object WindowInfoCalls {
    /** The window's container size as IntSize packs it (width in the high 32 bits). */
    @JvmStatic fun containerSize(windowInfo: WindowInfo): Long = windowInfo.containerSize.packedValue
}

/**
 * Constraints(constraints) rebuilds the value class from its packed Long, so callers must pass
 * bits already in that packing.
 */
object MeasureCalls {
    /** Measurable.measure for Java callers (the real function is mangled); constraints packed as Constraints packs them. */
    @JvmStatic fun measure(measurable: androidx.compose.ui.layout.Measurable, constraints: Long): androidx.compose.ui.layout.Placeable =
        measurable.measure(androidx.compose.ui.unit.Constraints(constraints))
}

/**
 * Size packs two floats' bits, the width in the high 32 bits and the height in the low 32 bits.
 * The height is read back with Float.intBitsToFloat on the low half.
 */
object DrawContextCalls {
    /** The draw context's size as Size packs it (the real accessors are mangled). */
    @JvmStatic fun size(context: androidx.compose.ui.graphics.drawscope.DrawContext): Long = context.size.packedValue

    /**
     * This replaces the draw context's size. Callers keep the earlier packed value to put it back
     * afterwards.
     */
    @JvmStatic fun setSize(context: androidx.compose.ui.graphics.drawscope.DrawContext, size: Long) {
        context.size = androidx.compose.ui.geometry.Size(size)
    }
}
