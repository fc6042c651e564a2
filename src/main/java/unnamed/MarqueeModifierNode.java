/*
 * Scrolls a child horizontally inside a box of its constrained width. measure lets the child take
 * any width and records the child's width and the box's width in snapshot int states, from which
 * spacingPx derives the gap between copies. onAttach creates a graphics layer and starts the
 * animation job through restartAnimation, and onDetach cancels that job and releases the layer.
 * draw turns the offset Animatable and the layout direction into a shift, clips to the box and
 * draws the child up to twice: through the layer when one exists, and directly otherwise. Focus
 * events only update hasFocus.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.node.DrawModifierNode;
import androidx.compose.ui.layout.Placeable;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;


import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.graphics.layer.GraphicsLayerKt;
import kotlin.collections.MapsKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.GraphicsContext;
import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.ui.node.Owner;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.graphics.drawscope.DrawTransform;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.State;
import kotlinx.coroutines.Job;
import androidx.compose.ui.node.LayoutModifierNode;
import androidx.compose.ui.focus.FocusEventModifierNode;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.foundation.MarqueeSpacing;
import androidx.compose.ui.node.LayoutNodeDrawScope;
import androidx.compose.animation.core.AnimatableKt;
import androidx.compose.animation.core.Spring;
import kotlin.math.MathKt;
public final class MarqueeModifierNode extends LayoutModifierNodeBridge implements DrawModifierNode, FocusEventModifierNode {
    /**
     * Set from the constructor's width argument and not read by any method in this class.
     */
    public int iterations;
    public short delayMillis;
    public short initialDelayMillis;
    /**
     * Only its sign is read, in draw: a positive value picks one pair of offset formulas, and zero
     * or a negative value picks the other.
     */
    public float velocity;
    /**
     * Width the child measured itself at with no upper limit, written on each measure.
     */
    public final MutableIntState contentWidth;
    /**
     * Width this node takes after the child's width is constrained; draw also uses it as the clip
     * width.
     */
    public final MutableIntState containerWidth;
    public final MutableState hasFocus;
    public final MutableState spacing;
    public final MutableState animationMode;
    /**
     * Scroll distance in pixels that draw reads; nothing in this class animates it.
     */
    public final Animatable offset;
    public final State spacingPx;
    /**
     * Created in onAttach and released and nulled in onDetach; while it is null, draw draws the
     * content directly.
     */
    public GraphicsLayer marqueeLayer;
    /**
     * Job started by restartAnimation; it is cancelled before a new one is launched and on detach.
     */
    public Job animationJob;

    /**
     * Arguments are stored under other names: width goes to iterations, color to
     * initialDelayMillis, edgeEffectConfig to the spacing state and overscrollDistance to
     * velocity. color is narrowed to a short, so values outside -32768 to 32767 wrap.
     */
    public MarqueeModifierNode(final int width, final int color, final MarqueeSpacing edgeEffectConfig, final float overscrollDistance) {
        super();
        this.iterations = width;
        // Fixed at 1200 here, whatever the arguments.
        this.delayMillis = (short)1200;
        this.initialDelayMillis = (short)color;
        this.velocity = overscrollDistance;
        this.contentWidth = SnapshotIntStateKt.mutableIntStateOf(0);
        this.containerWidth = SnapshotIntStateKt.mutableIntStateOf(0);
        this.hasFocus = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        this.spacing = SnapshotStateKt.mutableStateOf(edgeEffectConfig, SnapshotStateKt.structuralEqualityPolicy());
        this.animationMode = SnapshotStateKt.mutableStateOf(DrawGeometryCalls.marqueeImmediately(), SnapshotStateKt.structuralEqualityPolicy());
        // At offset 0, every branch in draw puts the content on the leading edge: at x = 0 in Ltr,
        // and ending flush with the right edge in Rtl.
        this.offset = AnimatableKt.Animatable(0.0f, Spring.DefaultDisplacementThreshold);
        // The library's spacingPx lambda (MarqueeModifierNode.spacingPx_delegate$lambda$0), written as its public calls.
        this.spacingPx = SnapshotStateKt.derivedStateOf(() -> edgeEffectConfig.calculateSpacing(DelegatableNodeKt.requireDensity(this), this.contentWidth.getIntValue(), this.containerWidth.getIntValue()));
    }

    @Override
    public final void onFocusEvent(final FocusState focusState) {
        // Focus only feeds the hasFocus state; no animation is restarted here.
        final boolean a = focusState.getHasFocus();
        this.hasFocus.setValue(a);
    }

    /**
     * Reports 0 so that a parent may give this node any width, down to none; whatever does not fit
     * is clipped in draw.
     */
    @Override
    public final int minIntrinsicWidth(final IntrinsicMeasureScope intrinsicMeasureScope, final IntrinsicMeasurable v, final int n) {
        return 0;
    }

    @Override
    public final void onAttach() {
        final GraphicsLayer graphicsLayer = this.marqueeLayer;
        final GraphicsContext graphicsContext = ((Owner)DelegatableNodeKt.requireOwner(this)).getGraphicsContext();
        // A layer left from an earlier attach is released before a new one is created, so the node
        // holds at most one layer.
        if (graphicsLayer != null) {
            graphicsContext.releaseGraphicsLayer(graphicsLayer);
        }
        this.marqueeLayer = graphicsContext.createGraphicsLayer();
        // Restarted on every attach because onDetach cancels the job.
        this.restartAnimation();
    }

    @Override
    public final void onDetach() {
        final Job drawJob = this.animationJob;
        if (drawJob != null) {
            drawJob.cancel(null);
        }
        this.animationJob = null;
        final GraphicsLayer graphicsLayer = this.marqueeLayer;
        // The layer is released through the owner's graphics context and then nulled, so draw
        // takes the direct path and a later onAttach does not release it a second time.
        if (graphicsLayer != null) {
            ((Owner)DelegatableNodeKt.requireOwner(this)).getGraphicsContext().releaseGraphicsLayer(graphicsLayer);
            this.marqueeLayer = null;
        }
    }

    @Override
    public final MeasureResult measure(final MeasureScope measureScope, final androidx.compose.ui.layout.Measurable measurable, final long n) {
        // The content is measured without a width limit; the node itself takes the constrained width.
        final Placeable t = MeasureCalls.measure(measurable, ConstraintsCalls.copy(n, 0, Integer.MAX_VALUE, 0, 0, 13));
        // Example: a child 300 px wide under a maxWidth of 200 gives containerWidth 200 and
        // contentWidth 300, and the node lays out at 200 by the child's height.
        final int g = DrawGeometryCalls.constrainWidth(t.getWidth(), n);
        final MutableIntState indicatorSize = this.containerWidth;
        indicatorSize.setIntValue(g);
        this.contentWidth.setIntValue(t.getWidth());
        // The layout width is read back from the containerWidth state that was just written.
        return measureScope.layout(indicatorSize.getIntValue(), t.getHeight(), MapsKt.emptyMap(), new PlacementBlock(t, (byte)11));
    }

    @Override
    public final int minIntrinsicHeight(final IntrinsicMeasureScope intrinsicMeasureScope, final IntrinsicMeasurable measurable, final int n) {
        // Intrinsic heights ask the child at an unbounded width, matching the unbounded width that
        // measure gives it.
        return measurable.minIntrinsicHeight(Integer.MAX_VALUE);
    }

    public final int getSpacingPx() {
        // Unboxes the derived spacing, which is recomputed when the width states it reads change.
        return ((Number)this.spacingPx.getValue()).intValue();
    }

    @Override
    public final int maxIntrinsicWidth(final IntrinsicMeasureScope intrinsicMeasureScope, final IntrinsicMeasurable measurable, final int n) {
        // Reports the child's full preferred width, unlike minIntrinsicWidth.
        return measurable.maxIntrinsicWidth(Integer.MAX_VALUE);
    }

    @Override
    public final int maxIntrinsicHeight(final IntrinsicMeasureScope intrinsicMeasureScope, final IntrinsicMeasurable measurable, final int n) {
        return measurable.maxIntrinsicHeight(Integer.MAX_VALUE);
    }

    public final void restartAnimation() {
        // The previous job is cancelled even when the node is detached; a new one is launched only
        // while attached, in the node's coroutine scope.
        final Job drawJob = this.animationJob;
        if (drawJob != null) {
            drawJob.cancel(null);
        }
        if (this.isAttached()) {
            // The job that was just cancelled is handed to the new task along with this node.
            this.animationJob = BuildersKt.launch(this.getCoroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendTaskContinuation(drawJob, this, null, (byte)17));
        }
    }

    @Override
    public final void draw(final ContentDrawScope drawScope) {
        final CanvasDrawScope canvasScope = ((LayoutNodeDrawScope) drawScope).getCanvasDrawScope();
        // Only the sign of velocity and the layout direction's ordinal (0 for Ltr, 1 for Rtl)
        // choose among four formulas for n4, the distance the content is shifted left.
        final int compareFloat = Float.compare(this.velocity, 0.0f);
        final MutableIntState indicatorSize = this.containerWidth;
        final Animatable offsetAnimation = this.offset;
        final MutableIntState contentSize = this.contentWidth;
        float n4;
        if (compareFloat > 0) {
            final int ordinal = drawScope.getLayoutDirection().ordinal();
            if (ordinal == 0) {
                n4 = ((Number)offsetAnimation.getValue()).floatValue();
            }
            else {
                if (ordinal != 1) {
                    WhenBranches.noMatch();
                    return;
                }
                // Example in Rtl with content 300, spacing 50, container 200 and offset 0: n4 =
                // 600 + 50 - 200 = 450. Only the second copy is then drawn, at x = -100, ending
                // flush with the right edge.
                n4 = -((Number)offsetAnimation.getValue()).floatValue() + contentSize.getIntValue() * 2 + this.getSpacingPx() - indicatorSize.getIntValue();
            }
        }
        else {
            final int ordinal = drawScope.getLayoutDirection().ordinal();
            if (ordinal == 0) {
                // Example in Ltr with offset 0, content 300 and spacing 50: n4 = 350. The first
                // copy is skipped, and the second copy, shifted back by 350, starts at x = 0.
                n4 = -((Number)offsetAnimation.getValue()).floatValue() + contentSize.getIntValue() + this.getSpacingPx();
            }
            else {
                if (ordinal != 1) {
                    WhenBranches.noMatch();
                    return;
                }
                // Example in Rtl with offset 0, content 300 and container 200: n4 = 100, which
                // places the content from x = -100 to x = 200.
                n4 = ((Number)offsetAnimation.getValue()).floatValue() + contentSize.getIntValue() - indicatorSize.getIntValue();
            }
        }
        // The content is drawn once at the offset and again one period later when it wraps around.
        final boolean b = n4 < contentSize.getIntValue();
        // b means the first copy still reaches into view. b2 means the box's right edge passes the
        // end of the first copy plus the gap, so the second copy shows. Example: content 300,
        // container 200, spacing 50 and n4 200 give b true and end 400 > 350, so both copies are
        // drawn, the second starting at x = 150.
        final float end = indicatorSize.getIntValue() + n4;
        final int contentWidth = contentSize.getIntValue();
        final boolean b2 = end > this.getSpacingPx() + contentWidth;
        final int period = contentSize.getIntValue();
        // One period: content width plus spacing.
        final float n5 = this.getSpacingPx() + period;
        // The low 32 bits of the packed canvas size hold the height as float bits.
        final float intBitsToFloat = Float.intBitsToFloat((int)(DrawGeometryCalls.size(canvasScope) & 0xFFFFFFFFL));
        final GraphicsLayer graphicsLayer = this.marqueeLayer;
        if (graphicsLayer != null) {
            // The layer is recorded on every draw at the content's width and the rounded canvas
            // height, packed with width in the high 32 bits and height in the low ones.
            final long layerSize = (long)contentSize.getIntValue() << 32 | MathKt.roundToInt(intBitsToFloat) & 0xFFFFFFFFL;
            final kotlin.jvm.functions.Function1 nodeCallback = LibraryPrivateAccess.marqueeDrawContentBlock(drawScope);
            DrawGeometryCalls.record(drawScope, graphicsLayer, layerSize, nodeCallback);
        }
        final float clipWidth = indicatorSize.getIntValue();
        final float clipHeight = Float.intBitsToFloat((int)(DrawGeometryCalls.size(canvasScope) & 0xFFFFFFFFL));
        final DrawContext context = canvasScope.getDrawContext();
        final long savedSize = DrawTransforms.size(context);
        // Canvas state is saved before clipping, so that endTransform in the outer finally
        // restores it even if drawing throws.
        context.getCanvas().save();
        try {
            // Clips to the box's width and the canvas height, hiding whatever scrolls past either
            // edge.
            DrawGeometryCalls.clipRect((DrawTransform)context.getTransform(), 0.0f, 0.0f, clipWidth, clipHeight, 1);
            // Shifts the content left by n4. Each translate below is undone in a finally, so the
            // transform is restored even when drawing throws.
            final float shift = -n4;
            ((DrawTransform)canvasScope.getDrawContext().getTransform()).translate(shift, 0.0f);
            try {
                final GraphicsLayer graphicsLayer2 = this.marqueeLayer;
                if (graphicsLayer2 != null) {
                    // With a layer, each copy replays the recorded layer instead of redrawing the
                    // content.
                    if (b) {
                        GraphicsLayerKt.drawLayer(drawScope, graphicsLayer2);
                    }
                    if (b2) {
                        ((DrawTransform)canvasScope.getDrawContext().getTransform()).translate(n5, 0.0f);
                        try {
                            GraphicsLayerKt.drawLayer(drawScope, graphicsLayer2);
                        }
                        finally {
                            ((DrawTransform)canvasScope.getDrawContext().getTransform()).translate(-n5, -0.0f);
                        }
                    }
                }
                else {
                    // Without a layer, as before attach or after detach, the content is drawn
                    // directly for each copy.
                    if (b) {
                        drawScope.drawContent();
                    }
                    if (b2) {
                        ((DrawTransform)canvasScope.getDrawContext().getTransform()).translate(n5, 0.0f);
                        try {
                            drawScope.drawContent();
                        }
                        finally {
                            ((DrawTransform)canvasScope.getDrawContext().getTransform()).translate(-n5, -0.0f);
                        }
                    }
                }
            }
            finally {
                ((DrawTransform)canvasScope.getDrawContext().getTransform()).translate(-shift, -0.0f);
            }
        }
        finally {
            DrawTransforms.endTransform(context, savedSize);
        }
    }
}
