/*
 * Sets hasMatchedShape when any semantics value set through it is the exact Shape instance given
 * at construction. Keys are ignored, an equal but distinct shape does not count, and the flag
 * never resets.
 */
package unnamed;


import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class FlagObserver implements SemanticsPropertyReceiver {
    public boolean hasMatchedShape;
    public final Shape $shape;

    public FlagObserver(Shape $shape) {
        this.$shape = $shape;
    }

    @Override
    public final void set(SemanticsPropertyKey key, Object value) {
        if (value == $shape) {
            hasMatchedShape = true;
        }
    }
}
