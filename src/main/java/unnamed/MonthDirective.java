/*
 * UnsignedIntFieldFormatDirective variant keyed by a Padding value. ZERO passes 2 to the super constructor and every other value
 * passes 1, while SPACE also passes 2 as the third argument. Equality and hash depend only on padding.
 * A copy of kotlinx-datetime's MonthDirective (format/YearMonthFormat.kt): its field is YearMonthFields.month.
 */
package unnamed;

import kotlinx.datetime.format.Padding;
import kotlinx.datetime.format.YearMonthFieldsAccess;
import kotlinx.datetime.internal.format.UnsignedIntFieldFormatDirective;

public final class MonthDirective extends UnsignedIntFieldFormatDirective {
    public final Padding padding;

    public MonthDirective(Padding e) {
        super(YearMonthFieldsAccess.month(), e == Padding.ZERO ? 2 : 1, e == Padding.SPACE ? Integer.valueOf(2) : null);
        this.padding = e;
    }

    // monthNumber() for the default zero padding, else monthNumber(Padding.X), as the library's.
    @Override
    public final String getBuilderRepresentation() {
        return this.padding == Padding.ZERO ? "monthNumber()" : "monthNumber(Padding." + this.padding.name() + ")";
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof MonthDirective) {
            return this.padding == ((MonthDirective) other).padding;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.padding.hashCode();
    }
}
