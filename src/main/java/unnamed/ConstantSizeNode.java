package unnamed;

import java.util.Comparator;

/**
 * Fixed-size node. Every structural operation ignores its arguments and returns this unchanged.
 */
public final class ConstantSizeNode extends SizeNode {
    public final int size;

    public ConstantSizeNode(int size) {
        this.size = size;
    }

    public final int getSize() {
        return this.size;
    }

    public final SizeNode insert(Object key, Object value, Comparator comparator) {
        return this;
    }

    public final SizeNode trimLeft(boolean z, boolean z2) {
        return this;
    }

    public final SizeNode trimRight(boolean z, boolean z2) {
        return this;
    }

    public final SizeNode shift(int newStart, int sizePlaceholder) {
        return this;
    }
}
