package unnamed;

import androidx.core.content.res.ComplexColorCompat;

import java.lang.reflect.Method;

/**
 * ComplexColorCompat.from(int) is package-private in androidx.core; the TypedArrayUtils code the app
 * bundled (PrinterStatusComponents.loadComplexColor) builds its plain-colour results with it.
 */
public final class ComplexColors {
    private ComplexColors() {
    }

    /** A ComplexColorCompat holding one solid colour: no shader, no ColorStateList. */
    public static ComplexColorCompat fromColor(int color) {
        try {
            Method from = ComplexColorCompat.class.getDeclaredMethod("from", int.class);
            from.setAccessible(true);
            return (ComplexColorCompat) from.invoke(null, color);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
