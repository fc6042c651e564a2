package unnamed;

import com.google.common.collect.Iterators;
import com.google.common.collect.Multiset;
import java.util.Collection;
import java.util.Set;

/**
 * Guava's package-private Sets.removeAllImpl(Set, Collection), which the bundled IndexedSet's
 * removeAll calls: a Multiset argument counts by its element set; against a larger Set the set
 * is walked and each element the argument contains is removed, otherwise each element of the
 * argument is removed in turn.
 */
public final class SetsRemoveAll {
    private SetsRemoveAll() {
    }

    public static boolean removeAllImpl(Set set, Collection collection) {
        collection.getClass();
        if (collection instanceof Multiset) {
            collection = ((Multiset) collection).elementSet();
        }
        if ((collection instanceof Set) && collection.size() > set.size()) {
            return Iterators.removeAll(set.iterator(), collection);
        }
        boolean changed = false;
        for (Object element : collection) {
            changed |= set.remove(element);
        }
        return changed;
    }
}
