/*
 * Answers WindowInsetsCompat's insets queries from the platform WindowInsets that Impl29 holds.
 * Each query converts the compat type mask with TypeImpl30 before calling the platform and wraps
 * any returned insets as compat Insets.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

public class Impl30 extends Impl29 {
    /**
     * Wraps the platform's consumed insets with no view attached.
     */
    public static final WindowInsetsCompat CONSUMED = WindowInsetsCompat.toWindowInsetsCompat(WindowInsets.CONSUMED, null);

    public Impl30(WindowInsetsCompat insetsCompat, WindowInsets windowInsets) {
        super(insetsCompat, windowInsets);
    }

    /**
     * Goes through Impl29's copy constructor, so this instance gets its own WindowInsets built
     * from the other's.
     */
    public Impl30(WindowInsetsCompat insetsCompat, Impl30 windowInsetsCompatApi30) {
        super(insetsCompat, windowInsetsCompatApi30);
    }

    @Override
    public Insets getInsets(int i) {
        // Type indices are converted with TypeImpl30 before each platform call.
        return Insets.toCompatInsets(platformInsets.getInsets(TypeImpl30.toPlatform(i)));
    }

    /**
     * Returns the insets whether or not those types are currently shown, unlike getInsets.
     */
    @Override
    public Insets getInsetsIgnoringVisibility(int i) {
        return Insets.toCompatInsets(platformInsets.getInsetsIgnoringVisibility(TypeImpl30.toPlatform(i)));
    }

    /**
     * The body is empty: the view is ignored and no state changes.
     */
    @Override
    public void copyRootViewBounds(View view) {
    }

    @Override
    public boolean isVisible(int i) {
        return platformInsets.isVisible(TypeImpl30.toPlatform(i));
    }
}
