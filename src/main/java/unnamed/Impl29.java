package unnamed;

import android.view.View;
import android.view.WindowInsets;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

/**
 * Own declaration of androidx.core's package-private {@code WindowInsetsCompat.Impl29} (with the
 * platform insets its {@code Impl20} base holds), the base that {@link Impl30}
 * extends: an implementation of a WindowInsetsCompat over one platform WindowInsets.
 */
public abstract class Impl29 {
    public final WindowInsets platformInsets;

    public Impl29(WindowInsetsCompat host, WindowInsets insets) {
        this.platformInsets = insets;
    }

    /** A copy for another host keeps its own copy of the other's platform insets. */
    public Impl29(WindowInsetsCompat host, Impl29 other) {
        this(host, new WindowInsets(other.platformInsets));
    }

    public abstract Insets getInsets(int typeMask);

    public abstract Insets getInsetsIgnoringVisibility(int typeMask);

    public abstract void copyRootViewBounds(View view);

    public abstract boolean isVisible(int typeMask);
}
