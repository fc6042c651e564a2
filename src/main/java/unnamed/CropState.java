package unnamed;

import androidx.compose.ui.geometry.Rect;

/**
 * Where the crop frame lies over the source bitmap: {@code cropRect} in view pixels, with the
 * image's offset in the view (a packed Offset) and its scale from bitmap to view pixels.
 */
public final class CropState {
    public final Rect cropRect;
    public final long offset;
    public final float scale;

    public CropState(Rect cropRect, long offset, float scale) {
        this.cropRect = cropRect;
        this.offset = offset;
        this.scale = scale;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CropState)) {
            return false;
        }
        CropState that = (CropState) other;
        return cropRect.equals(that.cropRect) && offset == that.offset && Float.compare(scale, that.scale) == 0;
    }

    @Override
    public int hashCode() {
        return (cropRect.hashCode() * 31 + Long.hashCode(offset)) * 31 + Float.hashCode(scale);
    }
}
