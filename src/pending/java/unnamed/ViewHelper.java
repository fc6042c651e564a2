package unnamed;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.internal.Symbol;
import android.view.View;
import android.view.ViewParent;

import java.util.WeakHashMap;

public abstract class ViewHelper {
    public static final Symbol PENDING = new Symbol("PENDING", (byte) 5);
    public static final Symbol NONE = new Symbol("NONE", (byte) 5);

    /**
     * A null value is stored as NullValue.INSTANCE, so the state never holds null.
     */
    public static final MutableState wrapNullable(Object value) {
        if (value == null) {
            value = NullValue.INSTANCE;
        }
        return new MutableState(value);
    }

    /**
     * Only type 1 gives AlternateStrategy; 0 and every other value give DefaultStrategy.
     */
    public static Strategy createStrategy(int type) {
        if (type != 0) {
            if (type == 1) {
                return new AlternateStrategy();
            }
            return new DefaultStrategy();
        }
        return new DefaultStrategy();
    }

    /** Sums the elevation of all parent views and applies it when elevation overlays are enabled. */
    public static void applyParentElevation(View view, ViewHolderState holder) {
        // Does nothing unless elevation settings exist and are enabled.
        ElevationSettings settings = holder.state.elevationSettings;
        if (settings != null && settings.enabled) {
            ViewParent parent = view.getParent();
            float totalElevation = 0.0f;
            // Adds the elevation of every ancestor until the first parent that is not a View.
            while (parent instanceof View) {
                View parentView = (View) parent;
                WeakHashMap wm = ViewCache.views;
                totalElevation += parentView.getElevation();
                parent = parent.getParent();
            }
            float current = holder.state.parentElevation;
            // updateElevation runs only when the sum has changed, so repeated calls with the same
            // hierarchy do no extra work.
            if (current != totalElevation) {
                holder.state.parentElevation = totalElevation;
                holder.updateElevation();
            }
        }
    }
}
