package unnamed;

import java.util.Objects;
import androidx.media3.common.Format;
import androidx.media3.extractor.TrueHdSampleRechunker;
import androidx.media3.extractor.TrackOutput;
import androidx.media3.extractor.mp4.Track;
import androidx.media3.extractor.mp4.TrackSampleTable;

public final class Mp4Track {
    public final Track track;
    public final TrackSampleTable sampleTable;
    public final TrackOutput trackOutput;
    public int sampleIndex;
    public final boolean isStereo;
    public final boolean isItutT35;
    public final TrueHdSampleRechunker trueHdSampleRechunker;
    public Format pendingFormat;

    /**
     * track and track.format must be non-null. isStereo is true only for track type 2 (video). A
     * TrueHD mime type creates a rechunker, and any other type, including a null one, leaves
     * trueHdSampleRechunker null.
     */
    public Mp4Track(Track track, TrackSampleTable sampleTable, TrackOutput trackOutput) {
        this.track = track;
        this.sampleTable = sampleTable;
        this.trackOutput = trackOutput;
        Format format = track.format;
        int type = track.type;
        isStereo = type == 2;
        isItutT35 = Objects.equals(format.sampleMimeType, "application/x-itut-t35");
        trueHdSampleRechunker = "audio/true-hd".equals(format.sampleMimeType) ? new TrueHdSampleRechunker() : null;
    }

}
