/*
 * Paints with one packed color. applyTo writes that color into the paint, with its alpha scaled by
 * the given factor, and clears any shader. equals, hashCode and toString all work from the same
 * long value.
 */
package unnamed;

import android.graphics.Shader;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Paint;

public final class SolidColorBrush extends BrushBridge {
    public final long value;

    public SolidColorBrush(final long value) {
        this.value = value;
    }

    @Override
    public final void applyTo(final float n, final long colorOf, final Paint drawScope) {
        drawScope.setAlpha(1.0f);
        long l = value;
        // The paint's own alpha is fixed at 1, so opacity is carried by the color itself. A color
        // alpha of 0.8 with n 0.5 is written as 0.4, and an n of exactly 1 writes value unchanged.
        if (n != 1.0f) {
            l = Colors.copy(Colors.alpha(value) * n, value);
        }
        LayoutCalls.setColor(drawScope, l);
        Shader shader = (Shader) drawScope.getShader();
        if (shader != null) {
            drawScope.setShader(null);
        }
    }

    @Override // java.lang.Object
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof SolidColorBrush) {
                long l = ((SolidColorBrush) o).value;
                int i = SolidColor.$stable;
                if (Colors.equal(value, l)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int i = SolidColor.$stable;
        return Long.hashCode(value);
    }

    @Override // java.lang.Object
    public final String toString() {
        return String.join("", "SolidColor(value=", Colors.describe(value), ")");
    }
}
