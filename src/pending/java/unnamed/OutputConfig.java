package unnamed;

import android.util.Size;

public final class OutputConfig {
    public final int imageFormat;
    public final androidx.compose.ui.geometry.Size resolution;
    public final int rotation;
    public final String name;
    public final CodecProfile codecProfile;
    public final ColorPrimaries colorPrimaries;
    public final TransferFunction transfer;
    public final rwb bitDepthInfo;
    public final Range range;
    /**
     * The only mutable field; it is never set in the constructor.
     */
    public Encoder encoder;

    public OutputConfig(int imageFormat, int rotation, ColorPrimaries colorPrimaries, CodecProfile codecProfile,
                        TransferFunction transfer, Range range, androidx.compose.ui.geometry.Size resolution, String name, rwb bitDepthInfo) {
        // Resolution and name are required; throw null raises NullPointerException.
        if (resolution == null) throw null;
        if (name == null) throw null;

        this.imageFormat = imageFormat;
        this.resolution = resolution;
        this.rotation = rotation;
        this.name = name;
        this.codecProfile = codecProfile;
        this.colorPrimaries = colorPrimaries;
        this.transfer = transfer;
        this.bitDepthInfo = bitDepthInfo;
        this.range = range;
    }

    /**
     * Returns false only when a transfer is set that matches none of 0, 1, 3 and a range is also
     * set that matches neither 0 nor 1. A null transfer or range counts as compatible.
     */
    public final boolean isSdrCompatible() {
        TransferFunction transfer = this.transfer;
        if (transfer != null) {
            long v = transfer.value;
            if (!TransferFunction.matches(v, 0L)
                    && !TransferFunction.matches(v, 1L)
                    && !TransferFunction.matches(v, 3L)) {
                Range range = this.range;
                if (range != null) {
                    long r = range.value;
                    if (!Range.matches(r, 0L) && !Range.matches(r, 1L)) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    @Override
    public final String toString() {
        return "Output-" + this.imageFormat;
    }
}
