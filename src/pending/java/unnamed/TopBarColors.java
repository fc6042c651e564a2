package unnamed;

import androidx.compose.ui.graphics.Color;
import java.util.Objects;

/**
 * Four packed colors; equality and hashing both cover all four fields.
 */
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
        // Each field is compared with Color.areEqual rather than with ==.
        if (this == other) return true;
        if (!(other instanceof TopBarColors)) return false;
        TopBarColors that = (TopBarColors) other;
        return Color.areEqual(this.barBackground, that.barBackground)
                && Color.areEqual(this.buttonBackground, that.buttonBackground)
                && Color.areEqual(this.iconTint, that.iconTint)
                && Color.areEqual(this.titleColor, that.titleColor);
    }

    @Override
    public final int hashCode() {
        // Chains the fields with a multiplier of 31, so the same colors in other fields give
        // another hash.
        int combined = ((Long.hashCode(this.barBackground) * 31 + Objects.hashCode(this.buttonBackground)) * 31 + Objects.hashCode(this.iconTint)) * 31;
        // titleColor is added last, without the multiplier.
        return Long.hashCode(this.titleColor) + combined;
    }

    @Override
    public final String toString() {
        String bar = ColorUtil.format(this.barBackground);
        String btn = ColorUtil.format(this.buttonBackground);
        String tint = ColorUtil.format(this.iconTint);
        String title = ColorUtil.format(this.titleColor);
        return StringBuilderHelper.finish(
                new StringBuilder("TopBarColors(barBackground=").append(bar).append(", buttonBackground=").append(btn).append(", iconTint="),
                tint, ", titleColor=", title, ")"
        );
    }
}
