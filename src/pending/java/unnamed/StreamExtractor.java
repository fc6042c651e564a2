package unnamed;

/**
 * Passes the whole input through as one sample on a single track. A state of 1 means reading and 2
 * means the input is exhausted.
 */
public final class StreamExtractor implements Extractor {
    public ExtractorOutput extractor;
    public final int magic;
    public final String mimeType;
    public final int headerLength;
    public byte state;
    public int bytesRead;
    public TrackOutput track;

    public StreamExtractor(int magic, int headerLength, String mimeType) {
        this.magic = magic;
        this.headerLength = headerLength;
        this.mimeType = mimeType;
    }

    @Override
    public final int read(StreamInputBuffer input, PositionHolder seekPosition) {
        if (state == 1) {
            TrackOutput trackOutput = track;
            trackOutput.getClass();
            int maxLength = 1024;
            // Copies up to 1024 bytes per call. On end of input, all accumulated bytes are
            // committed as one sample at time 0 with flag 1.
            int result = trackOutput.sampleData(input, maxLength, true);
            if (result == -1) {
                state = 2;
                track.sampleMetadata(0L, 1, bytesRead, 0, null);
                bytesRead = 0;
                return 0;
            }
            bytesRead += result;
            return 0;
        }
        if (state == 2) {
            return -1;
        }
        // Any other state means read was called before init.
        StateErrors.unexpected();
        return 0;
    }

    @Override
    public final boolean sniff(StreamInputBuffer input) {
        int headerLength = this.headerLength;
        int magic = this.magic;
        // Sniffing needs both the magic and the header length to have been set.
        Assertions.checkState(magic != -1 && headerLength != -1);
        DataBuffer buffer = new DataBuffer(headerLength);
        byte[] data = buffer.data;
        StreamInput streamInput = (StreamInput) input;
        streamInput.peekFully(data, 0, headerLength, false);
        return buffer.readUnsignedValue() == magic;
    }

    @Override
    public final void seek(long position, long timeUs) {
        // Without a seek map only position 0 restarts. A non-zero seek is honoured only while the
        // sample is still being read.
        if (position == 0 || state == 1) {
            state = 1;
            bytesRead = 0;
        }
    }

    @Override
    public final void init(ExtractorOutput output) {
        this.extractor = output;
        TrackOutput track = output.track(1024, 4);
        this.track = track;
        final FormatBuilder builder = new FormatBuilder();
        String str = this.mimeType;
        builder.sampleMimeType = MimeTypes.normalizeMimeType(str);
        builder.codecs = MimeTypes.normalizeMimeType(str);
        track.format(new Format(builder));
        this.extractor.endTracks();
        // The seek map is unknown, so the player can only start from the beginning.
        this.extractor.seekMap(new UnknownSeekMap());
        state = 1;
    }

    @Override
    public final void release() {
    }
}
