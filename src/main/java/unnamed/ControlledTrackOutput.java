/*
 * Wraps one TrackOutput and sends every sample call either to it or to a DiscardingTrackOutput,
 * chosen anew on each call by the useDummy flag. Format calls skip the flag and go straight to the
 * wrapped output, while duration reports are ignored.
 */
package unnamed;

import androidx.media3.common.DataReader;
import androidx.media3.common.Format;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.DiscardingTrackOutput;
import androidx.media3.extractor.TrackOutput;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ControlledTrackOutput implements TrackOutput {
    public final TrackOutput trackOutput;
    public final TrackOutput sampleQueue;
    public final DiscardingTrackOutput discardingTrackOutput;
    /**
     * Read on every sample call, so a change takes effect from the next call; being atomic, it may
     * be flipped from another thread.
     */
    public final AtomicBoolean useDummy;

    public ControlledTrackOutput(TrackOutput primary) {
        this.trackOutput = primary;
        // Same object as trackOutput; it receives samples only while useDummy is false.
        this.sampleQueue = primary;
        this.discardingTrackOutput = new DiscardingTrackOutput();
        this.useDummy = new AtomicBoolean(false);
    }

    @Override
    public final void sampleMetadata(long timeUs, int flags, int size, int offset, TrackOutput.CryptoData cryptoInfo) {
        getCurrentOutput().sampleMetadata(timeUs, flags, size, offset, cryptoInfo);
    }

    @Override
    public final void sampleData(ParsableByteArray buffer, int length, int offset) {
        getCurrentOutput().sampleData(buffer, length, offset);
    }

    @Override
    public final int sampleData(DataReader reader, int length, boolean allowSeek) throws IOException {
        return getCurrentOutput().sampleData(reader, length, allowSeek);
    }

    /**
     * Dropped here; neither output ever sees the duration.
     */
    @Override
    public final void durationUs(long timeUs) {}

    @Override
    public final void sampleData(ParsableByteArray buffer, int length) {
        getCurrentOutput().sampleData(buffer, length);
    }

    @Override
    public final int sampleData(DataReader reader, int length, boolean allowSeek, int sampleDataPart) throws IOException {
        return getCurrentOutput().sampleData(reader, length, allowSeek, sampleDataPart);
    }

    @Override
    public final void format(Format format) {
        // Reaches the wrapped output even while useDummy is true, unlike the sample calls.
        this.trackOutput.format(format);
    }

    public final TrackOutput getCurrentOutput() {
        if (this.useDummy.get()) {
            return this.discardingTrackOutput;
        }
        return this.sampleQueue;
    }
}
