package unnamed;

import kotlin.collections.AbstractList;

/** The values of an Item, as ImageLoadTask kind 25 reads them. */
public final class ItemValues {
    public final AbstractList values;

    private ItemValues(AbstractList values) {
        this.values = values;
    }

    public static ItemValues of(Item item) {
        return new ItemValues(item.values());
    }
}
