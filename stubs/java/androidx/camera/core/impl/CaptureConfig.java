// Stand-in for CameraX (androidx.camera:camera-core), which the registry does not serve:
// the configuration of the repeating capture request of a session, here only its expected frame
// rate range (0..0 when the use cases name none).
package androidx.camera.core.impl;

import android.util.Range;

public final class CaptureConfig {
    public static final Range<Integer> FRAME_RATE_RANGE_UNSPECIFIED = new Range<>(0, 0);

    private final Range<Integer> expectedFrameRateRange;

    CaptureConfig(Range<Integer> expectedFrameRateRange) {
        this.expectedFrameRateRange = expectedFrameRateRange;
    }

    public Range<Integer> getExpectedFrameRateRange() {
        return expectedFrameRateRange;
    }
}
