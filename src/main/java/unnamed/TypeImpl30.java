/*
 * Maps a bit mask of WindowInsetsCompat.Type values onto the platform's WindowInsets.Type bits.
 * The loop tests one bit at a time, from 1 up to 512, and ORs the platform value for each bit that
 * is set. toPlatform keeps no state of its own.
 */
package unnamed;

import android.view.WindowInsets;

/**
 * Own declaration of androidx.core's package-private {@code WindowInsetsCompat.TypeImpl30}: turns
 * a WindowInsetsCompat.Type mask into the platform's WindowInsets.Type mask (API 30).
 */
public final class TypeImpl30 {
    private TypeImpl30() {
    }

    /**
     * The result starts at 0 and only gains bits. For example, a mask of 9 (1 | 8) yields
     * statusBars() | ime(). A mask of 0 yields 0, and so does a mask with only 256, 512 or bits
     * above 512 set.
     */
    public static int toPlatform(int typeMask) {
        int result = 0;
        // WindowInsetsCompat.Type bits run from STATUS_BARS (1) to SYSTEM_OVERLAYS (512).
        for (int i = 1; i <= 512; i <<= 1) {
            if ((typeMask & i) != 0) {
                switch (i) {
                    case 1:
                        result |= WindowInsets.Type.statusBars();
                        break;
                    case 2:
                        result |= WindowInsets.Type.navigationBars();
                        break;
                    case 4:
                        result |= WindowInsets.Type.captionBar();
                        break;
                    case 8:
                        result |= WindowInsets.Type.ime();
                        break;
                    case 16:
                        result |= WindowInsets.Type.systemGestures();
                        break;
                    case 32:
                        result |= WindowInsets.Type.mandatorySystemGestures();
                        break;
                    case 64:
                        result |= WindowInsets.Type.tappableElement();
                        break;
                    case 128:
                        result |= WindowInsets.Type.displayCutout();
                        break;
                    default:
                        // WINDOW_DECOR and SYSTEM_OVERLAYS have no API 30 platform type.
                        break;
                }
            }
        }
        return result;
    }
}
