/*
 * A Sequence whose iterator() picks an iterator type by kind, using first and second as inputs.
 * Kind 1 iterates first as an IndexedSource and maps each element through second as an
 * ElementMapper; kinds 0, 2 and 3 and the default hand this whole object to their iterator.
 */
package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;

public final class ChainedIterable implements Sequence {
    public final byte kind;
    public final Object first;
    public final Object second;

    public ChainedIterable(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new ChainingIterator(this);
            case 1:
                return new TransformingIterator(new IndexedSourceIterator((IndexedSource) this.first), (ElementMapper) this.second);
            case 2:
                return new TransformingIterator(this);
            case 3:
                return new FlatteningIterator(this);
            // Any kind other than 0 to 3 yields a ZippingIterator.
            default:
                return new ZippingIterator(this);
        }
    }
}
