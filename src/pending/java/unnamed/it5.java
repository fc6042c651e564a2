/*
 * to9 variant keyed by an sl6 value. ZERO passes 2 to the super constructor and every other value
 * passes 1, while SPACE also passes 2 as the third argument. Equality and hash depend only on e.
 */
package unnamed;

public final class it5 extends to9 {
    public final sl6 e;

    public it5(sl6 e) {
        super(rea.b, e == sl6.ZERO ? 2 : 1, e == sl6.SPACE ? Integer.valueOf(2) : null);
        this.e = e;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof it5) {
            return this.e == ((it5) other).e;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.e.hashCode();
    }
}
