/*
 * Stores every argument of one PrinterFeedbackContent call so the composition can replay it. Each
 * invoke passes those values back unchanged, together with the composer it receives and the stored
 * changed flags with bit 0 set and run through updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of CanvasBarrierUtils.PrinterFeedbackContent: recomposition runs the function again with the arguments it was called with.
 */
public final class FeedbackContentRestarter implements Function2 {
    public final FeedbackType kind;
    public final String name1;
    public final String name2;
    public final Long printerId;
    public final String printerCategory;
    public final List printers;
    public final List models;
    public final List nozzles;
    public final Function0 onCancel;
    public final Function2 onSubmit;
    /**
     * Changed flags of the stored call; for example 4 becomes 4 | 1 = 5 before updateChangedFlags
     * gets it.
     */
    public final int changed;

    public FeedbackContentRestarter(FeedbackType kind, String name1, String name2, Long printerId, String printerCategory, List printers,
            List models, List nozzles, Function0 onCancel, Function2 onSubmit, int changed) {
        this.kind = kind;
        this.name1 = name1;
        this.name2 = name2;
        this.printerId = printerId;
        this.printerCategory = printerCategory;
        this.printers = printers;
        this.models = models;
        this.nozzles = nozzles;
        this.onCancel = onCancel;
        this.onSubmit = onSubmit;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The order matches the call being replayed: the eight data values, then both callbacks,
        // then the composer and the flags.
        CanvasBarrierUtils.PrinterFeedbackContent(kind, name1, name2, printerId, printerCategory, printers, models, nozzles, onCancel, onSubmit,
                (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
