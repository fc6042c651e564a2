package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Choosing a problem type on the question-detail form (FeedbackFormContent2, kind 2): the type goes
 * into [first] and the finer problem chosen under the previous type ([second]) is cleared.
 */
public final class PairStateSetter implements Function1 {
    public final MutableState first;
    public final MutableState second;
    public final byte kind;

    public PairStateSetter(MutableState first, MutableState second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        first.setValue(item);
        second.setValue(null);
        return Unit.INSTANCE;
    }
}
