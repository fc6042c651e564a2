package unnamed;

/** Settings that carry the config whose handler gets a finished file (ImageLoadTask's last kind). */
public final class FileResultSettings {
    public final FileResultConfig config;

    public FileResultSettings(FileResultConfig config) {
        this.config = config;
    }
}
