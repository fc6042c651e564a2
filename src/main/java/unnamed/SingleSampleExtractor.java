/*
 * Media3 extractor that exposes a whole input as one sample on a single track. sniff compares the
 * first two bytes with a fixed signature. init declares the track and its MIME type. read copies
 * the input until it ends, then commits a single sample. state is 1 while reading and 2 once the
 * sample is committed; any other value fails in read, so init must run first.
 */
package unnamed;

import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.DefaultExtractorInput;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.PositionHolder;
import androidx.media3.extractor.SingleSampleSeekMap;
import androidx.media3.extractor.TrackOutput;
import java.io.IOException;

public final class SingleSampleExtractor implements Extractor {
    public ExtractorOutput extractorOutput;
    public final int fileSignature;
    public final String sampleMimeType;
    public final int fileSignatureLength;
    public byte state;
    public int size;
    public TrackOutput trackOutput;

    public SingleSampleExtractor(int fileSignature, int fileSignatureLength, String sampleMimeType) {
        this.fileSignature = fileSignature;
        this.fileSignatureLength = fileSignatureLength;
        this.sampleMimeType = sampleMimeType;
    }

    @Override
    public final int read(ExtractorInput input, PositionHolder seekPosition) throws IOException {
        if (state == 1) {
            TrackOutput trackOutput = this.trackOutput;
            trackOutput.getClass();
            int maxLength = 1024;
            // Each call copies at most 1024 bytes and returns 0 to ask for another call.
            int result = trackOutput.sampleData(input, maxLength, true);
            if (result == -1) {
                state = 2;
                // Chunks of 1024, 1024 and 452 bytes commit one 2500-byte sample at time 0.
                trackOutput.sampleMetadata(0L, 1, size, 0, null);
                size = 0;
                return 0;
            }
            size += result;
            return 0;
        }
        if (state == 2) {
            return -1;
        }
        StateErrors.unexpected();
        return 0;
    }

    @Override
    public final boolean sniff(ExtractorInput input) throws IOException {
        int fileSignatureLength = this.fileSignatureLength;
        int fileSignature = this.fileSignature;
        // The length must be at least 2, since the first two bytes are compared as a big-endian
        // unsigned short. Input shorter than the length throws instead of returning false.
        Assertions.checkState(fileSignature != -1 && fileSignatureLength != -1);
        ParsableByteArray buffer = new ParsableByteArray(fileSignatureLength);
        byte[] data = buffer.getData();
        DefaultExtractorInput streamInput = (DefaultExtractorInput) input;
        streamInput.peekFully(data, 0, fileSignatureLength, false);
        return buffer.readUnsignedShort() == fileSignature;
    }

    @Override
    public final void seek(long position, long timeUs) {
        // Seeking to the start, or to any position while still reading, restarts the sample at
        // size 0. After the sample is committed, a seek elsewhere leaves the extractor finished.
        if (position == 0 || state == 1) {
            state = 1;
            size = 0;
        }
    }

    @Override
    public final void init(ExtractorOutput output) {
        this.extractorOutput = output;
        TrackOutput trackOutput = output.track(1024, 4);
        this.trackOutput = trackOutput;
        final Format.Builder builder = new Format.Builder();
        String str = this.sampleMimeType;
        builder.setSampleMimeType(MimeTypes.normalizeMimeType(str));
        builder.setContainerMimeType(MimeTypes.normalizeMimeType(str));
        trackOutput.format(builder.build());
        this.extractorOutput.endTracks();
        this.extractorOutput.seekMap(new SingleSampleSeekMap(C.TIME_UNSET));
        state = 1;
    }

    @Override
    public final void release() {
    }
}
