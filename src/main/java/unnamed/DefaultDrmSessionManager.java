package unnamed;

import androidx.media3.exoplayer.drm.DrmSessionManager;

/**
 * Adds no members of its own to DrmSessionManager.
 */
public abstract class DefaultDrmSessionManager implements DrmSessionManager {
}
