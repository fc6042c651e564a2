/*
 * Stands in for a Media3 MediaPeriod until createPeriod() builds the real one from mediaSource,
 * then forwards calls to it. It also acts as the real period's callback, passing onPrepared and
 * onContinueLoadingRequested on with itself as the source, so the caller only ever sees the
 * wrapper. preparePositionOverrideUs, when set, replaces preparePositionUs for creation and
 * preparation, and selectTracks consumes it.
 */
package unnamed;

import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.LoadingInfo;
import androidx.media3.exoplayer.SeekParameters;
import androidx.media3.exoplayer.source.MediaPeriod;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.SampleStream;
import androidx.media3.exoplayer.source.SequenceableLoader;
import androidx.media3.exoplayer.source.TrackGroupArray;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;
import androidx.media3.exoplayer.upstream.Allocator;
import java.io.IOException;

/**
 * Wraps a media period that createPeriod() creates later. prepare and the callback are recorded and replayed
 * then. Methods that read mediaPeriod unguarded need createPeriod() to have run first.
 */
public final class MaskingMediaPeriod implements MediaPeriod, MediaPeriod.Callback {
    /**
     * Must be set before createPeriod(), whose getClass() check throws NullPointerException when
     * it is null.
     */
    public MediaSource mediaSource;
    /**
     * Null until createPeriod() runs.
     */
    public MediaPeriod mediaPeriod;
    /**
     * Null until prepare(); createPeriod() prepares the new period only when it is set.
     */
    public MediaPeriod.Callback callback;
    /**
     * Set only by setUsesStreamPrerollFlags(), not by prepare(), and replayed onto a period
     * created later.
     */
    public boolean prepared;
    public final MediaSource.MediaPeriodId id;
    public final Allocator allocator;
    public final long preparePositionUs;
    /**
     * -9223372036854775807 is Media3's C.TIME_UNSET and means no override.
     */
    public long preparePositionOverrideUs;

    public MaskingMediaPeriod(MediaSource.MediaPeriodId id, Allocator allocator, long preparePositionUs) {
        this.id = id;
        this.allocator = allocator;
        this.preparePositionUs = preparePositionUs;
        this.preparePositionOverrideUs = -9223372036854775807L;
    }

    @Override
    public final void onPrepared(MediaPeriod period) {
        MediaPeriod.Callback callback = this.callback;
        String ignored = Util.DEVICE_DEBUG_INFO;
        // Reports this wrapper, not the inner period, to the caller's callback.
        callback.onPrepared(this);
    }

    @Override
    public final long selectTracks(ExoTrackSelection[] selections, boolean[] retainFlags, SampleStream[] streams, boolean[] resetFlags, long positionUs) {
        // The override only applies when the player asks for the original start: with override
        // 5000000 and preparePositionUs 0, positionUs 0 selects at 5000000, while positionUs
        // 2000000 selects at 2000000.
        long seekUs = this.preparePositionOverrideUs;
        if (seekUs == -9223372036854775807L || positionUs != this.preparePositionUs) {
            seekUs = positionUs;
        }
        // Cleared either way, so the override affects at most one selection.
        this.preparePositionOverrideUs = -9223372036854775807L;
        MediaPeriod mediaPeriod = this.mediaPeriod;
        String ignored = Util.DEVICE_DEBUG_INFO;
        return mediaPeriod.selectTracks(selections, retainFlags, streams, resetFlags, seekUs);
    }

    @Override
    public final void setUsesStreamPrerollFlags() {
        // Remembered so that createPeriod() can prepare a period created after this call.
        this.prepared = true;
        MediaPeriod mediaPeriod = this.mediaPeriod;
        if (mediaPeriod == null) {
            return;
        }
        mediaPeriod.setUsesStreamPrerollFlags();
    }

    @Override
    public final long getBufferedPositionUs() {
        SequenceableLoader sequenceableLoader = this.mediaPeriod;
        String ignored = Util.DEVICE_DEBUG_INFO;
        return sequenceableLoader.getBufferedPositionUs();
    }

    @Override
    public final long getAdjustedSeekPositionUs(long positionUs, SeekParameters seekParameters) {
        MediaPeriod mediaPeriod = this.mediaPeriod;
        String ignored = Util.DEVICE_DEBUG_INFO;
        return mediaPeriod.getAdjustedSeekPositionUs(positionUs, seekParameters);
    }

    @Override
    public final void maybeThrowPrepareError() throws IOException {
        // Prefers the period's own prepare error; before a period exists it surfaces the source's
        // refresh error, and with neither it returns quietly.
        MediaPeriod mediaPeriod = this.mediaPeriod;
        if (mediaPeriod != null) {
            mediaPeriod.maybeThrowPrepareError();
            return;
        }
        MediaSource source = this.mediaSource;
        if (source == null) {
            return;
        }
        source.maybeThrowSourceInfoRefreshError();
    }

    @Override
    public final long seekToUs(long positionUs) {
        MediaPeriod mediaPeriod = this.mediaPeriod;
        String ignored = Util.DEVICE_DEBUG_INFO;
        return mediaPeriod.seekToUs(positionUs);
    }

    @Override
    public final void discardBuffer(long positionUs, boolean toKeyframe) {
        MediaPeriod mediaPeriod = this.mediaPeriod;
        String ignored = Util.DEVICE_DEBUG_INFO;
        mediaPeriod.discardBuffer(positionUs, toKeyframe);
    }

    @Override
    public final boolean isLoading() {
        SequenceableLoader sequenceableLoader = this.mediaPeriod;
        // Before createPeriod() has run this reports false, and continueLoading() below refuses to continue loading.
        return sequenceableLoader != null && sequenceableLoader.isLoading();
    }

    @Override
    public final void onContinueLoadingRequested(MediaPeriod source) {
        MediaPeriod period = (MediaPeriod) source;
        MediaPeriod.Callback callback = this.callback;
        String ignored = Util.DEVICE_DEBUG_INFO;
        // Passes this wrapper on, not the inner period that raised the request.
        callback.onContinueLoadingRequested(this);
    }

    public final void createPeriod(MediaSource.MediaPeriodId id) {
        // Creation position is the override when set, otherwise preparePositionUs.
        long positionUs = this.preparePositionOverrideUs;
        if (positionUs == -9223372036854775807L) {
            positionUs = this.preparePositionUs;
        }
        MediaSource source = this.mediaSource;
        source.getClass();
        // Uses the id argument, not the id field.
        MediaPeriod mediaPeriod = this.mediaPeriod = source.createPeriod(id, this.allocator, positionUs);
        // Replays the preroll flag before prepare() is issued.
        if (this.prepared) {
            mediaPeriod.setUsesStreamPrerollFlags();
        }
        // A callback exists only if prepare() already ran; the deferred prepare then happens here,
        // with this wrapper as callback.
        if (this.callback != null) {
            this.mediaPeriod.prepare(this, positionUs);
        }
    }

    @Override
    public final long readDiscontinuity() {
        MediaPeriod mediaPeriod = this.mediaPeriod;
        String ignored = Util.DEVICE_DEBUG_INFO;
        return mediaPeriod.readDiscontinuity();
    }

    @Override
    public final void prepare(MediaPeriod.Callback callback, long positionUs) {
        this.callback = callback;
        MediaPeriod mediaPeriod = this.mediaPeriod;
        // With no period yet, only the callback is stored and createPeriod() prepares later.
        if (mediaPeriod != null) {
            // The positionUs argument is not used; preparation starts at the override or at
            // preparePositionUs.
            long seekUs = this.preparePositionOverrideUs;
            if (seekUs == -9223372036854775807L) {
                seekUs = this.preparePositionUs;
            }
            mediaPeriod.prepare(this, seekUs);
        }
    }

    @Override
    public final TrackGroupArray getTrackGroups() {
        MediaPeriod mediaPeriod = this.mediaPeriod;
        String ignored = Util.DEVICE_DEBUG_INFO;
        return mediaPeriod.getTrackGroups();
    }

    @Override
    public final boolean continueLoading(LoadingInfo loadingInfo) {
        SequenceableLoader sequenceableLoader = this.mediaPeriod;
        // False when no period exists yet, as well as when the period declines.
        if (sequenceableLoader != null) {
            if (sequenceableLoader.continueLoading(loadingInfo)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final long getNextLoadPositionUs() {
        SequenceableLoader sequenceableLoader = this.mediaPeriod;
        String ignored = Util.DEVICE_DEBUG_INFO;
        return sequenceableLoader.getNextLoadPositionUs();
    }

    @Override
    public final void reevaluateBuffer(long positionUs) {
        SequenceableLoader sequenceableLoader = this.mediaPeriod;
        String ignored = Util.DEVICE_DEBUG_INFO;
        sequenceableLoader.reevaluateBuffer(positionUs);
    }
}
