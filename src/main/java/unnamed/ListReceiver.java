package unnamed;

import java.util.List;

/**
 * Takes the items a TypedListAction holds (kind 1).
 */
public interface ListReceiver {
    void setItems(List items);
}
