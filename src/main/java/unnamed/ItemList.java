package unnamed;

import java.util.List;

/**
 * A list of items that TypedListAction's kind 1 hands to each ListReceiver.
 */
public interface ItemList extends List {
}
