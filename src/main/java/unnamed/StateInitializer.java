package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/**
 * The first values of the question-detail form's saved states (CanvasBarrierUtils
 * .PrinterFeedbackContent), built once per state: kinds 9 and 10 the problem type and the finer
 * problem, 12 the printer model, all unchosen (null); 11 the picked pictures and videos, none yet.
 */
public final class StateInitializer implements Function0 {
    public final byte kind;

    public StateInitializer(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 9:
            case 10:
            case 12:
                return SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            case 11:
                return SnapshotStateKt.mutableStateOf(CollectionsKt.emptyList(), SnapshotStateKt.structuralEqualityPolicy());
            default:
                throw new AssertionError("unknown kind " + this.kind);
        }
    }
}
