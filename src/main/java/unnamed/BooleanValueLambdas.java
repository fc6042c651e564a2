package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;

/**
 * Function0 lambdas over one captured boolean, selected by kind: 0 hands the value back (the Ktor
 * request hook's {@code expectSuccess} block), 1 seeds a snapshot state with it (the login
 * screen's rememberSaveable mode state, restarted from the composition's value).
 */
public final class BooleanValueLambdas implements Function0 {
    public final byte kind;
    public final boolean value;

    public BooleanValueLambdas(byte kind, boolean value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Boolean.valueOf(this.value);
            case 1:
                return SnapshotStateKt.mutableStateOf(Boolean.valueOf(this.value), SnapshotStateKt.structuralEqualityPolicy());
            default:
                throw new AssertionError("unknown boolean lambda kind " + this.kind);
        }
    }
}
