package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import kotlin.math.MathKt;

/**
 * Compose helpers: a remembered provider, rounding of packed floats and an unsupported-type error.
 */
public abstract class ComposeUnits {

    public static final int zeroInt;

    public static final long packedZeroSize;

    static {
        zeroInt = 0;
        // Computed once and shared by every list provider created below.
        packedZeroSize = PackingUtils.pack(0, 0, 0, 0, 5);
    }

    /**
     * Remembered across recompositions; rebuilt only when the vertical flag changes or nothing is
     * remembered yet.
     */
    public static final Provider rememberEmptyNodeList(LayoutMode mode, Composer composer) {
        boolean verticalOrientation = Intrinsics.areEqual(mode, LayoutModes.VERTICAL);
        boolean changed = composer.changed(verticalOrientation);
        Object value = composer.rememberedValue();
        if (changed || value == Composer.Companion.getEmpty()) {
            // Vertical mode shares Provider.DEFAULT; every other mode gets a fresh empty
            // MutableProvider.
            if (verticalOrientation) {
                value = Provider.DEFAULT;
            } else {
                MutableProvider listProvider = new MutableProvider();
                value = listProvider;
                listProvider.packedSize = packedZeroSize;
                listProvider.entries = new ArrayList<>();
            }
            composer.updateRememberedValue(value);
        }
        return (Provider) value;
    }

    // rounds both packed float halves and packs them as ints
    public static final long roundPacked(long packedFloats) {
        int cVar51 = MathKt.roundToInt(Float.intBitsToFloat((int) (packedFloats >> 32)));
        long width = (long) cVar51 << 32;
        int cVar512 = MathKt.roundToInt(Float.intBitsToFloat((int) (packedFloats & 0xFFFFFFFFL)));
        return width | (((long) cVar512) & 0xFFFFFFFFL);
    }

    public static void throwUnsupportedType(String typeName) {
        String suffix = TextJoin.concat("If you wish to display this ", typeName, ", use androidx.compose.foundation.Image.");
        throw new IllegalArgumentException("Unsupported type: " + typeName + ". " + suffix);
    }

}
