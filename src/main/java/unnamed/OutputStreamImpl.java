/*
 * Holds one camera output's settings and a CameraStream slot that is not filled here, checks
 * whether the output fits the high-speed operating mode, and prints itself by id.
 */
package unnamed;

import android.util.Size;
import androidx.camera.camera2.pipe.CameraStream;
import androidx.camera.camera2.pipe.OutputStream;

public final class OutputStreamImpl {
    public final int id;
    public final Size size;
    public final int format;
    public final String camera;
    public final OutputStream.MirrorMode mirrorMode;
    public final OutputStream.DynamicRangeProfile dynamicRangeProfile;
    public final OutputStream.StreamUseCase streamUseCase;
    public final OutputStream.OutputType outputType;
    public final OutputStream.StreamUseHint streamUseHint;
    public CameraStream stream;

    public OutputStreamImpl(int id, int format, OutputStream.DynamicRangeProfile dynamicRangeProfile, OutputStream.MirrorMode mirrorMode,
                        OutputStream.StreamUseCase streamUseCase, OutputStream.StreamUseHint streamUseHint, Size size, String camera, OutputStream.OutputType outputType) {
        // throw null raises NullPointerException, so size and camera must be non-null; the other
        // arguments may be null.
        if (size == null) throw null;
        if (camera == null) throw null;

        this.id = id;
        this.size = size;
        this.format = format;
        this.camera = camera;
        this.mirrorMode = mirrorMode;
        this.dynamicRangeProfile = dynamicRangeProfile;
        this.streamUseCase = streamUseCase;
        this.outputType = outputType;
        this.streamUseHint = streamUseHint;
    }

    public final boolean isValidForHighSpeedOperatingMode() {
        OutputStream.StreamUseCase streamUseCase = this.streamUseCase;
        if (streamUseCase != null) {
            long v = streamUseCase.getValue();
            // Only a use case set to a value other than 0, 1 or 3 can rule the output out, and
            // then only together with a hint set to a value other than 0 or 1.
            if (v != 0L
                    && v != 1L
                    && v != 3L) {
                OutputStream.StreamUseHint streamUseHint = this.streamUseHint;
                if (streamUseHint != null) {
                    long r = streamUseHint.getValue();
                    if (r != 0L && r != 1L) {
                        // For example, use case 4 with hint 2 gives false, while use case 4 with
                        // no hint, or use case 1 with any hint, gives true.
                        return false;
                    }
                }
            }
        }
        return true;
    }

    @Override
    public final String toString() {
        // An id of 3 prints as Output-3.
        return "Output-" + this.id;
    }
}
