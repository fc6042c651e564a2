/*
 * Immutable message that announces a file transfer by its id, file name, MIME type, total size and
 * chunk size, with equals, hashCode and toString all based on those five values.
 */
package unnamed;

import java.util.Objects;

public final class FileBegin implements TransferMessage {
    public final long transferId;
    public final String fileName;
    public final String mimeType;
    public final long fileSize;
    public final int chunkSize;

    /**
     * Parameter order differs from field order: chunkSize comes first, then transferId, fileSize,
     * fileName and mimeType.
     */
    public FileBegin(int chunkSize, long transferId, long fileSize, String fileName, String mimeType) {
        this.transferId = transferId;
        this.fileName = fileName;
        this.mimeType = mimeType;
        this.fileSize = fileSize;
        this.chunkSize = chunkSize;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof FileBegin) {
                FileBegin other = (FileBegin) o;
                // fileName and mimeType are compared through this object's own equals, so both
                // must be non-null on this side; a null on the other side just gives false.
                if (this.transferId == other.transferId &&
                        this.fileName.equals(other.fileName) &&
                        this.mimeType.equals(other.mimeType) &&
                        this.fileSize == other.fileSize &&
                        this.chunkSize == other.chunkSize) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in field order. Objects.hashCode on the boxed
        // fileSize equals Long.hashCode of it, so messages that are equal always hash equally.
        int hashCode = (((Long.hashCode(this.transferId) * 31 + Objects.hashCode(this.fileName)) * 31 + Objects.hashCode(this.mimeType)) * 31 + Objects.hashCode(this.fileSize)) * 31;
        return Integer.hashCode(this.chunkSize) + hashCode;
    }

    @Override
    public final String toString() {
        return "FileBegin(transferId=" + this.transferId + ", fileName=" + this.fileName +
                ", mimeType=" + this.mimeType + ", fileSize=" + this.fileSize +
                ", chunkSize=" + this.chunkSize + ")";
    }
}
