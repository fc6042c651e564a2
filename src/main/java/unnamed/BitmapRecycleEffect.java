package unnamed;

import android.graphics.Bitmap;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import kotlin.jvm.functions.Function1;

/**
 * The crop screen's DisposableEffect keyed on the decoded bitmap (kind 0): when the bitmap is
 * replaced or the screen leaves, the old bitmap is recycled. A null bitmap has nothing to free.
 */
public final class BitmapRecycleEffect implements Function1 {
    public final Bitmap bitmap;
    public final byte kind;

    public BitmapRecycleEffect(Bitmap bitmap, byte kind) {
        this.bitmap = bitmap;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        ((DisposableEffectScope) scope).getClass();
        return new DisposableEffectResult() {
            @Override
            public void dispose() {
                if (bitmap != null) {
                    bitmap.recycle();
                }
            }
        };
    }
}
