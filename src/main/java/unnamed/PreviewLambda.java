/*
 * Each instance holds every argument of one BitmapPreview call. When the recompose scope runs
 * invoke with a composer, the same values are passed again, and the stored flags are used in place
 * of the Integer that Compose hands in.
 */
package unnamed;

import android.graphics.Bitmap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposes ImageCropUtils.BitmapPreview with the arguments and changed flags of its last call. */
public final class PreviewLambda implements Function2 {
    public final Bitmap bitmap;
    public final float scale;
    public final long sourceOffset;
    public final long previewSize;
    public final long previewOffset;
    public final Function1 onFailure;
    public final Modifier modifier;
    /**
     * These are the $changed bits of the original call. On replay, bit 0 is forced on so
     * BitmapPreview runs rather than skips.
     */
    public final int changed;

    public PreviewLambda(Bitmap bitmap, float scale, long sourceOffset, long previewSize, long previewOffset, Function1 onFailure, Modifier modifier, int changed) {
        this.bitmap = bitmap;
        this.scale = scale;
        this.sourceOffset = sourceOffset;
        this.previewSize = previewSize;
        this.previewOffset = previewOffset;
        this.onFailure = onFailure;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        // The flags pass through updateChangedFlags after bit 0 is set, so the rerun gets adjusted
        // copies of the saved flags.
        ImageCropUtils.BitmapPreview(bitmap, scale, sourceOffset, previewSize, previewOffset, onFailure, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
