package unnamed;

/** A file named by its path: the file that ImageLoadTask kind 13 reads a stored set from. */
public final class FileRef {
    public final String path;

    public FileRef(String path) {
        this.path = path;
    }
}
