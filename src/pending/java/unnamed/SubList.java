/*
 * Presents a window of length elements, starting at offset, over a base ImmutableList without
 * copying. Reads, nested sublists and array bounds are all shifted by offset into base positions.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

public final class SubList extends ImmutableList {
    public final ImmutableList base;
    public final transient int offset;
    public final transient int length;

    public SubList(ImmutableList immutableListBase, int i, int i2) {
        super((byte) 0);
        this.base = immutableListBase;
        this.offset = i;
        this.length = i2;
    }

    @Override
    public final int internalArrayEnd() {
        return this.base.internalArrayStart() + this.offset + this.length;
    }

    @Override
    public final int internalArrayStart() {
        return this.base.internalArrayStart() + this.offset;
    }

    @Override
    public final Object get(int i) {
        // The index is checked against length, not the base's size; e.g. with offset 2, get(1)
        // reads base index 3.
        Preconditions.checkElementIndex(i, this.length);
        return this.base.get(i + this.offset);
    }

    @Override
    public final Object[] internalArray() {
        return this.base.internalArray();
    }

    @Override
    public final ImmutableList subList(int i, int i2) {
        // Bounds are checked against this window and then shifted: with offset 2, subList(1, 3)
        // asks base for 3 to 5.
        Preconditions.checkPositionIndexes(i, i2, this.length);
        int i3 = this.offset;
        return this.base.subList(i + i3, i2 + i3);
    }

    @Override
    public final int size() {
        return this.length;
    }
}
