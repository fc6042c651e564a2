package unnamed;

/**
 * Where TypedListAction's kind 0 list comes from (its constructor takes it and keeps only the list).
 */
public interface ListSource {
}
