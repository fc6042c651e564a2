/*
 * UnsignedIntFieldFormatDirective variant keyed by a Padding value. ZERO passes 2 to the super constructor and every other value
 * passes 1, while SPACE also passes 2 as the third argument. Equality and hash depend only on e.
 */
package unnamed;

import kotlinx.datetime.format.Padding;
import kotlinx.datetime.internal.format.UnsignedIntFieldFormatDirective;

public final class it5 extends UnsignedIntFieldFormatDirective {
    public final Padding e;

    public it5(Padding e) {
        super(rea.b, e == Padding.ZERO ? 2 : 1, e == Padding.SPACE ? Integer.valueOf(2) : null);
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
