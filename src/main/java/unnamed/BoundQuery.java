package unnamed;

/**
 * A query bound to the source it runs on, with its defaults (QueryableSource.bind).
 */
public final class BoundQuery {
    public final QueryDefaults defaults;
    public final QueryableSource source;
    public final Query query;

    public BoundQuery(QueryDefaults defaults, QueryableSource source, Query query) {
        this.defaults = defaults;
        this.source = source;
        this.query = query;
    }
}
