package kotlinx.datetime.format;

import kotlinx.datetime.internal.format.UnsignedFieldSpec;

/**
 * Reaches kotlinx-datetime's package-private YearMonthFields for the bundled copy of its
 * MonthDirective (unnamed.MonthDirective).
 */
public final class YearMonthFieldsAccess {
    private YearMonthFieldsAccess() {
    }

    public static UnsignedFieldSpec month() {
        return YearMonthFields.INSTANCE.getMonth();
    }
}
