package unnamed;

import androidx.core.util.Consumer;
import java.io.File;

/** Holds the handler that is given a finished file (ImageLoadTask's last kind). */
public final class FileResultConfig {
    public final Consumer<File> handler;

    public FileResultConfig(Consumer<File> handler) {
        this.handler = handler;
    }
}
