package unnamed;

/**
 * Takes one item (TypedListAction: kind 0 a ListEvent, kind 1 a ListReceiver).
 */
public interface ItemConsumer {
    void accept(Object item);
}
