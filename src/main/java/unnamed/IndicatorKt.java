/*
 * Draws a segmented two-ring indicator in Compose. Indicator remembers colors derived from the
 * theme, turns each SegmentState into an ArcSegment, splits the result into inner and outer lists,
 * and passes these and its UI state to FeedbackContent inside a centered BoxWithConstraints.
 * IndicatorSegment places a content box over one segment, using a bounding box computed from
 * arcPoints. drawArc and drawClippedArc draw through the outline that arcPath builds. Points
 * travel as longs that hold two raw float bit patterns, with x in the high word.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.MutableIntState;
import kotlin.collections.CollectionsKt;
import androidx.compose.animation.core.AnimatableKt;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.ui.graphics.AndroidPath_androidKt;

import androidx.compose.foundation.layout.BoxKt;
import kotlin.ranges.RangesKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.ColorKt;

import androidx.compose.ui.graphics.drawscope.DrawTransform;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.BoxScopeInstance;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import android.graphics.Path;
import android.graphics.RectF;
import androidx.compose.ui.geometry.Rect;
import java.util.NoSuchElementException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import androidx.compose.animation.core.Animatable;
import androidx.compose.ui.graphics.AndroidPath;
import kotlin.jvm.functions.Function2;

public abstract class IndicatorKt {
    public static final int stable = 0;
    /**
     * Used as the track color in light theme.
     */
    public static final long disabledColor = ColorKt.Color(4292073215L);
    /**
     * Used as the selected color in light theme.
     */
    public static final long selectedColor = ColorKt.Color(4294835967L);
    /**
     * Used as the track color in dark theme.
     */
    public static final long trackColor = ColorKt.Color(4281546555L);

    /**
     * onClick and onClickLabel must be non-null, as checked at entry. The last two lambdas pass
     * unchanged to FeedbackContent and to the restart lambda.
     */
    public static final void Indicator(Modifier modifier, boolean enabled, Function0 onClick, Function1 onClickLabel, IndicatorColors colors, List segments, ComposableLambda indicator, ComposableLambda modifier1, Composer composer, int changed) {
        onClick.getClass();
        onClickLabel.getClass();
        composer.startRestartGroup(743246366);
        // dirty merges the caller's flags with one changed-or-same flag for each compared
        // parameter. shouldExecute skips the body only when nothing differs and bit 1 does not
        // force it.
        int dirty = changed | (composer.changed(enabled) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128)
                | (composer.changedInstance(onClickLabel) ? 2048 : 1024) | 0x12000;
        IndicatorColors indicatorColors;
        List segments2;
        if (composer.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
            composer.startDefaults();
            Object empty = Composer.Companion.getEmpty();
            // On a restart whose defaults were already resolved, the caller's colors and segments
            // are kept. Otherwise both are replaced by defaults, and the passed values go unused.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                indicatorColors = colors;
                segments2 = segments;
            } else {
                List defaultStates = IndicatorDefaults.segments;
                AppColors commentColors = (AppColors) composer.consume(ExtendedColorsLocal.colors);
                boolean dark = ExtendedColorsLocal.isDarkTheme(null, composer, 1);
                // The colors are rebuilt only when the theme colors or the dark flag change.
                boolean invalid = composer.changed(commentColors) | composer.changed(dark);
                Object remembered = composer.rememberedValue();
                if (invalid || remembered == empty) {
                    long accent = commentColors.accent;
                    long track = dark ? IndicatorKt.trackColor : IndicatorKt.disabledColor;
                    long selected = dark ? AppColors.DARK.surface : IndicatorKt.selectedColor;
                    long shadowBase;
                    float shadowAlpha;
                    // Dark theme uses white at 8% alpha for the shadow and 30% for the glow. Light
                    // theme uses black at 6% for the shadow and the accent at 18% for the glow.
                    if (dark) {
                        shadowBase = Colors.WHITE;
                        shadowAlpha = 0.08F;
                    } else {
                        shadowBase = Colors.BLACK;
                        shadowAlpha = 0.06F;
                    }
                    long shadow = Colors.copy(shadowAlpha, shadowBase);
                    long glowBase;
                    float glowAlpha;
                    if (dark) {
                        glowBase = Colors.WHITE;
                        glowAlpha = 0.3F;
                    } else {
                        glowBase = commentColors.accent;
                        glowAlpha = 0.18F;
                    }
                    long glow = Colors.copy(glowAlpha, glowBase);
                    IndicatorColors created = new IndicatorColors(accent, track, selected, shadow, glow);
                    composer.updateRememberedValue(created);
                    remembered = created;
                }
                indicatorColors = (IndicatorColors) remembered;
                segments2 = IndicatorDefaults.segments;
            }
            composer.endDefaults();
            // These three slots are created once and then survive recomposition: a drag state
            // initialized from CropGeometry.intSize(0L), a selection starting at null, and an int
            // animation state starting at 0.
            Object dragValue = composer.rememberedValue();
            if (dragValue == empty) {
                dragValue = SnapshotStateKt.mutableStateOf(CropGeometry.intSize(0L), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(dragValue);
            }
            MutableState dragState = (MutableState) dragValue;
            Object selectionValue = composer.rememberedValue();
            if (selectionValue == empty) {
                selectionValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(selectionValue);
            }
            MutableState streamState = (MutableState) selectionValue;
            Object animationValue = composer.rememberedValue();
            if (animationValue == empty) {
                animationValue = SnapshotIntStateKt.mutableIntStateOf(0);
                composer.updateRememberedValue(animationValue);
            }
            MutableIntState indicatorAnimation = (MutableIntState) animationValue;
            // The layout is rebuilt when segments or colors change, even though the colors only
            // get a null check here.
            boolean layoutInvalid = composer.changed(segments2) | composer.changed(indicatorColors);
            Object layoutValue = composer.rememberedValue();
            if (layoutInvalid || layoutValue == empty) {
                indicatorColors.getClass();
                int capacity = CollectionsKt.collectionSizeOrDefault(segments2, 10);
                ArrayList built = new ArrayList<>(capacity);
                for (SegmentState state : (List<SegmentState>) segments2) {
                    int ordinal = state.ring.ordinal();
                    ArcSegment segment;
                    // Ordinal 0 places the segment on radii 0.276 to 0.539, and ordinal 1 on radii
                    // 0.605 to 1.0. Both use the same gap length, and any other ordinal goes to
                    // WhenBranches.noMatch.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            WhenBranches.noMatch();
                            return;
                        }
                        segment = createSegment(0.08910366F, state, 0.6052631F, 1.0F);
                    } else {
                        segment = createSegment(0.08910366F, state, 0.27631578F, 0.53947365F);
                    }
                    built.add(segment);
                }
                layoutValue = new SegmentLayout(0.2105263F, built);
                composer.updateRememberedValue(layoutValue);
            }
            SegmentLayout layout = (SegmentLayout) layoutValue;
            ArrayList arcSegments = layout.segments;
            // Both subsets keep the layout order and are rebuilt only when arcSegments compares
            // unequal to the remembered list. A segment whose ring is neither INNER nor OUTER
            // lands in neither subset.
            boolean innerInvalid = composer.changed(arcSegments);
            Object innerValue = composer.rememberedValue();
            if (innerInvalid || innerValue == empty) {
                ArrayList inner = new ArrayList<>();
                innerValue = inner;
                int size = arcSegments.size();
                int index = 0;
                while (index < size) {
                    Object item = arcSegments.get(index);
                    index++;
                    if (((ArcSegment) item).state.ring == RingPosition.INNER) {
                        inner.add(item);
                    }
                }
                composer.updateRememberedValue(innerValue);
            }
            List innerSegments = (List) innerValue;
            boolean outerInvalid = composer.changed(arcSegments);
            Object outerValue = composer.rememberedValue();
            if (outerInvalid || outerValue == empty) {
                ArrayList outer = new ArrayList<>();
                outerValue = outer;
                int size = arcSegments.size();
                int index = 0;
                while (index < size) {
                    Object item = arcSegments.get(index);
                    index++;
                    if (((ArcSegment) item).state.ring == RingPosition.OUTER) {
                        outer.add(item);
                    }
                }
                composer.updateRememberedValue(outerValue);
            }
            List outerSegments = (List) outerValue;
            Object fractionValue = composer.rememberedValue();
            if (fractionValue == empty) {
                // The fill fraction animation starts at 0 with a visibility threshold of 0.01.
                fractionValue = AnimatableKt.Animatable(0.0F, 0.01F);
                composer.updateRememberedValue(fractionValue);
            }
            Animatable fractionState = (Animatable) fractionValue;
            SelectionState selection = (SelectionState) streamState.getValue();
            // The index is null while nothing is selected, so clearing the selection also restarts
            // the effect.
            Integer selectedIndex = selection != null ? Integer.valueOf(selection.index) : null;
            boolean effectInvalid = composer.changedInstance(fractionState);
            Object effectValue = composer.rememberedValue();
            if (effectInvalid || effectValue == empty) {
                effectValue = new SelectionEffect(fractionState, streamState, null, (byte) 17);
                composer.updateRememberedValue(effectValue);
            }
            // restarts the selection animation whenever the selected index changes
            EffectsKt.LaunchedEffect(selectedIndex, (Function2) effectValue, composer, 0);
            // The content lambda receives every remembered value and the two lambdas passed to
            // Indicator.
            BoxWithConstraintsKt.BoxWithConstraints(modifier, Alignment.Companion.getCenter(), false,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(1916719476, true, new FeedbackContent(enabled, layout, onClick, onClickLabel, dragState,
                            indicatorAnimation, streamState, indicatorColors, outerSegments, fractionState, innerSegments,
                            indicator, modifier1), composer, 54), composer,
                    3126, 4);
        } else {
            // When the body is skipped, the previous output stays and the restart scope captures
            // the passed colors and segments.
            composer.skipToGroupEnd();
            indicatorColors = colors;
            segments2 = segments;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda calls Indicator again with the same arguments and the caller's
            // original changed flags.
            scope.updateScope(new IndicatorRestart(modifier, enabled, onClick, onClickLabel, indicatorColors, segments2, indicator, modifier1, changed));
        }
    }

    /**
     * Content receives the BoxScope and the segment's state. The box's offset and size are
     * fractions of size taken from the segment's remembered bounds.
     */
    public static final void IndicatorSegment(ArcSegment segment, float size, ComposableLambdaImpl content, Composer composer, int changed) {
        composer.startRestartGroup(1044270801);
        int dirty = changed | (composer.changed(segment) ? 32 : 16) | (composer.changed(size) ? 256 : 128)
                | (composer.changedInstance(content) ? 2048 : 1024);
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // The bounds depend only on segment. They are recomputed when the segment changes and
            // not when size changes, because size is applied only when the box is placed.
            int segmentChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object value = composer.rememberedValue();
            if (segmentChanged != 0 || value == Composer.Companion.getEmpty()) {
                // outline of the segment around the unit center (1, 1)
                ArrayList points = arcPoints((long) Float.floatToRawIntBits(1.0F) << 32
                        | Float.floatToRawIntBits(1.0F) & 0xffffffffL, 1.0F, segment, 24);
                // With 24 steps, arcPoints always returns 50 points, so the empty checks below
                // never throw here. The four scans take the minimum and maximum x and y of the
                // outline, clamped to the 0..2 square around the unit ring.
                Iterator iterator = points.iterator();
                if (!iterator.hasNext()) {
                    throw new NoSuchElementException();
                }
                float minX = Float.intBitsToFloat((int) (((Offset) iterator.next()).getPackedValue() >> 32));
                while (iterator.hasNext()) {
                    minX = Math.min(minX,
                            Float.intBitsToFloat((int) (((Offset) iterator.next()).getPackedValue() >> 32)));
                }
                float zero = 0.0F;
                float left = RangesKt.coerceIn(minX, 0.0F, 2.0F);
                Iterator iterator1 = points.iterator();
                if (!iterator1.hasNext()) {
                    throw new NoSuchElementException();
                }
                float maxX = Float.intBitsToFloat((int) (((Offset) iterator1.next()).getPackedValue() >> 32));
                while (iterator1.hasNext()) {
                    maxX = Math.max(maxX,
                            Float.intBitsToFloat((int) (((Offset) iterator1.next()).getPackedValue() >> 32)));
                }
                float right = RangesKt.coerceIn(maxX, 0.0F, 2.0F);
                Iterator iterator2 = points.iterator();
                if (!iterator2.hasNext()) {
                    throw new NoSuchElementException();
                }
                float minY = Float.intBitsToFloat((int) (((Offset) iterator2.next()).getPackedValue() & 0xffffffffL));
                while (iterator2.hasNext()) {
                    minY = Math.min(minY,
                            Float.intBitsToFloat((int) (((Offset) iterator2.next()).getPackedValue() & 0xffffffffL)));
                }
                float top = RangesKt.coerceIn(minY, 0.0F, 2.0F);
                Iterator iterator3 = points.iterator();
                if (!iterator3.hasNext()) {
                    throw new NoSuchElementException();
                }
                float maxY = Float.intBitsToFloat((int) (((Offset) iterator3.next()).getPackedValue() & 0xffffffffL));
                while (iterator3.hasNext()) {
                    maxY = Math.max(maxY,
                            Float.intBitsToFloat((int) (((Offset) iterator3.next()).getPackedValue() & 0xffffffffL)));
                }
                float bottom = RangesKt.coerceIn(maxY, 0.0F, 2.0F);
                // The anchor is the mid-radius point at the segment's angle, mapped from -1..1
                // into 0..1. For angle 0 on radii 0.605 to 1.0, the radius is about 0.803, so
                // centerX is about 0.901 and centerY is 0.5.
                float radius = (segment.innerRadius + segment.outerRadius) / 2.0F;
                double angle = segment.state.angle / 180.0F * 3.1415927F;
                float centerX = (float) Math.cos(angle) * radius / 2.0F + 0.5F;
                float centerY = (float) Math.sin(angle) * radius / 2.0F + 0.5F;
                // Halving turns the 0..2 extents into fractions of size. For that same segment, x
                // spans about 1.46 to 2.0, so width is about 0.27.
                float width = (right - left) / 2.0F;
                float height = (bottom - top) / 2.0F;
                SegmentBounds created = new SegmentBounds(centerX, centerY, width < 0.0F ? 0.0F : width,
                        !(height < 0.0F) ? height : zero);
                composer.updateRememberedValue(created);
                value = created;
            }
            SegmentBounds bounds = (SegmentBounds) value;
            Modifier emptyModifier = Modifier.Companion;
            Alignment alignment = Alignment.Companion.getTopStart();
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            Modifier aligned = boxScope.align(emptyModifier, alignment);
            float centerX = bounds.centerX;
            float height = bounds.height;
            float width = bounds.width;
            // The box is centered on the anchor: its top-left corner is the anchor minus half of
            // each extent, and everything is scaled by size.
            Modifier placed = Sizes.size(Offsets.offset(aligned, (centerX - width / 2.0F) * size,
                    (bounds.centerY - height / 2.0F) * size), size * width, size * height);
            MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, placed);
            ComposeUiNode.Companion.getClass();
            // The node is created on the first insert and reused afterwards. The measure policy,
            // locals, key hash and modifier are set before content runs inside it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposerUpdater.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(ComposerUpdater.SET_MEASURE_POLICY, composer, policy);
            ComposerUpdater.set(ComposerUpdater.SET_COMPOSITION_LOCALS, composer, locals);
            Integer boxedHash = hashCode;
            ComposerUpdater.set(ComposerUpdater.SET_COMPOSITE_KEY_HASH, composer, boxedHash);
            ComposerUpdater.reconcile(composer);
            ComposerUpdater.set(ComposerUpdater.SET_MODIFIER, composer, materialized);
            content.invoke(boxScope, segment.state, composer, dirty >> 3 & 0x380 | 6);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SegmentRestart(segment, size, content, changed, (byte) 1));
        }
    }

    /**
     * The first argument serves as an arc length, so the gap is equally wide on both radii, and
     * the inner edge sweeps fewer degrees than the outer edge.
     */
    public static final ArcSegment createSegment(float circumference, SegmentState state, float innerR, float outerR) {
        // angular gap (in degrees) that the given arc length takes up on each ring
        float innerGap = RangesKt.coerceIn(circumference / innerR * 180.0F / 3.1415927F, 1.0F, 89.0F);
        float outerGap = RangesKt.coerceIn(circumference / outerR * 180.0F / 3.1415927F, 1.0F, 89.0F);
        Number innerGapValue = innerGap;
        Number outerGapValue = outerGap;
        float innerGapDegrees = innerGapValue.floatValue();
        float outerGapDegrees = outerGapValue.floatValue();
        // Each edge spans 90 degrees minus its gap. With arc length 0.0891 on radius 0.276, the
        // gap is about 18.5 degrees and the sweep about 71.5. On radius 0.539, the gap is about
        // 9.5 and the sweep about 80.5.
        float innerSweep = RangesKt.coerceIn(90.0F - innerGapDegrees, 1.0F, 89.0F);
        float outerSweep = RangesKt.coerceIn(90.0F - outerGapDegrees, 1.0F, 89.0F);
        float center = state.angle;
        // Each edge starts half its sweep before state.angle, so both edges are symmetric about
        // that angle.
        return new ArcSegment(state, center - innerSweep / 2.0F, innerSweep, center - outerSweep / 2.0F, outerSweep, innerR, outerR);
    }

    /**
     * Returns the closed outline as Offsets, with the radii multiplied by scale. It gives steps +
     * 1 points along the outer arc from outerStart through its sweep, then steps + 1 points along
     * the inner arc from its end back to innerStart. Steps 24 gives 50 points, and a negative
     * steps gives an empty list.
     */
    public static final ArrayList arcPoints(long center, float scale, ArcSegment segment, int steps) {
        float startR = segment.outerRadius * scale;
        float endR = scale * segment.innerRadius;
        ArrayList list = new ArrayList<>();
        if (steps >= 0) {
            int step = 0;
            while (true) {
                float fraction = (float) step / steps;
                float start = segment.outerStart;
                long point = pointOnCircle(startR, segment.outerSweep * fraction + start, center);
                list.add(CropGeometry.offset(point));
                if (step == steps) {
                    break;
                }
                step++;
            }
        }
        // inner ring is walked backwards so the outline stays closed
        for (int step = steps; -1 < step; step--) {
            float start = segment.innerStart;
            long point = pointOnCircle(endR, segment.innerSweep * ((float) step / steps) + start, center);
            list.add(CropGeometry.offset(point));
        }
        return list;
    }

    /**
     * Builds a closed Path in drawing units, with density multiplying the unit radii. The path
     * moves to the outer start, arcs along the outer circle, draws a line to the inner arc's end,
     * arcs back with a negative sweep to the inner start, then closes. Each rect is the square
     * that bounds its circle around center, as arcTo expects, and forceMoveTo false keeps each arc
     * joined to the previous point.
     */
    public static final AndroidPath arcPath(ArcSegment segment, long center, float density) {
        float outerR = segment.outerRadius * density;
        float innerR = segment.innerRadius * density;
        int xBits = (int) (center >> 32);
        float outerLeft = Float.intBitsToFloat(xBits) - outerR;
        int yBits = (int) (center & 0xffffffffL);
        float outerTop = Float.intBitsToFloat(yBits) - outerR;
        float outerRight = Float.intBitsToFloat(xBits) + outerR;
        float outerBottom = Float.intBitsToFloat(yBits) + outerR;
        float innerLeft = Float.intBitsToFloat(xBits) - innerR;
        float innerTop = Float.intBitsToFloat(yBits) - innerR;
        float innerRight = Float.intBitsToFloat(xBits) + innerR;
        float innerBottom = Float.intBitsToFloat(yBits) + innerR;
        float outerStart = segment.outerStart;
        long outerStartPoint = pointOnCircle(outerR, outerStart, center);
        float innerStart = segment.innerStart;
        float innerSweep = segment.innerSweep;
        float innerEnd = innerStart + innerSweep;
        long innerEndPoint = pointOnCircle(innerR, innerEnd, center);
        AndroidPath wrapper = (AndroidPath) AndroidPath_androidKt.Path();
        float startX = Float.intBitsToFloat((int) (outerStartPoint >> 32));
        float startY = Float.intBitsToFloat((int) (outerStartPoint & 0xffffffffL));
        Path path = wrapper.getInternalPath();
        path.moveTo(startX, startY);
        float outerSweep = segment.outerSweep;
        wrapper.arcTo(new Rect(outerLeft, outerTop, outerRight, outerBottom), outerStart, outerSweep, false);
        wrapper.lineTo(Float.intBitsToFloat((int) (innerEndPoint >> 32)), Float.intBitsToFloat((int) (innerEndPoint & 0xffffffffL)));
        float reverseSweep = -innerSweep;
        wrapper.arcTo(new Rect(innerLeft, innerTop, innerRight, innerBottom), innerEnd, reverseSweep, false);
        path.close();
        return wrapper;
    }

    /**
     * The path is filled with progressColor first, then stroked 1.2 wide in trackColor, so the
     * outline is drawn over the fill.
     */
    public static final void drawArc(DrawScope drawScope, ArcSegment segment, float density, long progressColor, long trackColor) {
        AndroidPath path = arcPath(segment, DrawGeometryCalls.center(drawScope), density);
        DrawGeometryCalls.drawPath(drawScope, path, progressColor, 0.0F, null, 60);
        DrawGeometryCalls.drawPath(drawScope, path, trackColor, 0.0F, DrawGeometryCalls.stroke(1.2F, 0.0F, 0, 0, 30), 52);
    }

    public static final void drawClippedArc(DrawScope drawScope, ArcSegment segment, float density, long progressColor, float fillFraction, long trackColor) {
        AndroidPath path = arcPath(segment, DrawGeometryCalls.center(drawScope), density);
        // The circle radius runs from 0.15 of the outer radius at fraction 0 to 1.2 at fraction 1.
        // For outer radius 100 and fraction 0.5, it is 67.5.
        float clipWidth = (1.05F * fillFraction + 0.15F) * (segment.outerRadius * density);
        DrawContext drawContext = drawScope.getDrawContext();
        long previousSize = DrawTransforms.size(drawContext);
        // The save and the finally block bracket the clip, so endTransform runs with the saved
        // size even if drawing throws.
        drawContext.getCanvas().save();
        try {
            DrawGeometryCalls.clipPath((DrawTransform) drawContext.getTransform(), path);
            // This color takes trackColor's alpha times 1 - fillFraction, so it vanishes at full
            // fill.
            DrawGeometryCalls.drawCircle(drawScope, Colors.copy((1.0F - fillFraction) * Colors.alpha(trackColor), trackColor),
                    clipWidth, progressColor, null, 0, 120);
        } finally {
            DrawTransforms.endTransform(drawContext, previousSize);
        }
    }

    // returns the point packed as two raw float bit patterns (x in the high word)
    public static final long pointOnCircle(float r, float angleDeg, long center) {
        float centerX = Float.intBitsToFloat((int) (center >> 32));
        // Angles are degrees measured from the positive x axis, and y grows downward on screen. So
        // r 2 at 90 degrees around (1, 1) gives about (1, 3).
        double angle = angleDeg / 180.0F * 3.1415927F;
        float x = (float) Math.cos(angle) * r + centerX;
        float centerY = Float.intBitsToFloat((int) (center & 0xffffffffL));
        float y = (float) Math.sin(angle) * r + centerY;
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }
}
