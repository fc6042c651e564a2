package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The new-folder form's labels "edit" (ScreenContentLambda2 kind 0, kind 6): hands the current labels to the edit callback. */
public final class LabelEditLambda implements Function0 {
    public final Function1 onEditLabels;
    public final List labels;
    public final byte kind;

    public LabelEditLambda(Function1 onEditLabels, List labels, byte kind) {
        this.onEditLabels = onEditLabels;
        this.labels = labels;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        onEditLabels.invoke(labels);
        return Unit.INSTANCE;
    }
}
