/*
 * Reads Ogg streams of Opus audio. readHeaders tells header packets apart by comparing their start
 * with two eight-byte magic arrays and builds the Format, and preparePayload turns each audio
 * packet into a granule duration. The identification header must come first, because the comment
 * branch needs holder.format already set. commentsRead limits the metadata merge to the first
 * comment packet until reset(true) clears it.
 */
package androidx.media3.extractor.ogg;

import androidx.media3.common.Format;
import androidx.media3.common.Metadata;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.ParserException;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.VorbisUtil;
import java.util.Arrays;
import java.util.List;
import com.google.common.collect.ImmutableList;
import androidx.media3.container.OpusUtil;

public final class OpusPacketReader extends StreamReader {
    public static final byte[] tagsMagic = new byte[]{79, 112, 117, 115, 84, 97, 103, 115};
    public static final byte[] headerMagic = new byte[]{79, 112, 117, 115, 72, 101, 97, 100};
    public boolean commentsRead;

    /**
     * Peeks without consuming: the position is restored after the copy. If fewer bytes remain than
     * the prefix length, the result is false.
     */
    public static boolean matchesPrefix(ParsableByteArray buffer, byte[] prefix) {
        if (buffer.bytesLeft() < prefix.length) return false;
        int pos = buffer.getPosition();
        byte[] temp = new byte[prefix.length];
        buffer.readBytes(temp, 0, prefix.length);
        buffer.setPosition(pos);
        return Arrays.equals(temp, prefix);
    }

    @Override
    public final long preparePayload(ParsableByteArray buffer) {
        // Reads the whole backing array from index 0, not from the buffer's position or limit, and
        // passes its duration in microseconds to convertTimeToGranule.
        byte[] data = buffer.getData();
        byte toc = data[0];
        byte config = data.length > 1 ? data[1] : 0;
        long samples = OpusUtil.getPacketDurationUs(data);
        return convertTimeToGranule(samples);
    }

    @Override
    public final boolean readHeaders(ParsableByteArray buffer, long timestamp, StreamReader.SetupData holder) throws ParserException {
        if (matchesPrefix(buffer, headerMagic)) {
            byte[] headerData = Arrays.copyOf(buffer.getData(), buffer.limit());
            // Byte 9 is read unsigned, so values from 128 to 255 stay positive channel counts.
            int channels = headerData[9] & 0xFF;
            List extraData = OpusUtil.buildInitializationData(headerData);
            // An existing format is kept, so a repeated identification header changes nothing but
            // still returns true.
            if ((Format) holder.format != null) return true;
            Format.Builder builder = new Format.Builder();
            builder.setContainerMimeType(MimeTypes.normalizeMimeType("audio/ogg"));
            builder.setSampleMimeType(MimeTypes.normalizeMimeType("audio/opus"));
            builder.setChannelCount(channels);
            builder.setSampleRate(48000);
            builder.setInitializationData(extraData);
            Format newFormat = builder.build();
            holder.format = newFormat;
            return true;
        }
        boolean isTags = matchesPrefix(buffer, tagsMagic);
        Format existingFormat = (Format) holder.format;
        // A packet matching neither prefix returns false; getClass throws NullPointerException
        // first when no format has been built yet.
        if (!isTags) {
            existingFormat.getClass();
            return false;
        }
        existingFormat.getClass();
        if (this.commentsRead) return true;
        this.commentsRead = true;
        // Skips the eight magic bytes that matchesPrefix left unread.
        buffer.skipBytes(8);
        Object[] vorbisComments = androidx.media3.container.VorbisUtil.readVorbisCommentHeader(buffer, false, false).comments;
        ImmutableList list = ImmutableList.copyOf((String[]) vorbisComments);
        Metadata metadata = VorbisUtil.parseVorbisComments(list);
        if (metadata != null) {
            Format.Builder builder = ((Format) holder.format).buildUpon();
            // The new comment entries come first, followed by any entries the format already had.
            builder.setMetadata(metadata.copyWithAppendedEntriesFrom(((Format) holder.format).metadata));
            Format newFormat = builder.build();
            holder.format = newFormat;
        }
        return true;
    }

    @Override
    public final void reset(boolean reset) {
        super.reset(reset);
        if (reset) {
            this.commentsRead = false;
        }
    }
}
