package unnamed;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import com.google.common.collect.Multiset;
import com.google.common.collect.Sets;

/**
 * removeAll depends on kind: 0 uses the strategy below, and any other kind delegates to Sets.removeAllImpl
 * (SetsRemoveAll, Guava's package-private helper).
 * retainAll behaves the same for every kind.
 */
public abstract class IndexedSet extends AbstractSet {
    public final byte kind;

    public IndexedSet(byte kind) {
        super();
        this.kind = kind;
    }

    @Override
    public boolean removeAll(Collection collection) {
        switch (this.kind) {
            default:
                return SetsRemoveAll.removeAllImpl(this, collection);
            case 0:
                // A Multiset is replaced by its elementSet() view, which the multiset builds once and caches.
                if (collection instanceof Multiset) {
                    Multiset wrapper = (Multiset) collection;
                    Set view = wrapper.elementSet();
                    collection = view;
                }
                // When the argument is a larger Set, this set is iterated and contains is checked
                // on the argument. For example, 3 elements against a Set of 100 cost 3 lookups.
                // Lists and smaller sets are walked element by element instead.
                if ((collection instanceof Set) && collection.size() > size()) {
                    boolean removed = false;
                    Iterator iterator = iterator();
                    while (iterator.hasNext()) {
                        if (collection.contains(iterator.next())) {
                            iterator.remove();
                            removed = true;
                        }
                    }
                    return removed;
                }
                boolean changed = false;
                for (Object element : collection) {
                    // Duplicates in the argument are harmless, because a second remove returns
                    // false.
                    changed |= remove(element);
                }
                return changed;
        }
    }

    @Override
    public boolean retainAll(Collection collection) {
        switch (this.kind) {
            case 0:
                return super.retainAll(collection);
            default:
                return super.retainAll(collection);
        }
    }
}
