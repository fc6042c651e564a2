package unnamed;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.node.DrawModifierNode;
import androidx.compose.ui.layout.Placeable;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;


import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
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
import kotlin.Lazy;
import kotlinx.coroutines.Job;
import androidx.compose.ui.node.LayoutModifierNode;
import androidx.compose.ui.focus.FocusEventModifierNode;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.foundation.MarqueeSpacing;
/**
 * Draws its child clipped to the node width and scrolled horizontally, with a second copy
 * following the first so the content wraps around.
 */
public final class ScrollingContentNode extends Modifier.Node implements LayoutModifierNode, DrawModifierNode, FocusEventModifierNode {
    public int width;
    public short animationMillis;
    public short edgeSize;
    public float overscrollDistance;
    public final MutableIntState contentSize;
    public final MutableIntState indicatorSize;
    public final MutableState hasFocus;
    public final MutableState effect;
    public final MutableState edgeState;
    public final Animatable offsetAnimation;
    /**
     * Computed once from the config given to the constructor, so later changes to effect do not
     * change the maximum offset.
     */
    public final Lazy maxOffsetLazy;
    public GraphicsLayer graphicsLayer;
    public Job drawJob;

    public ScrollingContentNode(final int width, final int color, final MarqueeSpacing edgeEffectConfig, final float overscrollDistance) {
        super();
        this.width = width;
        this.animationMillis = (short)1200;
        this.edgeSize = (short)color;
        this.overscrollDistance = overscrollDistance;
        this.contentSize = new MutableIntState(0);
        this.indicatorSize = new MutableIntState(0);
        this.hasFocus = MutableStateKt.mutableStateOf(Boolean.FALSE);
        this.effect = MutableStateKt.mutableStateOf(edgeEffectConfig);
        this.edgeState = MutableStateKt.mutableStateOf(new EdgeState());
        this.offsetAnimation = NumberUtils.animatableOf(0.0f);
        this.maxOffsetLazy = LazyUtils.lazy(new MaxOffsetSupplier(edgeEffectConfig, this, (byte)28));
    }

    @Override
    public final void onFocusChanged(final FocusState focusState) {
        final boolean a = focusState.a();
        this.hasFocus.setValue(a);
    }

    /**
     * Reports no minimum width, since the content scrolls instead of demanding room.
     */
    @Override
    public final int minIntrinsicWidth(final IntrinsicMeasureScope intrinsicMeasureScope, final androidx.compose.ui.layout.Measurable v, final int n) {
        return 0;
    }

    /**
     * Any layer left from an earlier attach is released before a new one is taken, then the
     * animation restarts.
     */
    @Override
    public final void onAttach() {
        final GraphicsLayer graphicsLayer = this.graphicsLayer;
        final GraphicsContext graphicsContext = ((Owner)Owners.requireOwner(this)).getGraphicsContext();
        if (graphicsLayer != null) {
            graphicsContext.releaseGraphicsLayer(graphicsLayer);
        }
        this.graphicsLayer = graphicsContext.createGraphicsLayer();
        this.restartAnimation();
    }

    /**
     * Cancels the running job and returns the layer. Both are nulled so a later attach starts
     * fresh.
     */
    @Override
    public final void onDetach() {
        final Job drawJob = this.drawJob;
        if (drawJob != null) {
            drawJob.cancel(null);
        }
        this.drawJob = null;
        final GraphicsLayer graphicsLayer = this.graphicsLayer;
        if (graphicsLayer != null) {
            ((Owner)Owners.requireOwner(this)).getGraphicsContext().releaseGraphicsLayer(graphicsLayer);
            this.graphicsLayer = null;
        }
    }

    @Override
    public final MeasureResult measure(final MeasureScope measureScope, final androidx.compose.ui.layout.Measurable measurable, final long n) {
        // The content is measured without a width limit; the node itself takes the constrained width.
        final Placeable t = measurable.measure(Constraints.b(n, 0, Integer.MAX_VALUE, 0, 0, 13));
        // indicatorSize holds the node's own width and contentSize the child's full width; draw
        // reads both.
        final int g = MathHelper.constrainWidth(t.getWidth(), n);
        final MutableIntState indicatorSize = this.indicatorSize;
        indicatorSize.setIntValue(g);
        this.contentSize.setIntValue(t.getWidth());
        return measureScope.R(indicatorSize.getIntValue(), t.getHeight(), Alignment.f, new PlacementBlock(t, (byte)11));
    }

    @Override
    public final int minIntrinsicHeight(final IntrinsicMeasureScope intrinsicMeasureScope, final androidx.compose.ui.layout.Measurable measurable, final int n) {
        return measurable.minIntrinsicHeight(n);
    }

    public final int getMaxOffset() {
        return ((Number)this.maxOffsetLazy.getValue()).intValue();
    }

    /**
     * Both max intrinsics ignore the given size and ask the child without a limit.
     */
    @Override
    public final int maxIntrinsicWidth(final IntrinsicMeasureScope intrinsicMeasureScope, final androidx.compose.ui.layout.Measurable measurable, final int n) {
        return measurable.maxIntrinsicWidth(Integer.MAX_VALUE);
    }

    @Override
    public final int maxIntrinsicHeight(final IntrinsicMeasureScope intrinsicMeasureScope, final androidx.compose.ui.layout.Measurable measurable, final int n) {
        return measurable.maxIntrinsicHeight(Integer.MAX_VALUE);
    }

    /**
     * The old job is cancelled and also handed to the new task. A new job starts only while
     * attached; otherwise drawJob keeps the cancelled one.
     */
    public final void restartAnimation() {
        final Job drawJob = this.drawJob;
        if (drawJob != null) {
            drawJob.cancel(null);
        }
        if (this.isAttached) {
            this.drawJob = BuildersKt.launch(this.getCoroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendTaskContinuation(drawJob, this, null, (byte)17));
        }
    }

    @Override
    public final void draw(final ContentDrawScope drawScope) {
        final CanvasDrawScope canvasScope = drawScope.f;
        final int compareFloat = FloatComparisons.compare(this.overscrollDistance, 0.0f);
        final MutableIntState indicatorSize = this.indicatorSize;
        final Animatable offsetAnimation = this.offsetAnimation;
        final MutableIntState contentSize = this.contentSize;
        float n4;
        // The sign of overscrollDistance and the layout direction ordinal, 0 or 1, pick the
        // formula for the scroll position n4. Any other ordinal asserts and draws nothing.
        if (compareFloat > 0) {
            final int ordinal = drawScope.getLayoutDirection().ordinal();
            if (ordinal == 0) {
                n4 = ((Number)offsetAnimation.d()).floatValue();
            }
            else {
                if (ordinal != 1) {
                    WhenBranches.noMatch();
                    return;
                }
                n4 = -((Number)offsetAnimation.d()).floatValue() + contentSize.getIntValue() * 2 + this.getMaxOffset() - indicatorSize.getIntValue();
            }
        }
        else {
            final int ordinal = drawScope.getLayoutDirection().ordinal();
            if (ordinal == 0) {
                n4 = -((Number)offsetAnimation.d()).floatValue() + contentSize.getIntValue() + this.getMaxOffset();
            }
            else {
                if (ordinal != 1) {
                    WhenBranches.noMatch();
                    return;
                }
                n4 = ((Number)offsetAnimation.d()).floatValue() + contentSize.getIntValue() - indicatorSize.getIntValue();
            }
        }
        // The content is drawn once at the offset and again one period later when it wraps around.
        final boolean b = n4 < contentSize.getIntValue();
        final float end = indicatorSize.getIntValue() + n4;
        final int contentWidth = contentSize.getIntValue();
        // A second copy is needed once the visible end passes the first copy plus the gap.
        // Example: with content 300, node 200, max offset 50 and n4 200, the first copy shows
        // since 200 < 300. The end, 400, exceeds 350, so the second copy starts 350 later, at 150
        // on screen.
        final boolean b2 = end > this.getMaxOffset() + contentWidth;
        final int period = contentSize.getIntValue();
        final float n5 = this.getMaxOffset() + period;
        // The low 32 bits of the packed size hold the height as float bits.
        final float intBitsToFloat = Float.intBitsToFloat((int)(canvasScope.getPackedSize() & 0xFFFFFFFFL));
        final GraphicsLayer graphicsLayer = this.graphicsLayer;
        if (graphicsLayer != null) {
            // Packs the content width into the high 32 bits and the rounded height into the low
            // 32.
            final long layerSize = (long)contentSize.getIntValue() << 32 | NumberUtils.roundToInt(intBitsToFloat) & 0xFFFFFFFFL;
            final NodeCallback nodeCallback = new NodeCallback(drawScope, (byte)10);
            final DrawModifierNode drawNode = drawScope.t;
            graphicsLayer.e(drawScope, drawScope.getLayoutDirection(), layerSize, new LayerRecordBlock(drawScope, drawNode, nodeCallback, (byte)21));
        }
        final float clipWidth = indicatorSize.getIntValue();
        final float clipHeight = Float.intBitsToFloat((int)(canvasScope.getPackedSize() & 0xFFFFFFFFL));
        final DrawContext context = canvasScope.context;
        final long savedSize = context.getPackedSize();
        context.getCanvas().save();
        try {
            ((DrawTransform)context.transform).clipRect(0.0f, 0.0f, clipWidth, clipHeight, 1);
            // Each translate is undone in a finally, so the transform is restored even when
            // drawing throws.
            final float shift = -n4;
            ((DrawTransform)canvasScope.context.transform).translate(shift, 0.0f);
            try {
                final GraphicsLayer graphicsLayer2 = this.graphicsLayer;
                // Without a layer, the content is drawn directly using the same two-copy rule.
                if (graphicsLayer2 != null) {
                    if (b) {
                        LayerDrawer.drawLayer(drawScope, graphicsLayer2);
                    }
                    if (b2) {
                        ((DrawTransform)canvasScope.context.transform).translate(n5, 0.0f);
                        try {
                            LayerDrawer.drawLayer(drawScope, graphicsLayer2);
                        }
                        finally {
                            ((DrawTransform)canvasScope.context.transform).translate(-n5, -0.0f);
                        }
                    }
                }
                else {
                    if (b) {
                        drawScope.a();
                    }
                    if (b2) {
                        ((DrawTransform)canvasScope.context.transform).translate(n5, 0.0f);
                        try {
                            drawScope.a();
                        }
                        finally {
                            ((DrawTransform)canvasScope.context.transform).translate(-n5, -0.0f);
                        }
                    }
                }
            }
            finally {
                ((DrawTransform)canvasScope.context.transform).translate(-shift, -0.0f);
            }
        }
        finally {
            DrawTransforms.endTransform(context, savedSize);
        }
    }
}
