package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A two-argument callback that writes a state. Kind 2 (the spool pager's slot list,
 * ComposeContentLambda kind 0): a tapped slot and its offset from the track's middle become the
 * selected spool, which opens the edit popup there.
 */
public final class StateBinaryLambda implements Function2 {
    public final MutableState state;
    public final byte kind;

    public StateBinaryLambda(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object info, Object offset) {
        this.state.setValue(new SelectedSpool((SpoolInfo) info, ((Float) offset).floatValue()));
        return Unit.INSTANCE;
    }
}
