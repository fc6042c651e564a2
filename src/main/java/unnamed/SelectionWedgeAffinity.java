/*
 * A value pair of start and end WedgeAffinity whose equality, hash and string form are built from
 * both fields.
 */
package unnamed;

public final class SelectionWedgeAffinity {
    public final WedgeAffinity startAffinity;
    public final WedgeAffinity endAffinity;

    public SelectionWedgeAffinity(WedgeAffinity startAffinity, WedgeAffinity endAffinity) {
        this.startAffinity = startAffinity;
        this.endAffinity = endAffinity;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectionWedgeAffinity)) {
            return false;
        }
        SelectionWedgeAffinity that = (SelectionWedgeAffinity) other;
        // Both affinities are compared by reference with != and ==, not with equals.
        if (this.startAffinity != that.startAffinity) {
            return false;
        }
        return this.endAffinity == that.endAffinity;
    }

    public final int hashCode() {
        // The hash is 31 times startAffinity's hash plus endAffinity's hash. hashCode throws
        // NullPointerException on a null affinity, while equals does not.
        int hash = this.startAffinity.hashCode();
        return this.endAffinity.hashCode() + (hash * 31);
    }

    public final String toString() {
        return "SelectionWedgeAffinity(startAffinity=" + this.startAffinity + ", endAffinity=" + this.endAffinity + ")";
    }
}
