/*
 * A Function2 that Compose calls with a Composer and an int it does not read. It holds the five
 * arguments and the changed flags of one FeedbackScreen call in final fields, so every rerun
 * passes the same references again.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Restart block of FeedbackComposables.FeedbackScreen (built there as kind 15): recomposition runs the function again with the arguments it was called with.
 */
public final class FeedbackScreenBlock implements Function2 {
    public final String phoneNumber;
    public final int mode;
    public final Function1 openMaker;
    public final Function0 onBackClick;
    public final FeedbackViewModel viewModel;
    public final int changed;
    public final byte kind;
    public FeedbackScreenBlock(String phoneNumber, int mode, Function1 openMaker, Function0 onBackClick, FeedbackViewModel viewModel, int changed, byte kind) {
        this.phoneNumber = phoneNumber;
        this.mode = mode;
        this.openMaker = openMaker;
        this.onBackClick = onBackClick;
        this.viewModel = viewModel;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Setting bit 0 of changed marks the rerun as forced, so FeedbackScreen composes its body
        // instead of skipping it. updateChangedFlags then turns the saved per-parameter bits into
        // flags fit for a new call.
        FeedbackComposables.FeedbackScreen(phoneNumber, mode, openMaker, onBackClick, viewModel, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
