package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The two buttons of the agreement dialog (SwitchingComposeLambda kind 4): kind 10 is the agree
 * button and reports true to onChoice, kind 11 the disagree button and reports false.
 */
public final class AgreementChoice implements Function0 {
    public final Function1 onChoice;
    public final byte kind;

    public AgreementChoice(Function1 onChoice, byte kind) {
        this.onChoice = onChoice;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 10:
                onChoice.invoke(Boolean.TRUE);
                break;
            case 11:
                onChoice.invoke(Boolean.FALSE);
                break;
            default:
                throw new AssertionError("unknown agreement choice " + kind);
        }
        return Unit.INSTANCE;
    }
}
