package unnamed;

/**
 * One media item of a motion photo's container directory (XMP Container:Item / GContainer:Item):
 * its byte length, the padding after it and its MIME type. PrintScreenKt.parseMotionPhotoXmp reads
 * them; an item of length 0 runs to the end of the file.
 */
public final class ContainerItem {
    public final long length;
    public final long padding;
    public final String mime;

    public ContainerItem(long length, long padding, String mime) {
        this.length = length;
        this.padding = padding;
        this.mime = mime;
    }
}
