/*
 * Property reference that reads and writes the nullable Integer day of week on a
 * DateFieldContainer. Get and set cast the receiver, and set casts the new value to Integer, so
 * other types throw ClassCastException; percent is always 0.
 */
package unnamed;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlinx.datetime.format.DateFieldContainer;

public final class DayOfWeekProperty extends MutablePropertyReference1Impl {
    public static final int percent;

    static {
        percent = 0;
        new DayOfWeekProperty(DateFieldContainer.class, "dayOfWeek", "getDayOfWeek()Ljava/lang/Integer;", 0);
    }

    public DayOfWeekProperty(final Class owner, final String s, final String s2, final int n) {
        super(owner, s, s2, n);
    }

    @Override
    public final Object get(final Object o) {
        return ((DateFieldContainer) o).getDayOfWeek();
    }

    @Override
    public final void set(final Object o, final Object o2) {
        ((DateFieldContainer) o).setDayOfWeek((Integer) o2);
    }
}
