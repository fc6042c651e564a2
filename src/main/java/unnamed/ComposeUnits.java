package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.unit.ConstraintsKt;
import coil3.compose.ConstraintsSizeResolver;
import coil3.size.SizeResolver;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import kotlin.math.MathKt;

/**
 * Compose helpers: a remembered provider, rounding of packed floats and an unsupported-type error.
 * R8 merged coil3.compose.internal.UtilsKt here: ZeroConstraints, rememberSizeResolver,
 * toIntSize and unsupportedData carry its member names.
 */
public abstract class ComposeUnits {

    public static final int zeroInt;

    public static final long ZeroConstraints;

    static {
        zeroInt = 0;
        // Computed once and shared by every list provider created below.
        ZeroConstraints = ConstraintsKt.Constraints(0, 0, 0, 0);
    }

    /**
     * Remembered across recompositions; rebuilt only when the vertical flag changes or nothing is
     * remembered yet.
     */
    public static final SizeResolver rememberSizeResolver(ContentScale mode, Composer composer) {
        boolean verticalOrientation = Intrinsics.areEqual(mode, ContentScale.Companion.getNone());
        boolean changed = composer.changed(verticalOrientation);
        Object value = composer.rememberedValue();
        if (changed || value == Composer.Companion.getEmpty()) {
            // ContentScale.None shares SizeResolver.ORIGINAL; every other scale gets a fresh
            // ConstraintsSizeResolver.
            if (verticalOrientation) {
                value = SizeResolver.ORIGINAL;
            } else {
                // R8 inlined the constructor here (latestConstraints = ZeroConstraints,
                // continuations = a new ArrayList); the public constructor does the same.
                ConstraintsSizeResolver listProvider = new ConstraintsSizeResolver();
                value = listProvider;
            }
            composer.updateRememberedValue(value);
        }
        return (SizeResolver) value;
    }

    // rounds both packed float halves and packs them as ints
    public static final long toIntSize(long packedFloats) {
        int cVar51 = MathKt.roundToInt(Float.intBitsToFloat((int) (packedFloats >> 32)));
        long width = (long) cVar51 << 32;
        int cVar512 = MathKt.roundToInt(Float.intBitsToFloat((int) (packedFloats & 0xFFFFFFFFL)));
        return width | (((long) cVar512) & 0xFFFFFFFFL);
    }

    public static void unsupportedData(String typeName) {
        String suffix = "If you wish to display this " + typeName + ", use androidx.compose.foundation.Image.";
        throw new IllegalArgumentException("Unsupported type: " + typeName + ". " + suffix);
    }

}
