/*
 * Holds one message row's arguments and, when invoked with a composer, calls that row again with
 * them. The row is chosen by the item's runtime type. The four Object slots are cast to the
 * parameter types of whichever row is called, so they must be filled to match that row.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of NotificationComponents' message rows: ReplyItemContent for a NotificationItem,
 * SystemNotificationItem for a PrintProfileItem (their captures differ only in types).
 */
public final class NotificationItemRestart implements Function2 {
    public final Object item;
    public final boolean hasNext;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int changed;

    public NotificationItemRestart(Object item, boolean hasNext, Object first, Object second, Object third, Object fourth, int changed) {
        this.item = item;
        this.hasNext = hasNext;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Setting bit 0 of the saved changed flags before updateChangedFlags forces the row to
        // recompose instead of skipping when it is re-entered this way.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        if (this.item instanceof NotificationItem) {
            NotificationComponents.ReplyItemContent((NotificationItem) this.item, this.hasNext, (Function1) this.first, (Function2) this.second,
                    (Function1) this.third, (Function1) this.fourth, (Composer) composer, flags);
        } else {
            // Any item that is not a NotificationItem lands here, so an item of another type fails
            // the PrintProfileItem cast.
            NotificationComponents.SystemNotificationItem((PrintProfileItem) this.item, this.hasNext, (String) this.first, (Function2) this.second,
                    (Function0) this.third, (Function1) this.fourth, (Composer) composer, flags);
        }
        return Unit.INSTANCE;
    }
}
