/*
 * Composes a box whose content is transformed by a scale factor named peak, an angle and an
 * offset, and holds the float math for that transform. AnimatedGlowBox remembers the size, peak,
 * angle, offset and running job as snapshot state and hands the same state objects to its draw,
 * pointer and graphics-layer lambdas. restartGlow launches a coroutine over those states, and
 * advanceGlow applies one step: peak and angle change around a pivot, then the offset is clamped
 * to computeGlowBounds. Sizes travel as int-packed longs and vectors as float-bit-packed longs,
 * with x or width in the high 32 bits and y or height in the low 32.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import kotlin.ranges.RangesKt;

import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.runtime.EffectsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.input.pointer.PointerEvent;

public abstract class GlowGeometry {
    public static GlowStyle currentStyle;
    public final static GlowStyle DEFAULT_STYLE = new GlowStyle(null, null, null, (byte) 11);

    /**
     * Shifts i into the high 32 bits and leaves the low half zero, e.g. 3 becomes 3L << 32 =
     * 12884901888.
     */
    public static final long packHigh(int i) {
        int unit = SizeConstants.UNIT;
        return ((long) i) << 32;
    }

    /**
     * Emits one layout node that hosts content under a chain of draw, pointer-input and
     * graphics-layer modifiers, all sharing the remembered states, inside a restart group so the
     * AnimatedGlowBoxLambda registered at the end can recompose it.
     */
    public static final void AnimatedGlowBox(Modifier contentModifier,
                                             float manualGlowMaxSpreadDegrees, float padding,
                                             ComposableLambdaImpl content,
                                             Composer composer, int i) {
        composer.startRestartGroup(157476436);
        int flags = i | 0x1b6;
        Modifier modifier;
        if (composer.shouldExecute((flags & 0x493) != 1170, flags & 1)) {
            Object empty = Composer.Companion.getEmpty();
            // Each rememberedValue call reads the next slot in order, so the remember blocks below
            // must keep this order and count on every composition or each would read another
            // block's value.
            Object rememberedScope = composer.rememberedValue();
            if (rememberedScope == empty) {
                rememberedScope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(rememberedScope);
            }
            CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;
            Object rememberedSize = composer.rememberedValue();
            if (rememberedSize == empty) {
                // size starts as a zero IntSize; while it stays zero advanceGlow changes nothing
                // and computeGlowBounds returns zero bounds.
                rememberedSize = SnapshotStateKt.mutableStateOf(CropGeometry.intSize(0L), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedSize);
            }
            MutableState size = (MutableState) rememberedSize;
            Object rememberedPeak = composer.rememberedValue();
            if (rememberedPeak == empty) {
                // With peak 1 and angle 0 computeGlowBounds gives zero bounds, so the offset
                // starts pinned at 0.
                rememberedPeak = PrimitiveSnapshotStateKt.mutableFloatStateOf(1.0F);
                composer.updateRememberedValue(rememberedPeak);
            }
            MutableFloatState manualGlowPeak = (MutableFloatState) rememberedPeak;
            Object rememberedAngle = composer.rememberedValue();
            if (rememberedAngle == empty) {
                rememberedAngle = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0F);
                composer.updateRememberedValue(rememberedAngle);
            }
            MutableFloatState manualGlowAngle = (MutableFloatState) rememberedAngle;
            Object rememberedOffset = composer.rememberedValue();
            if (rememberedOffset == empty) {
                rememberedOffset = SnapshotStateKt.mutableStateOf(CropGeometry.offset(0L), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedOffset);
            }
            MutableState manualGlowOffset = (MutableState) rememberedOffset;
            Object rememberedJob = composer.rememberedValue();
            if (rememberedJob == empty) {
                // Holds the Job from restartGlow, null before the first launch, so the next
                // restartGlow can cancel it.
                rememberedJob = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedJob);
            }
            MutableState job = (MutableState) rememberedJob;
            Modifier companion = Modifier.Companion;
            Modifier composeModifier = ModifierUtils.composed(companion);
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == empty) {
                // Built once and never replaced: it needs no keys because the state objects it
                // reads keep their identity for the life of this composition.
                GlowLambda glowLambda = new GlowLambda(size, manualGlowOffset, manualGlowPeak, manualGlowAngle, (byte) 24);
                composer.updateRememberedValue(glowLambda);
                rememberedValue = glowLambda;
            }
            Modifier composed = DrawModifierKt.drawBehind(composeModifier, (Function1) rememberedValue);
            // In this branch the default spread (1.0) and padding (5.0) are used.
            Float f3 = 1.0F;
            Float f4 = 5.0F;
            // The handler is rebuilt when either constant or the scope changes; the same constants
            // are the pointerInput keys, which restart the pointer coroutine when they differ.
            boolean changed = composer.changed(1.0F) | composer.changed(5.0F) | composer.changedInstance(coroutineScope);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed || rememberedValue2 == empty) {
                GlowPointerHandler pointerHandler = new GlowPointerHandler(1.0F, 5.0F, coroutineScope, size, job, manualGlowOffset, manualGlowPeak, manualGlowAngle);
                composer.updateRememberedValue(pointerHandler);
                rememberedValue2 = pointerHandler;
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) rememberedValue2;
            PointerEvent emptyEvent = LibraryPrivateAccess.emptyPointerEvent();
            Modifier pointerModifier = SuspendingPointerInputFilterKt.pointerInput(composed, f3, f4, handler);

            Object rememberedValue3 = composer.rememberedValue();
            if (rememberedValue3 == empty) {
                // Like the draw lambda, created once over the offset, peak and angle states.
                rememberedValue3 = new GlowLayoutLambda(manualGlowOffset, manualGlowPeak, manualGlowAngle);
                composer.updateRememberedValue(rememberedValue3);
            }
            Modifier combinedModifier = GraphicsLayerModifierKt.graphicsLayer(pointerModifier, (Function1) rememberedValue3);

            // The node measures like a Box aligned top-start, with false passed as
            // propagateMinConstraints.
            MeasurePolicy backgroundBrush = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, combinedModifier);
            ComposeUiNode.Companion.getClass();
            // The existing node is reused on recomposition and a new one is created only while
            // inserting; the set calls then push measure policy, locals, key hash and modifier
            // into it before content runs inside it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(ComposerUpdater.SET_MEASURE_POLICY, composer, backgroundBrush);
            ComposerUpdater.set(ComposerUpdater.SET_COMPOSITION_LOCALS, composer, locals);
            Integer boxedKeyHash = keyHash;
            ComposerUpdater.set(ComposerUpdater.SET_COMPOSITE_KEY_HASH, composer, boxedKeyHash);
            ComposerUpdater.reconcile(composer);
            ComposerUpdater.set(ComposerUpdater.SET_MODIFIER, composer, materialized);
            ContentCalls.invokeContent(6, content, composer, true);
            // Rewriting the parameters makes the restart lambda carry the values actually used, 1,
            // 5 and Modifier.Companion, rather than the caller's.
            manualGlowMaxSpreadDegrees = 1.0F;
            padding = 5.0F;
            modifier = companion;
        } else {
            // When skipped, the incoming arguments go unchanged to the restart lambda.
            composer.skipToGroupEnd();
            modifier = contentModifier;
        }

        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        // endRestartGroup returns null when the group read no state, and then no restart lambda is
        // registered.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new AnimatedGlowBoxLambda(modifier, manualGlowMaxSpreadDegrees, padding, content, i));
        }
    }

    public static final void restartGlow(CoroutineScope coroutineScope, MutableState glowCoroutineJob, MutableFloatState manualGlowPeak, MutableFloatState manualGlowAngle, MutableState manualGlowOffset, MutableState manualGlowSize, float peakRate, float angleRate, long drag) {
        // Cancelling the stored job before launching means a new run replaces the previous one
        // instead of both writing to the states.
        Job runningJob = (Job) glowCoroutineJob.getValue();
        if (runningJob != null) {
            runningJob.cancel(null);
        }
        // The coroutine gets the current peak, angle and offset as starting values plus the rates
        // and drag, and the states to write into; its Job is stored for the next call.
        glowCoroutineJob.setValue(BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GlowRestartBlock(manualGlowPeak.getFloatValue(), peakRate, manualGlowAngle.getFloatValue(), angleRate, readVector(manualGlowOffset), drag, manualGlowPeak, manualGlowAngle, manualGlowSize, manualGlowOffset, null)));
    }

    public static final void advanceGlow(float minPeak, float maxPeak, float peakRate, float angleRate, long centerPivot, long drag, MutableState manualGlowSize, MutableState manualGlowOffset, MutableFloatState manualGlowPeak, MutableFloatState manualGlowAngle) {
        // A zero size skips the step and leaves every state unchanged.
        if (IntSizeCalls.equal(readSize(manualGlowSize), 0L)) {
            return;
        }
        // IntSize holds integer halves, e.g. 200x100 gives halves 100 and 50.
        float halfWidth = (int) (((androidx.compose.ui.unit.IntSize) manualGlowSize.getValue()).getPackedValue() >> 32) / 2.0F;
        float halfHeight = (int) (((androidx.compose.ui.unit.IntSize) manualGlowSize.getValue()).getPackedValue() & 0xffffffffL) / 2.0F;
        // u is the pivot measured from the centre of the area, e.g. pivot (150, 50) in a 200x100
        // area gives (50, 0).
        long u = OffsetCalls.minus(centerPivot, (long) Float.floatToRawIntBits(halfWidth) << 32 | Float.floatToRawIntBits(halfHeight) & 0xffffffffL);
        float peak = manualGlowPeak.getFloatValue();
        float angle = manualGlowAngle.getFloatValue();
        // The new peak is the old one times peakRate, clamped to [minPeak, maxPeak]; e.g. peak 1,
        // rate 2, range 1..5 gives 2, and peak 4 gives 8 clamped to 5. coerceIn throws if minPeak
        // > maxPeak.
        float coerceInFloat = RangesKt.coerceIn(peakRate * peak, minPeak, maxPeak);
        float g2 = angleRate + angle;
        // b2 takes the pivot relative to the current offset, rotates it by the negated current
        // angle and combines it with the current peak; f2 rotates that by the new angle g2, scales
        // it by the new peak and takes it from the pivot plus drag to give the new offset.
        long b2 = OffsetCalls.div(peak, rotateVector(-angle, OffsetCalls.minus(u, readVector(manualGlowOffset))));
        long f2 = OffsetCalls.minus(OffsetCalls.plus(u, drag), OffsetCalls.times(coerceInFloat, rotateVector(g2, b2)));
        manualGlowPeak.setFloatValue(coerceInFloat);
        // g2 was used for rotation before normalizing, which gives the same cos and sin as the
        // stored normalized angle.
        manualGlowAngle.setFloatValue(normalizeAngle(g2));
        long a11 = ((androidx.compose.ui.unit.IntSize) manualGlowSize.getValue()).getPackedValue();
        // Bounds come from the peak and angle just stored, so the clamp matches the new transform.
        long a = computeGlowBounds(manualGlowPeak.getFloatValue(), manualGlowAngle.getFloatValue(), a11);
        Offset clampedOffset = CropGeometry.offset(clampPair(f2, a));
        manualGlowOffset.setValue(clampedOffset);
    }

    public static final boolean isGlowActive(float minPeak, MutableFloatState manualGlowPeak, MutableFloatState manualGlowAngle, MutableState manualGlowSize) {
        // Active if peak exceeds minPeak by more than 0.001, the normalized angle is more than
        // 0.001 from 0, or either bound exceeds 0.001; e.g. minPeak 1, peak 1, angle 0 on 200x100
        // gives bounds (0, 0), so false.
        if (!(manualGlowPeak.getFloatValue() > minPeak + 0.001F) && !(Math.abs(normalizeAngle(manualGlowAngle.getFloatValue())) > 0.001F)) {
            long size = readSize(manualGlowSize);
            long bounds = computeGlowBounds(manualGlowPeak.getFloatValue(), manualGlowAngle.getFloatValue(), size);
            if (!(Float.intBitsToFloat((int) (bounds >> 32)) > 0.001F)
                    && !(Float.intBitsToFloat((int) (bounds & 0xffffffffL)) > 0.001F)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Throws ClassCastException unless the state holds an IntSize; width and height come back
     * packed as ints.
     */
    public static final long readSize(MutableState zz) {
        return ((androidx.compose.ui.unit.IntSize) zz.getValue()).getPackedValue();
    }

    /**
     * Throws ClassCastException unless the state holds an Offset; x and y come back packed as
     * float bits.
     */
    public static final long readVector(MutableState zz) {
        return ((Offset) zz.getValue()).getPackedValue();
    }

    /**
     * Half the amount by which the scaled, rotated content's bounding box exceeds the original
     * size on each axis, never below 0; e.g. 200x100 at peak 2, angle 0 gives (400-200)/2 = 100
     * and (200-100)/2 = 50, and at angle 90 the box is 200 by 400, giving about 0 and 150.
     */
    public static final long computeGlowBounds(float peak, float angle, long manualGlowSize) {
        if (IntSizeCalls.equal(manualGlowSize, 0L)) {
            return 0L;
        }
        double radians = Math.toRadians(angle);
        float abs = (float) Math.abs(Math.cos(radians));
        float abs2 = (float) Math.abs(Math.sin(radians));
        float width = (int) (manualGlowSize >> 32);
        float scaledWidth = width * peak;
        float height = (int) (manualGlowSize & 0xffffffffL);
        float scaledHeight = peak * height;
        float max = Math.max(0.0F, (scaledHeight * abs2 + scaledWidth * abs - width) / 2.0F);
        float max2 = Math.max(0.0F, (scaledHeight * abs + scaledWidth * abs2 - height) / 2.0F);
        // The result is packed as float bits like an Offset, unlike the int-packed size it was
        // given.
        return (long) Float.floatToRawIntBits(max) << 32 | Float.floatToRawIntBits(max2) & 0xffffffffL;
    }

    /**
     * Clamps each float half of value into [-limit, limit] for that half, e.g. (-150, 10) within
     * (100, 50) becomes (-100, 10); a negative limit half would make coerceIn throw, and
     * computeGlowBounds never returns one.
     */
    public static final long clampPair(long value, long limit) {
        float intBitsToFloat = Float.intBitsToFloat((int) (value >> 32));
        float intBitsToFloat2 = Float.intBitsToFloat((int) (limit >> 32));
        float coerceInFloat = RangesKt.coerceIn(intBitsToFloat, -intBitsToFloat2, intBitsToFloat2);
        float intBitsToFloat3 = Float.intBitsToFloat((int) (value & 0xffffffffL));
        float intBitsToFloat4 = Float.intBitsToFloat((int) (limit & 0xffffffffL));
        float coerceInFloat2 = RangesKt.coerceIn(intBitsToFloat3, -intBitsToFloat4, intBitsToFloat4);
        return (((long) Float.floatToRawIntBits(coerceInFloat2)) & 0xffffffffL) | (((long) Float.floatToRawIntBits(coerceInFloat)) << 32);
    }

    public static final float normalizeAngle(float manualGlowAngle) {
        float rem = manualGlowAngle % 360.0f;
        // Java % keeps the dividend's sign, so the remainder lies in (-360, 360) and one 360 step
        // brings it into [-180, 180]; e.g. 270 gives -90, -190 gives 170, 540 stays 180 and 720
        // gives 0.
        return rem > 180.0f ? rem - 360.0f : rem < -180.0f ? rem + 360.0f : rem;
    }

    public static final long rotateVector(float manualGlowAngle, long vector) {
        // A vector equal to 0L is returned as is without any trigonometry.
        if (OffsetCalls.equal(vector, 0L)) {
            return 0L;
        }

        double radians = Math.toRadians((double) manualGlowAngle);
        float cos = ((float) Math.cos((double) radians));
        float sin = ((float) Math.sin((double) radians));
        // Rotation x' = x*cos - y*sin, y' = x*sin + y*cos; e.g. (10, 0) at 90 degrees becomes
        // about (0, 10), a clockwise turn on a screen where y points down.
        float word = (Float.intBitsToFloat((int) (vector >> 32)) * cos) - (Float.intBitsToFloat((int) (vector & 0xffffffffL)) * sin);
        float f4 = Float.intBitsToFloat((int) (vector >> 32)) * sin;
        float word2 = (Float.intBitsToFloat((int) (vector & 0xffffffffL)) * cos) + f4;

        return ((((long) Float.floatToRawIntBits(word)) << 32) | (((long) Float.floatToRawIntBits(word2)) & 0xffffffffL));
    }
}
