package unnamed;

/** The format version of the stored set that ImageLoadTask kind 13 reads; the reader loads it before reading. */
public final class ExifTags {
    public static int version;

    private ExifTags() {
    }
}
