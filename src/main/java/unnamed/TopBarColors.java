/*
 * Holds four top bar colors packed as long values, with equality, hashing and text built field by
 * field in declaration order.
 */
package unnamed;

import androidx.compose.ui.graphics.Color;
import java.util.Objects;

public final class TopBarColors {
    public final long barBackground;
    public final long buttonBackground;
    public final long iconTint;
    public final long titleColor;

    public TopBarColors(long barBackground, long buttonBackground, long iconTint, long titleColor) {
        this.barBackground = barBackground;
        this.buttonBackground = buttonBackground;
        this.iconTint = iconTint;
        this.titleColor = titleColor;
    }

    @Override
    public final boolean equals(Object other) {
        // Each field is compared with Colors.equal rather than with ==.
        if (this == other) return true;
        // Only another TopBarColors can be equal, and because the class is final, no subclass
        // instance can be.
        if (!(other instanceof TopBarColors)) return false;
        TopBarColors that = (TopBarColors) other;
        return Colors.equal(this.barBackground, that.barBackground)
                && Colors.equal(this.buttonBackground, that.buttonBackground)
                && Colors.equal(this.iconTint, that.iconTint)
                && Colors.equal(this.titleColor, that.titleColor);
    }

    @Override
    public final int hashCode() {
        // Folds the four fields with multiplier 31 as ((h(bar) * 31 + h(button)) * 31 + h(icon)) *
        // 31 + h(title). Objects.hashCode on a boxed long gives the same value as Long.hashCode,
        // so all four fields hash alike.
        int combined = ((Long.hashCode(this.barBackground) * 31 + Objects.hashCode(this.buttonBackground)) * 31 + Objects.hashCode(this.iconTint)) * 31;
        return Long.hashCode(this.titleColor) + combined;
    }

    @Override
    public final String toString() {
        // Each color goes through Colors.describe before being joined into the form
        // TopBarColors(barBackground=..., titleColor=...).
        String bar = Colors.describe(this.barBackground);
        String btn = Colors.describe(this.buttonBackground);
        String tint = Colors.describe(this.iconTint);
        String title = Colors.describe(this.titleColor);
        return new StringBuilder("TopBarColors(barBackground=").append(bar).append(", buttonBackground=").append(btn).append(", iconTint=")
                .append(tint).append(", titleColor=").append(title).append(")").toString();
    }
}
