/*
 * Adapts a four-argument function call into BrowseViewModel.updateProgress. It unboxes the first
 * three arguments and passes the fourth through as a Long that may be null.
 */
package unnamed;


import kotlin.jvm.functions.Function4;
import kotlin.Unit;
public final class ForwardingInvoker implements Function4 {
    public final byte mode;
    public final BrowseViewModel owner;

    public ForwardingInvoker(BrowseViewModel browseViewModel, byte mode) {
        this.mode = mode;
        this.owner = browseViewModel;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        byte b = this.mode;
        BrowseViewModel owner = this.owner;
        Unit unit = Unit.INSTANCE;
        // The casts throw ClassCastException on mismatched types. Unboxing throws
        // NullPointerException if any of the first three arguments is null; only the timestamp may
        // be null.
        int intValue = ((Integer) p1).intValue();
        Integer int_progress = (Integer) p2;
        long longValue = ((Long) p3).longValue();
        Long timestamp = (Long) p4;
        // Both mode values make the same call, so the mode does not change the outcome.
        switch (b) {
            case 0:
                owner.updateProgress(intValue, int_progress.intValue(), longValue, timestamp);
                return unit;
            default:
                owner.updateProgress(intValue, int_progress.intValue(), longValue, timestamp);
                return unit;
        }
    }
}
