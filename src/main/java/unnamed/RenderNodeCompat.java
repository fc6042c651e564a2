/*
 * Static helpers that each forward one property change to an android.graphics.RenderNode, a class
 * the platform offers from API level 29. The enable and disable methods fix the boolean argument
 * so callers pass none, and noop does nothing. Each forwarding helper discards the boolean that
 * the RenderNode setter returns.
 */
package unnamed;

import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.RenderNode;

/**
 * Abstract and holding only static members, so it cannot be instantiated directly.
 */
public abstract class RenderNodeCompat {
    public static void noop() {
    }

    public static void setCameraDistance(RenderNode renderNode, float f) {
        renderNode.setCameraDistance(f);
    }

    public static void setPivotX(RenderNode renderNode, float f) {
        renderNode.setPivotX(f);
    }

    public static void setPivotY(RenderNode renderNode, float f) {
        renderNode.setPivotY(f);
    }

    public static void setRotationX(RenderNode renderNode, float f) {
        renderNode.setRotationX(f);
    }

    public static void setRotationZ(RenderNode renderNode, float f) {
        renderNode.setRotationZ(f);
    }

    public static void setScaleX(RenderNode renderNode, float f) {
        renderNode.setScaleX(f);
    }

    /**
     * The color is a packed ARGB int.
     */
    public static void setSpotShadowColor(RenderNode renderNode, int i) {
        renderNode.setSpotShadowColor(i);
    }

    public static void setAlpha(RenderNode renderNode, float f) {
        renderNode.setAlpha(f);
    }

    public static void setClipToBounds(RenderNode renderNode, boolean z) {
        renderNode.setClipToBounds(z);
    }

    public static void setClipToOutline(RenderNode renderNode, boolean z) {
        renderNode.setClipToOutline(z);
    }

    public static void setOutline(RenderNode renderNode, Outline outline) {
        renderNode.setOutline(outline);
    }

    public static void enableCompositingLayer(RenderNode renderNode, Paint paint) {
        // With true, the node draws into an offscreen layer, and paint, which may be null, is
        // applied when that layer is composited.
        renderNode.setUseCompositingLayer(true, paint);
    }

    public static void disableCompositingLayer(RenderNode renderNode, Paint paint) {
        renderNode.setUseCompositingLayer(false, paint);
    }

    public static void enableOverlappingRendering(RenderNode renderNode) {
        // Declares that the node's content may overlap, so alpha is applied to the node as a whole
        // instead of to each draw.
        renderNode.setHasOverlappingRendering(true);
    }

    public static void disableOverlappingRendering(RenderNode renderNode) {
        renderNode.setHasOverlappingRendering(false);
    }

    public static void setTranslationY(RenderNode renderNode, float f) {
        renderNode.setTranslationY(f);
    }
}
