package unnamed;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.Surface;
import androidx.media3.common.VideoSize;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.video.MediaCodecVideoRenderer;
import androidx.media3.exoplayer.video.VideoRendererEventListener;
import androidx.media3.exoplayer.video.VideoFrameReleaseControl;
import androidx.media3.exoplayer.ExoPlaybackException;

public final class OnFrameRenderedListener implements androidx.media3.exoplayer.mediacodec.MediaCodecAdapter.OnFrameRenderedListener, Handler.Callback {
    public final MediaCodecVideoRenderer renderer;
    public final Handler handler;

    /**
     * Registers this as the codec's callback on the handler from Util.createHandlerForCurrentLooper.
     */
    public OnFrameRenderedListener(MediaCodecVideoRenderer renderer, androidx.media3.exoplayer.mediacodec.MediaCodecAdapter codec) {
        this.renderer = renderer;
        handler = Util.createHandlerForCurrentLooper(this);
        codec.setOnFrameRenderedListener(this, handler);
    }

    /**
     * Below API 30 the timestamp goes through the handler at the front of its queue; from API 30 it is handled at once.
     */
    @Override
    public final void onFrameRendered(androidx.media3.exoplayer.mediacodec.MediaCodecAdapter codec, long presentationTimeUs, long nanoTime) {
        if (android.os.Build.VERSION.SDK_INT < 30) {
            handler.sendMessageAtFrontOfQueue(Message.obtain(handler, 0, (int) (presentationTimeUs >> 32), (int) presentationTimeUs));
        } else {
            handleFrameRendered(presentationTimeUs);
        }
    }

    public final void handleFrameRendered(long timestampNs) {
        MediaCodecVideoRenderer videoRenderer = renderer;
        VideoRendererEventListener.EventDispatcher eventDispatcher = LibraryPrivateAccess.videoEventDispatcher(videoRenderer);
        // Ignores callbacks from a listener that is no longer tunnelingOnFrameRenderedListener, or while getCodec()
        // is null.
        if (this == LibraryPrivateAccess.tunnelingOnFrameRenderedListener(videoRenderer) && LibraryPrivateAccess.codec(videoRenderer) != null) {
            // Long.MAX_VALUE is handled as a marker that only sets pendingOutputEndOfStream.
            if (timestampNs == Long.MAX_VALUE) {
                LibraryPrivateAccess.setPendingOutputEndOfStream(videoRenderer);
                return;
            }
            try {
                LibraryPrivateAccess.updateOutputFormatForTime(videoRenderer, timestampNs);
                VideoSize newVideoSize = LibraryPrivateAccess.decodedVideoSize(videoRenderer);
                // Sends a size only when it differs from VideoSize.UNKNOWN and from the last reported size, so
                // repeats are not sent.
                if (!newVideoSize.equals(VideoSize.UNKNOWN) && !newVideoSize.equals(LibraryPrivateAccess.reportedVideoSize(videoRenderer))) {
                    LibraryPrivateAccess.setReportedVideoSize(videoRenderer, newVideoSize);
                    eventDispatcher.videoSizeChanged(newVideoSize);
                }
                LibraryPrivateAccess.decoderCounters(videoRenderer).renderedOutputBufferCount++;
                VideoFrameReleaseControl releaseState = LibraryPrivateAccess.videoFrameReleaseControl(videoRenderer);
                // firstFrame holds only until the state is set to 3, so the report below fires
                // once.
                boolean firstFrame = LibraryPrivateAccess.firstFrameState(releaseState) != 3;
                LibraryPrivateAccess.setFirstFrameState(releaseState, 3);
                LibraryPrivateAccess.releaseClock(releaseState).getClass();
                LibraryPrivateAccess.setLastReleaseRealtimeUs(releaseState, Util.msToUs(SystemClock.elapsedRealtime()));
                // Report the first rendered frame once, if a surface is attached.
                if (firstFrame) {
                    Surface surface = LibraryPrivateAccess.displaySurface(videoRenderer);
                    if (surface != null) {
                        eventDispatcher.renderedFirstFrame(surface);
                        LibraryPrivateAccess.setReportedFirstFrameRendered(videoRenderer);
                    }
                }
                LibraryPrivateAccess.onProcessedOutputBuffer(videoRenderer, timestampNs);
            } catch (ExoPlaybackException e) {
                LibraryPrivateAccess.setPendingPlaybackException(videoRenderer, e);
            }
        }
    }

    @Override
    public final boolean handleMessage(Message msg) {
        // Only what == 0 is handled; other messages return false so other handling can apply.
        if (msg.what != 0) {
            return false;
        }
        // arg1 and arg2 carry the high and low halves of the timestamp.
        final int high = msg.arg1;
        final int low = msg.arg2;
        String unusedInfo = Util.DEVICE_DEBUG_INFO;
        // Masking low stops sign extension, e.g. high 1 and low -1 give 8589934591.
        handleFrameRendered(((high & 4294967295L) << 32) | (4294967295L & low));
        return true;
    }
}
