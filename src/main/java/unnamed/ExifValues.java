package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

/** Reads one entry of the stored set (ImageLoadTask kind 13): a modified-UTF-8 string. */
public final class ExifValues {
    public static Object read(DataInputStream reader) throws IOException {
        return reader.readUTF();
    }
}
