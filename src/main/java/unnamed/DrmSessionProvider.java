/*
 * Turns away all protected content. Formats without DRM init data need no session, and every other
 * format gets a session that is already in the error state.
 */
package unnamed;

import android.os.Looper;
import androidx.media3.common.Format;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.drm.DrmSession;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.drm.DrmSessionManager;
import androidx.media3.exoplayer.drm.ErrorStateDrmSession;
import androidx.media3.exoplayer.drm.UnsupportedDrmException;

public final class DrmSessionProvider implements DrmSessionManager {
    @Override
    public final DrmSession acquireSession(DrmSessionEventListener.EventDispatcher context, Format format) {
        // Returning null means no session is needed. getCryptoType matches this by reporting 0 for
        // the same formats and 1 for the rest.
        if (format.drmInitData == null) {
            return null;
        }
        UnsupportedDrmException error = new UnsupportedDrmException(UnsupportedDrmException.REASON_UNSUPPORTED_SCHEME);
        // Every format with DRM init data gets a new session in the error state.
        DrmSession session = new ErrorStateDrmSession(new DrmSession.DrmSessionException(error, 6001));
        return session;
    }

    @Override
    public final void setPlayer(Looper looper, PlayerId playerId) {}

    @Override
    public final int getCryptoType(Format format) {
        if (format.drmInitData != null) {
            return 1;
        }
        return 0;
    }
}
