package unnamed;

import java.util.List;
import java.util.RandomAccess;

/**
 * RandomAccess marks that indexed access is expected to be fast.
 */
public interface IndexedList extends List, RandomAccess {
    IndexedList slice(int i);
}
