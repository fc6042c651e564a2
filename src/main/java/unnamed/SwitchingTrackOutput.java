package unnamed;

import androidx.media3.common.DataReader;
import androidx.media3.common.Format;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.DiscardingTrackOutput;
import androidx.media3.extractor.TrackOutput;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Forwards sample calls to the primary output, or to a dummy output while useDummy is set.
 */
public final class SwitchingTrackOutput implements TrackOutput {
    public final TrackOutput primaryOutput;
    public final TrackOutput activeOutput;
    public final DiscardingTrackOutput dummyOutput;
    /**
     * AtomicBoolean, so a switch made on one thread is seen by the next forwarded call on another.
     */
    public final AtomicBoolean useDummy;

    public SwitchingTrackOutput(TrackOutput primary) {
        this.primaryOutput = primary;
        this.activeOutput = primary;
        this.dummyOutput = new DiscardingTrackOutput();
        this.useDummy = new AtomicBoolean(false);
    }

    @Override
    public final void sampleMetadata(long timeUs, int flags, int size, int offset, TrackOutput.CryptoData cryptoInfo) {
        getDelegate().sampleMetadata(timeUs, flags, size, offset, cryptoInfo);
    }

    @Override
    public final void sampleData(ParsableByteArray buffer, int length, int offset) {
        getDelegate().sampleData(buffer, length, offset);
    }

    @Override
    public final int sampleData(DataReader reader, int length, boolean allowSeek) throws IOException {
        return getDelegate().sampleData(reader, length, allowSeek);
    }

    @Override
    public final void durationUs(long timeUs) {}

    @Override
    public final void sampleData(ParsableByteArray buffer, int length) {
        getDelegate().sampleData(buffer, length);
    }

    @Override
    public final int sampleData(DataReader reader, int length, boolean allowSeek, int sampleDataPart) throws IOException {
        return getDelegate().sampleData(reader, length, allowSeek, sampleDataPart);
    }

    @Override
    public final void format(Format format) {
        // The format always goes to the primary output, even while samples go to the dummy.
        this.primaryOutput.format(format);
    }

    /**
     * Checked on every call, so a change to useDummy applies from the next call on.
     */
    public final TrackOutput getDelegate() {
        if (this.useDummy.get()) {
            return this.dummyOutput;
        }
        return this.activeOutput;
    }
}
