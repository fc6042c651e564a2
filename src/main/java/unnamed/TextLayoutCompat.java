/*
 * Static wrappers: one returns a new java.time DateTimeFormatterBuilder, the other sets a
 * StaticLayout.Builder's justification mode in place.
 */
package unnamed;

import android.text.StaticLayout;

import java.time.format.DateTimeFormatterBuilder;

public abstract class TextLayoutCompat {
    public static DateTimeFormatterBuilder createBuilder() {
        return new DateTimeFormatterBuilder();
    }

    public static void applyJustification(StaticLayout.Builder builder, int justificationMode) {
        builder.setJustificationMode(justificationMode);
    }
}
