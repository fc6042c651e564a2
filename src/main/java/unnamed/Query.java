package unnamed;

/**
 * A query that a QueryableSource binds (QueryableSource.bind).
 */
public interface Query {
}
