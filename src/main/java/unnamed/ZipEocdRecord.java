package unnamed;

/**
 * okio's zip reader: what the end of central directory record (or its zip64 form) says - how many
 * entries the central directory holds, where it starts, and the length of the archive comment.
 */
public final class ZipEocdRecord {
    public final long entryCount;
    public final long centralDirectoryOffset;
    public final int commentByteCount;

    public ZipEocdRecord(int commentByteCount, long entryCount, long centralDirectoryOffset) {
        this.commentByteCount = commentByteCount;
        this.entryCount = entryCount;
        this.centralDirectoryOffset = centralDirectoryOffset;
    }
}
