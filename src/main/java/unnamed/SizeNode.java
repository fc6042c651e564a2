package unnamed;

import java.util.Comparator;

/**
 * A node with a size and the structural operations each node answers; ConstantSizeNode is the
 * fixed-size one that returns itself from all of them.
 */
public abstract class SizeNode {
    public abstract int getSize();

    public abstract SizeNode insert(Object key, Object value, Comparator comparator);

    public abstract SizeNode trimLeft(boolean z, boolean z2);

    public abstract SizeNode trimRight(boolean z, boolean z2);

    public abstract SizeNode shift(int newStart, int sizePlaceholder);
}
