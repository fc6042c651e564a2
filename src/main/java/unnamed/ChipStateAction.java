package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The click of a checkable chip row (kind 14, remembered in ComposeUiHelpers.ChipContent): runs the state's onClick. */
public final class ChipStateAction implements Function0 {
    public final CheckableChipState state;
    public final byte kind;

    public ChipStateAction(CheckableChipState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.onClick.invoke();
        return Unit.INSTANCE;
    }
}
