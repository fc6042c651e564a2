package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.internal.Symbol;
import android.view.View;
import com.google.android.material.shape.MaterialShapeDrawable;
import android.view.ViewParent;

import java.util.WeakHashMap;

/** R8 merge of kotlinx-coroutines' StateFlow pieces and Material Components' MaterialShapeUtils. */
public abstract class ViewHelper {
    public static final Symbol PENDING = LibraryPrivateAccess.stateFlowPending();
    public static final Symbol NONE = LibraryPrivateAccess.stateFlowNone();

    /**
     * A null value is stored as NullSurrogateKt.NULL, so the state never holds null.
     */
    public static final MutableStateFlow MutableStateFlow(Object value) {
        return StateFlowKt.MutableStateFlow(value);
    }

    /**
     * Only type 1 gives CutCornerTreatment; 0 and every other value give RoundedCornerTreatment.
     */
    public static com.google.android.material.shape.CornerTreatment createCornerTreatment(int type) {
        if (type != 0) {
            if (type == 1) {
                return new com.google.android.material.shape.CutCornerTreatment();
            }
            return new com.google.android.material.shape.RoundedCornerTreatment();
        }
        return new com.google.android.material.shape.RoundedCornerTreatment();
    }

    /** Sums the elevation of all parent views and applies it when elevation overlays are enabled. */
    public static void setParentAbsoluteElevation(View view, MaterialShapeDrawable holder) {
        // Does nothing unless elevation settings exist and are enabled.
        if (holder.isElevationOverlayEnabled()) {
            ViewParent parent = view.getParent();
            float totalElevation = 0.0f;
            // Adds the elevation of every ancestor until the first parent that is not a View.
            while (parent instanceof View) {
                View parentView = (View) parent;
                WeakHashMap wm = LibraryPrivateAccess.viewCompatViewPropertyAnimatorMap();
                totalElevation += parentView.getElevation();
                parent = parent.getParent();
            }
            // The drawable updates its z only when the sum has changed.
            holder.setParentAbsoluteElevation(totalElevation);
        }
    }
}
