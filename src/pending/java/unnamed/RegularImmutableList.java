package unnamed;

import java.util.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

/**
 * Immutable list over the first count slots of elements. The array is stored as passed, and reads
 * beyond count are rejected.
 * A copy of Guava's com.google.common.collect.RegularImmutableList; it stays pending: it lacks the
 * abstract isPartialView() of guava 33.3.1, and its copyIntoArray has no offset parameter.
 */
public final class RegularImmutableList extends ImmutableList {
    public static final RegularImmutableList EMPTY = new RegularImmutableList(0, new Object[0]);
    public final transient Object[] array;
    public final transient int size;

    public RegularImmutableList(int length, Object[] array) {
        super((byte) 0);
        this.array = array;
        this.size = length;
    }

    @Override
    public final int copyIntoArray(Object[] array) {
        Object[] objectArr = this.array;
        int i = this.size;
        // Copies count elements to the start of array, which must hold at least count slots.
        System.arraycopy(objectArr, 0, array, 0, i);
        return i;
    }

    @Override
    public final int internalArrayEnd() {
        return this.size;
    }

    @Override
    public final int internalArrayStart() {
        return 0;
    }

    @Override
    public final Object get(int i) {
        Preconditions.checkElementIndex(i, this.size);
        Object obj = this.array[i];
        // A null slot inside the range throws instead of being returned.
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override
    public final Object[] internalArray() {
        return this.array;
    }

    @Override
    public final int size() {
        return this.size;
    }
}
