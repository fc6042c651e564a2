package unnamed;

import java.util.Objects;
import androidx.media3.common.Format;
import androidx.media3.extractor.TrueHdSampleRechunker;

public final class TrackFormatFlags {
    public final TrackSource source;
    public final TrackOutputSink trackType;
    public final TrackListener listener;
    public int retryCount;
    public final boolean isStereo;
    public final boolean isItutT35;
    public final TrueHdSampleRechunker trueHdAtmos;
    public Format format;

    /**
     * source and source.format must be non-null. isStereo is true only for exactly two channels. A
     * TrueHD mime type creates a rechunker, and any other type, including a null one, leaves
     * trueHdAtmos null.
     */
    public TrackFormatFlags(TrackSource source, TrackOutputSink trackType, TrackListener listener) {
        this.source = source;
        this.trackType = trackType;
        this.listener = listener;
        Format format = source.format;
        int channelCount = source.channelCount;
        isStereo = channelCount == 2;
        isItutT35 = Objects.equals(format.sampleMimeType, "application/x-itut-t35");
        trueHdAtmos = "audio/true-hd".equals(format.sampleMimeType) ? new TrueHdSampleRechunker() : null;
    }

}
