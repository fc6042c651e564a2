/*
 * Supplies a value from a QueryHolder's current request on each get: kind 0 resolves the request
 * key through the holder's resolver, and any other kind returns the request's extra.
 */
package unnamed;

public final class SelectedValueProvider implements ValueSupplier {
    public final byte kind;
    public final QueryHolder owner;

    public SelectedValueProvider(QueryHolder holder, byte kind) {
        this.kind = kind;
        this.owner = holder;
    }

    @Override
    public final Object get() {
        QueryHolder holder = this.owner;
        switch (this.kind) {
            case 0:
                return (ResolvedValue) holder.resolver.resolve(((QueryRequest) holder.request.getValue()).key);
            default:
                return ((QueryRequest) holder.request.getValue()).extra;
        }
    }
}
