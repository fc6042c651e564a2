package unnamed;

import androidx.camera.core.impl.SessionConfig;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 在 close() 之前把事件转发给 delegate 的观察者
 * (copy of camera-core's SessionConfig.CloseableErrorListener)
 */
public final class CloseableErrorListener implements SessionConfig.ErrorListener {
    public final AtomicBoolean mIsClosed = new AtomicBoolean(false);
    public final SessionConfig.ErrorListener mErrorListener;

    public CloseableErrorListener(SessionConfig.ErrorListener delegate) {
        this.mErrorListener = delegate;
    }

    // SessionConfig.ErrorListener.onError; R8 had dropped its unused SessionError parameter.
    @Override
    public final void onError(SessionConfig event, SessionConfig.SessionError error) {
        // Cancellation is one-way. An event that passed this check just before close() is still
        // delivered.
        if (!mIsClosed.get()) {
            mErrorListener.onError(event, error);
        }
    }

    public final void close() {
        mIsClosed.set(true);
    }
}
