package unnamed;

import kotlin.collections.AbstractList;

/**
 * An entry of the lists that SuspendLambda kind 8 writes and ImageLoadTask kind 25 reads back; no
 * code in the tree builds either kind, so only the read is declared.
 */
public interface Item {
    AbstractList values();
}
