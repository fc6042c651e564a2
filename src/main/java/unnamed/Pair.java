/*
 * Untyped pair of two objects with value equality on both parts.
 */
package unnamed;

public final class Pair {
    public final Object first;
    public final Object second;

    public Pair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof Pair)) {
            return false;
        }
        Pair otherPair = (Pair) other;
        // Calls equals on the other pair's parts, so a null part there throws
        // NullPointerException.
        return otherPair.first.equals(this.first) && otherPair.second.equals(this.second);
    }

    @Override
    public final int hashCode() {
        // XOR makes the hash symmetric, so (a, b) and (b, a) collide, and a pair of two equal
        // objects hashes to 0.
        return this.first.hashCode() ^ this.second.hashCode();
    }

    @Override
    public final String toString() {
        return "Pair{" + this.first + " " + this.second + "}";
    }
}
