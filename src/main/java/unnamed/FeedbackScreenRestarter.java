/*
 * Keeps the twelve values of one CanvasBarrierUtils.FeedbackEntryScreen call and replays them when
 * invoke runs. Those values are the printer category, the id and model, the file, printer and
 * model lists, the content slot, the submit and cancel callbacks, the view model and the changed
 * flags. Compose hands invoke the Composer, and the second argument is never read.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Restart block of CanvasBarrierUtils.FeedbackEntryScreen: recomposition runs the function again with the arguments it was called with.
 */
public final class FeedbackScreenRestarter implements Function2 {
    public final String printerCategory;
    public final String name1;
    /**
     * Boxed and nullable: a null id is stored and handed on as it is.
     */
    public final Long printerId;
    public final String printerModel;
    public final List selectedFiles;
    public final List printers;
    public final List models;
    public final Function3 content;
    public final Function2 onSubmit;
    public final Function0 onCancel;
    public final FeedbackViewModel viewModel;
    public final int changed;

    public FeedbackScreenRestarter(String printerCategory, String name1, Long printerId, String printerModel, List selectedFiles, List printers,
            List models, Function3 content, Function2 onSubmit, Function0 onCancel, FeedbackViewModel viewModel, int changed) {
        this.printerCategory = printerCategory;
        this.name1 = name1;
        this.printerId = printerId;
        this.printerModel = printerModel;
        this.selectedFiles = selectedFiles;
        this.printers = printers;
        this.models = models;
        this.content = content;
        this.onSubmit = onSubmit;
        this.onCancel = onCancel;
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Bit 0 is set on the saved flags so the rerun executes rather than skips. The lists are
        // the references taken by the constructor, not copies, so any change made to them in place
        // shows on the rerun.
        CanvasBarrierUtils.FeedbackEntryScreen(printerCategory, name1, printerId, printerModel, selectedFiles, printers, models, content, onSubmit,
                onCancel, viewModel, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
