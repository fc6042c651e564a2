package unnamed;

/**
 * A reply change (ReviewReply) carrying an id: BrowseViewModel applies it to the cached reply list
 * of the current subject through LabelLambda kind 3. The first commit reads only this field.
 */
public final class ReviewUpdated implements ReviewReply {
    public final String id;

    public ReviewUpdated(String id) {
        id.getClass();
        this.id = id;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ReviewUpdated && this.id.equals(((ReviewUpdated) obj).id));
    }

    @Override
    public final int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public final String toString() {
        return "Updated(id=" + this.id + ")";
    }
}
