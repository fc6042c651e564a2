package unnamed;

import java.io.Serializable;

/**
 * Equality is by identity of the wrapped comparator. The hash and string come from it as well, so
 * equal wrappers hash alike.
 */
public final class ComparatorWrapper extends OrderingBase implements Serializable {
    public final ObjectComparator comparator;

    public ComparatorWrapper(ObjectComparator comparator) {
        super(0);
        this.comparator = comparator;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        return this.comparator.compare(obj, obj2);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ComparatorWrapper) {
            ObjectComparator comparator1 = this.comparator;
            ObjectComparator comparator2 = ((ComparatorWrapper) other).comparator;
            return comparator1 == comparator2;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.comparator.hashCode();
    }

    @Override
    public final String toString() {
        return this.comparator.toString();
    }
}
