/*
 * Static pass-throughs to Android platform calls: RenderNode property setters, text-run cursor
 * lookups on a TextPaint, a typed asset open on a ContentResolver, gradient shader construction, a
 * window flag and a service bind. Each method forwards its arguments unchanged, adding only fixed
 * extra arguments where the platform call needs them.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.AssetFileDescriptor;
import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.RenderNode;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextPaint;
import android.view.Window;

import java.io.FileNotFoundException;
import java.util.concurrent.Executor;

public abstract class AndroidApiHelpers {
    public static void applyElevation(RenderNode renderNode, float f) {
        renderNode.setElevation(f);
    }

    public static void applyTranslationX(RenderNode renderNode, float f) {
        renderNode.setTranslationX(f);
    }

    /**
     * Uses the text from index 0 up to end as context and fixes the direction to left-to-right; it
     * differs from findPreviousTextRunCursor only in its last constant.
     */
    public static int findNextTextRunCursor(TextPaint textPaint, CharSequence charSequence, int end, int offset) {
        return textPaint.getTextRunCursor(charSequence, 0, end, false, offset, 0);
    }

    public static void applyRotationY(RenderNode renderNode, float f) {
        renderNode.setRotationY(f);
    }

    /**
     * Asks the provider for the file as any image type, with no cancellation signal; the bundle
     * passes through as provider options, and a provider that cannot open the file throws
     * FileNotFoundException.
     */
    public static AssetFileDescriptor openTypedImageFile(ContentResolver contentResolver, Uri uri, Bundle bundle) throws FileNotFoundException {
        return contentResolver.openTypedAssetFile(uri, "image/*", bundle, null);
    }

    /**
     * Colors are packed long color values, one per stop; stops may be null to spread the colors
     * evenly.
     */
    public static LinearGradient createLinearGradient(float f, float f2, float f3, float f4, long[] colors, float[] stops, Shader.TileMode tileMode) {
        return new LinearGradient(f, f2, f3, f4, colors, stops, tileMode);
    }

    public static RadialGradient createRadialGradient(float f, float f2, float f3, long[] colors, float[] stops, Shader.TileMode tileMode) {
        return new RadialGradient(f, f2, f3, colors, stops, tileMode);
    }

    public static void applyScaleY(RenderNode renderNode, float f) {
        renderNode.setScaleY(f);
    }

    public static void applyAmbientShadowColor(RenderNode node, int color) {
        node.setAmbientShadowColor(color);
    }

    public static void applyPosition(RenderNode node, int left, int top, int right, int bottom) {
        node.setPosition(left, top, right, bottom);
    }
    public static SweepGradient createSweepGradient(final float cx, final float cy, final long[] colors, final float[] stops) {
        return new SweepGradient(cx, cy, colors, stops);

    }
    public static int findPreviousTextRunCursor(TextPaint paint, CharSequence text, int end, int offset) {
        return paint.getTextRunCursor(text, 0, end, false, offset, 2);
    }

    public static void disableStatusBarContrast(Window window) {
        window.setStatusBarContrastEnforced(false);
    }

    /**
     * Uses a fixed flag value; connection callbacks run on the given executor, and the return
     * value reports whether the platform accepted the bind.
     */
    public static boolean bindServiceWithFlags(Context context, Intent intent, Executor executor, ServiceConnection conn) {
        return context.bindService(intent, 4225, executor, conn);
    }
}
