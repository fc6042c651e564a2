package unnamed;


import androidx.core.graphics.Insets;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.Density;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.core.view.WindowInsetsCompat;
/**
 * Insets source whose values live in observable state, so readers recompose when update$foundation_layout
 * changes them.
 */
public final class AndroidWindowInsets implements WindowInsets {
    public final short type;
    public final String name;
    public final MutableState insets$delegate;
    public final MutableState isVisible$delegate;

    /**
     * type is narrowed to short, so bits above 16 are lost and it is the value used for both masks
     * and equality.
     */
    public AndroidWindowInsets(int i, String str) {
        this.type = (short) i;
        this.name = str;
        this.insets$delegate = SnapshotStateKt.mutableStateOf(Insets.NONE, SnapshotStateKt.structuralEqualityPolicy());
        this.isVisible$delegate = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public final int getTop(Density density) {
        return getInsets$foundation_layout().top;
    }

    @Override
    public final int getRight(Density density, LayoutDirection ij) {
        return getInsets$foundation_layout().right;
    }

    @Override
    public final int getBottom(Density density) {
        return getInsets$foundation_layout().bottom;
    }

    @Override
    public final int getLeft(Density density, LayoutDirection ij) {
        return getInsets$foundation_layout().left;
    }

    public final Insets getInsets$foundation_layout() {
        return (Insets) this.insets$delegate.getValue();
    }

    /**
     * Equality and hash use only type. Two specs with different labels or insets compare equal if
     * their codes match.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof AndroidWindowInsets) && this.type == ((AndroidWindowInsets) obj).type;
    }

    public final void setVisible(boolean z) {
        this.isVisible$delegate.setValue(Boolean.valueOf(z));
    }

    public final void update$foundation_layout(WindowInsetsCompat insetsController, int i) {
        short s = this.type;
        // A mask of 0 updates every spec. Any other mask updates this one only when it shares a
        // bit with type.
        if (i != 0 && (i & s) == 0) {
            return;
        }
        Insets u = insetsController.getInsets(s);
        this.insets$delegate.setValue(u);
        setVisible(insetsController.isVisible(s));
    }

    public final int hashCode() {
        return this.type;
    }

    public final String toString() {
        Insets style = getInsets$foundation_layout();
        int i = style.left;
        int i2 = style.top;
        int i3 = style.right;
        int i4 = style.bottom;
        StringBuilder sb = new StringBuilder(this.name);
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
