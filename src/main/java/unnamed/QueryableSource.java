/*
 * Source that finds resources by string and can bind a query to itself with standard defaults.
 */
package unnamed;

import java.util.List;

public interface QueryableSource {
    SourceResponseHandler DEFAULT = new SourceResponseHandler();

    default BoundQuery bind(Query query) {
        return new BoundQuery(QueryDefaults.STANDARD, this, query);
    }

    List findResources(String str);
}
