package unnamed;


import androidx.core.graphics.Insets;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.Density;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.core.view.WindowInsetsCompat;
/**
 * Insets source whose values live in observable state, so readers recompose when applyState
 * changes them.
 */
public final class InsetsSpec implements WindowInsets {
    public final short code;
    public final String label;
    public final MutableState styleState;
    public final MutableState visibleState;

    /**
     * code is narrowed to short, so bits above 16 are lost and it is the value used for both masks
     * and equality.
     */
    public InsetsSpec(int i, String str) {
        this.code = (short) i;
        this.label = str;
        this.styleState = SnapshotStateKt.mutableStateOf(Insets.NONE, SnapshotStateKt.structuralEqualityPolicy());
        this.visibleState = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public final int getTop(Density density) {
        return getStyle().top;
    }

    @Override
    public final int getRight(Density density, LayoutDirection ij) {
        return getStyle().right;
    }

    @Override
    public final int getBottom(Density density) {
        return getStyle().bottom;
    }

    @Override
    public final int getLeft(Density density, LayoutDirection ij) {
        return getStyle().left;
    }

    public final Insets getStyle() {
        return (Insets) this.styleState.getValue();
    }

    /**
     * Equality and hash use only code. Two specs with different labels or insets compare equal if
     * their codes match.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof InsetsSpec) && this.code == ((InsetsSpec) obj).code;
    }

    public final void setVisible(boolean z) {
        this.visibleState.setValue(Boolean.valueOf(z));
    }

    public final void applyState(WindowInsetsCompat insetsController, int i) {
        short s = this.code;
        // A mask of 0 updates every spec. Any other mask updates this one only when it shares a
        // bit with code.
        if (i != 0 && (i & s) == 0) {
            return;
        }
        Insets u = insetsController.getInsets(s);
        this.styleState.setValue(u);
        setVisible(insetsController.isVisible(s));
    }

    public final int hashCode() {
        return this.code;
    }

    public final String toString() {
        Insets style = getStyle();
        int i = style.left;
        int i2 = style.top;
        int i3 = style.right;
        int i4 = style.bottom;
        StringBuilder sb = new StringBuilder(this.label);
        sb.append("(");
        sb.append(i);
        sb.append(", ");
        sb.append(i2);
        sb.append(", ");
        sb.append(i3);
        sb.append(", ");
        sb.append(i4);
        sb.append(")");
        return sb.toString();
    }
}
