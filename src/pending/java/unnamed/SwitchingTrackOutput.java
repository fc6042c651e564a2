package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Forwards sample calls to the primary output, or to a dummy output while useDummy is set.
 */
public final class SwitchingTrackOutput implements TrackOutput {
    public final Output primaryOutput;
    public final Output activeOutput;
    public final DummyTrackOutput dummyOutput;
    /**
     * AtomicBoolean, so a switch made on one thread is seen by the next forwarded call on another.
     */
    public final AtomicBoolean useDummy;

    public SwitchingTrackOutput(Output primary) {
        this.primaryOutput = primary;
        this.activeOutput = primary;
        this.dummyOutput = new DummyTrackOutput();
        this.useDummy = new AtomicBoolean(false);
    }

    @Override
    public final void sampleMetadata(long timeUs, int flags, int size, int offset, CryptoInfo cryptoInfo) {
        getDelegate().sampleMetadata(timeUs, flags, size, offset, cryptoInfo);
    }

    @Override
    public final void appendData(DataBuffer buffer, int length, int offset) {
        getDelegate().appendData(buffer, length, offset);
    }

    @Override
    public final int readSample(ByteReader reader, int length, boolean allowSeek) {
        return getDelegate().readSample(reader, length, allowSeek);
    }

    @Override
    public final void seek(long timeUs) {}

    @Override
    public final void appendBuffer(int length, DataBuffer buffer) {
        getDelegate().appendBuffer(length, buffer);
    }

    @Override
    public final int readData(ByteReader reader, int length, boolean allowSeek) {
        return getDelegate().readData(reader, length, allowSeek);
    }

    @Override
    public final void setFormat(Format format) {
        // The format always goes to the primary output, even while samples go to the dummy.
        this.primaryOutput.setFormat(format);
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
