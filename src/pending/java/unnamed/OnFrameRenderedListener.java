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

public final class OnFrameRenderedListener implements Handler.Callback {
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

    public final void handleFrameRendered(long timestampNs) {
        MediaCodecVideoRenderer videoRenderer = renderer;
        VideoRendererEventListener.EventDispatcher eventDispatcher = videoRenderer.eventDispatcher;
        // Ignores callbacks from a listener that is no longer tunnelingOnFrameRenderedListener, or while getCodec()
        // is null.
        if (this == videoRenderer.tunnelingOnFrameRenderedListener && videoRenderer.getCodec() != null) {
            // Long.MAX_VALUE is handled as a marker that only sets pendingOutputEndOfStream.
            if (timestampNs == Long.MAX_VALUE) {
                videoRenderer.pendingOutputEndOfStream = true;
                return;
            }
            try {
                videoRenderer.updateOutputFormatForTime(timestampNs);
                VideoSize newVideoSize = videoRenderer.decodedVideoSize;
                // Sends a size only when it differs from VideoSize.UNKNOWN and from the last reported size, so
                // repeats are not sent.
                if (!newVideoSize.equals(VideoSize.UNKNOWN) && !newVideoSize.equals(videoRenderer.reportedVideoSize)) {
                    videoRenderer.reportedVideoSize = newVideoSize;
                    eventDispatcher.videoSizeChanged(newVideoSize);
                }
                videoRenderer.decoderCounters.renderedOutputBufferCount++;
                VideoFrameReleaseControl releaseState = videoRenderer.videoFrameReleaseControl;
                // firstFrame holds only until the state is set to 3, so the report below fires
                // once.
                boolean firstFrame = releaseState.firstFrameState != 3;
                releaseState.firstFrameState = 3;
                releaseState.clock.getClass();
                releaseState.lastReleaseRealtimeUs = Util.msToUs(SystemClock.elapsedRealtime());
                // Report the first rendered frame once, if a surface is attached.
                if (firstFrame) {
                    Surface surface = videoRenderer.displaySurface;
                    if (surface != null) {
                        eventDispatcher.renderedFirstFrame(surface);
                        videoRenderer.haveReportedFirstFrameRenderedForCurrentSurface = true;
                    }
                }
                videoRenderer.onProcessedOutputBuffer(timestampNs);
            } catch (ExoPlaybackException e) {
                videoRenderer.pendingPlaybackException = e;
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
