package unnamed;

/**
 * ASCII tags found in image headers: GIF versions, RIFF/WEBP/VP8X for WebP, and ISO box type and
 * brand tags.
 */
public abstract class ImageFormatSignatures {
    public static final ByteSequence gif87a;
    public static final ByteSequence gif89a;
    public static final ByteSequence ftyp;
    public static final ByteSequence hevc;
    public static final ByteSequence hevx;
    public static final ByteSequence msf1;
    public static final ByteSequence riff;
    public static final ByteSequence vp8x;
    public static final ByteSequence webp;

    static {
        // Referencing the companion makes sure it is initialised before the fromAscii calls.
        ByteSequence companion = ByteSequence.companion;
        gif87a = ResultHolder.fromAscii("GIF87a");
        gif89a = ResultHolder.fromAscii("GIF89a");
        riff = ResultHolder.fromAscii("RIFF");
        webp = ResultHolder.fromAscii("WEBP");
        vp8x = ResultHolder.fromAscii("VP8X");
        ftyp = ResultHolder.fromAscii("ftyp");
        msf1 = ResultHolder.fromAscii("msf1");
        hevc = ResultHolder.fromAscii("hevc");
        hevx = ResultHolder.fromAscii("hevx");
    }
}
