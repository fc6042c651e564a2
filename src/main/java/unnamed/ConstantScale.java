/*
 * Reports a density and a font scale of 1.0 to Compose. Both switches return 1.0 for kind 0 and
 * for every other value, so kind never changes either result.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

public final class ConstantScale implements Density {
    public final byte kind;

    public ConstantScale(byte kind) {
        this.kind = kind;
    }

    @Override
    public final float getDensity() {
        switch (this.kind) {
            case 0: {
                return 1.0f;
            }
            default: {
                return 1.0f;
            }
        }
    }

    @Override
    public final float getFontScale() {
        switch (this.kind) {
            case 0: {
                return 1.0f;
            }
            default: {
                return 1.0f;
            }
        }
    }
}
