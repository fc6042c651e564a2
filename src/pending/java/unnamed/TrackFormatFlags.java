package unnamed;

import java.util.Objects;

public final class TrackFormatFlags {
    public final TrackSource source;
    public final TrackOutputSink trackType;
    public final TrackListener listener;
    public int retryCount;
    public final boolean isStereo;
    public final boolean isItutT35;
    public final TrueHdRechunker trueHdAtmos;
    public TrackFormat format;

    /**
     * source and source.format must be non-null. isStereo is true only for exactly two channels. A
     * TrueHD mime type creates a rechunker, and any other type, including a null one, leaves
     * trueHdAtmos null.
     */
    public TrackFormatFlags(TrackSource source, TrackOutputSink trackType, TrackListener listener) {
        this.source = source;
        this.trackType = trackType;
        this.listener = listener;
        TrackFormat format = source.format;
        int channelCount = source.channelCount;
        isStereo = channelCount == 2;
        isItutT35 = Objects.equals(format.sampleMimeType, "application/x-itut-t35");
        trueHdAtmos = "audio/true-hd".equals(format.sampleMimeType) ? new TrueHdRechunker() : null;
    }

}
