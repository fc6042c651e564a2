/*
 * A read-only Collection view of unsigned 64-bit values kept as raw bits in a long array. Every
 * mutating method throws UnsupportedOperationException. The lookup methods accept only ULong
 * elements and search the array for their bits. Iteration, hashing and array conversion are all
 * driven by the same storage array.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import kotlin.ULong;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.CollectionToArray;

public final class ULongArray implements Collection, kotlin.jvm.internal.markers.KMappedMarker {
    /**
     * The array is kept as given, not copied, so writes made through another reference to it show
     * through this collection.
     */
    public final long[] storage;

    public ULongArray(long[] storage) {
        this.storage = storage;
    }

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean contains(Object obj) {
        // Only ULong elements can match, compared by their bits. A plain Long, or
        // null, gives false.
        if (!(obj instanceof ULong)) {
            return false;
        }
        long value = ULongBoxing.value(obj);
        return ArraysKt.contains(this.storage, value);
    }

    @Override
    public final boolean containsAll(Collection elements) {
        // An empty argument returns true. The first element that is not a ULong, or
        // whose value is absent from storage, returns false.
        if (!elements.isEmpty()) {
            for (Object element : elements) {
                if (element instanceof ULong) {
                    long value = ULongBoxing.value(element);
                    if (ArraysKt.contains(this.storage, value)) {
                        continue;
                    }
                }
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof ULongArray) {
            long[] otherStorage = ((ULongArray) other).storage;
            if (this.storage.equals(otherStorage)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the contents of the array, element by element.
        return Arrays.hashCode(this.storage);
    }

    @Override
    public final boolean isEmpty() {
        return this.storage.length == 0;
    }

    @Override
    public final Iterator iterator() {
        // ULongBoxing supplies the iterator, so elements come back as boxed ULong values rather
        // than raw longs.
        return ULongBoxing.iterator(this.storage);
    }

    @Override
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean removeAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean retainAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        return this.storage.length;
    }

    @Override
    public final Object[] toArray(Object[] array) {
        // Kotlin's CollectionToArray fills the array from this collection's size and iterator.
        return CollectionToArray.toArray(this, array);
    }

    @Override
    public final String toString() {
        return "ULongArray(storage=" + Arrays.toString(this.storage) + ")";
    }

    @Override
    public final Object[] toArray() {
        return CollectionToArray.toArray(this);
    }
}
