package unnamed;

import android.os.Looper;
import androidx.media3.common.Format;

public final class DrmSessionProvider implements DrmManager {
    @Override
    public final DrmSession acquireSession(DrmContext context, Format format) {
        // Formats without DRM init data get no session and crypto type 0.
        if (format.drmInitData == null) {
            return null;
        }
        DrmRequestBuilder error = new DrmRequestBuilder();
        // Every format with DRM init data gets a new session built around this factory.
        DrmSession session = new DrmSession(new DrmSessionFactory(error, 6001), (byte) 0);
        return session;
    }

    @Override
    public final void prepare(Looper looper, PlaybackLooper playbackLooper) {}

    @Override
    public final int getCryptoType(Format format) {
        if (format.drmInitData != null) {
            return 1;
        }
        return 0;
    }
}
