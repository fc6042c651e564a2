package unnamed;

/**
 * An event that TypedListAction's kind 0 takes.
 */
public interface ListEvent {
}
