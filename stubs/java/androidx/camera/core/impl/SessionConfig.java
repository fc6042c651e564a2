// Stand-in for CameraX (androidx.camera:camera-core), which the registry does not serve:
// the configuration a use case asks of a capture session, here only its repeating capture
// configuration. ValidatingBuilder combines the configurations of several use cases: the first
// frame rate range given is kept, and a use case asking for another one makes the combination
// invalid, so build() throws as the library's does.
package androidx.camera.core.impl;

import android.util.Range;

public final class SessionConfig {
    private final CaptureConfig repeatingCaptureConfig;

    SessionConfig(CaptureConfig repeatingCaptureConfig) {
        this.repeatingCaptureConfig = repeatingCaptureConfig;
    }

    public static SessionConfig defaultEmptySessionConfig() {
        return new SessionConfig(new CaptureConfig(CaptureConfig.FRAME_RATE_RANGE_UNSPECIFIED));
    }

    public CaptureConfig getRepeatingCaptureConfig() {
        return repeatingCaptureConfig;
    }

    public static final class ValidatingBuilder {
        private Range<Integer> expectedFrameRateRange = CaptureConfig.FRAME_RATE_RANGE_UNSPECIFIED;
        private boolean valid = true;

        public ValidatingBuilder() {
        }

        public void add(SessionConfig sessionConfig) {
            Range<Integer> range = sessionConfig.getRepeatingCaptureConfig().getExpectedFrameRateRange();
            if (range.equals(CaptureConfig.FRAME_RATE_RANGE_UNSPECIFIED)) {
                return;
            }
            if (expectedFrameRateRange.equals(CaptureConfig.FRAME_RATE_RANGE_UNSPECIFIED)) {
                expectedFrameRateRange = range;
            } else if (!expectedFrameRateRange.equals(range)) {
                valid = false;
            }
        }

        public boolean isValid() {
            return valid;
        }

        public SessionConfig build() {
            if (!valid) {
                throw new IllegalArgumentException("Unsupported session configuration combination");
            }
            return new SessionConfig(new CaptureConfig(expectedFrameRateRange));
        }
    }
}
