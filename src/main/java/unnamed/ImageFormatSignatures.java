package unnamed;

import okio.ByteString;

/**
 * ASCII tags found in image headers: GIF versions, RIFF/WEBP/VP8X for WebP, and ISO box type and
 * brand tags.
 */
public abstract class ImageFormatSignatures {
    public static final ByteString gif87a;
    public static final ByteString gif89a;
    public static final ByteString ftyp;
    public static final ByteString hevc;
    public static final ByteString hevx;
    public static final ByteString msf1;
    public static final ByteString riff;
    public static final ByteString vp8x;
    public static final ByteString webp;

    static {
        // The tags are the ASCII (UTF-8) bytes of each string.
        ByteString.Companion companion = ByteString.Companion;
        gif87a = companion.encodeUtf8("GIF87a");
        gif89a = companion.encodeUtf8("GIF89a");
        riff = companion.encodeUtf8("RIFF");
        webp = companion.encodeUtf8("WEBP");
        vp8x = companion.encodeUtf8("VP8X");
        ftyp = companion.encodeUtf8("ftyp");
        msf1 = companion.encodeUtf8("msf1");
        hevc = companion.encodeUtf8("hevc");
        hevx = companion.encodeUtf8("hevx");
    }
}
