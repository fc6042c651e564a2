package unnamed;

import androidx.media3.common.util.Util;

/**
 * Five bundle keys made at once, as the class initializers of media3's bundleable classes make
 * their FIELD_ keys: each index becomes its key string through Util.intToStringMaxRadix.
 */
public final class KeyIndices {
    private KeyIndices() {
    }

    public static void register(int first, int second, int third, int fourth, int fifth) {
        Util.intToStringMaxRadix(first);
        Util.intToStringMaxRadix(second);
        Util.intToStringMaxRadix(third);
        Util.intToStringMaxRadix(fourth);
        Util.intToStringMaxRadix(fifth);
    }
}
