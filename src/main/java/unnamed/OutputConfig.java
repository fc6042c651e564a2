package unnamed;

import android.util.Size;
import androidx.camera.camera2.pipe.CameraStream;
import androidx.camera.camera2.pipe.OutputStream;

public final class OutputConfig {
    public final int imageFormat;
    public final Size resolution;
    public final int rotation;
    public final String name;
    public final OutputStream.MirrorMode codecProfile;
    public final OutputStream.DynamicRangeProfile colorPrimaries;
    public final OutputStream.StreamUseCase transfer;
    public final OutputStream.OutputType bitDepthInfo;
    public final OutputStream.StreamUseHint range;
    /**
     * The only mutable field; it is never set in the constructor.
     */
    public CameraStream encoder;

    public OutputConfig(int imageFormat, int rotation, OutputStream.DynamicRangeProfile colorPrimaries, OutputStream.MirrorMode codecProfile,
                        OutputStream.StreamUseCase transfer, OutputStream.StreamUseHint range, Size resolution, String name, OutputStream.OutputType bitDepthInfo) {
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
        OutputStream.StreamUseCase transfer = this.transfer;
        if (transfer != null) {
            long v = transfer.getValue();
            if (v != 0L
                    && v != 1L
                    && v != 3L) {
                OutputStream.StreamUseHint range = this.range;
                if (range != null) {
                    long r = range.getValue();
                    if (r != 0L && r != 1L) {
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
