package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A click or dismiss action over one remembered state, chosen by kind (an R8-merged group of
 * no-argument lambdas).
 * <ul>
 * <li>7, 8, 9, 4: open the picker of the start date, start time, end date or end time cell of
 * FeedbackScreenContent body 0 (the state holds the RangeField being edited);</li>
 * <li>5, 6: TimeRangeUtils' date and time dialogs dismissed: no field is being edited (set null);</li>
 * <li>26: DeviceScreensKt's slot picker dismissed: the selection is cleared (set null);</li>
 * <li>27, 28: DeviceScreensKt's match help dialog: dismiss hides it (false), the question mark
 * shows it (true);</li>
 * <li>28, 29: DeviceScreens.DeviceHeader's device picker: the title opens it (true), dismiss
 * closes it (false);</li>
 * <li>16: flips a Boolean state (AuthScreenKt's switch between password and code login);</li>
 * <li>24: shows AppScreenLambda's delete-account confirm dialog (true).</li>
 * </ul>
 */
public final class StateAction implements Function0 {
    public final MutableState state;
    public final byte kind;

    public StateAction(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 7:
                state.setValue(RangeField.StartDate);
                break;
            case 8:
                state.setValue(RangeField.StartTime);
                break;
            case 9:
                state.setValue(RangeField.EndDate);
                break;
            case 4:
                state.setValue(RangeField.EndTime);
                break;
            case 5:
            case 6:
            case 26:
                state.setValue(null);
                break;
            case 27:
            case 29:
                state.setValue(Boolean.FALSE);
                break;
            case 24:
            case 28:
                state.setValue(Boolean.TRUE);
                break;
            case 16:
                state.setValue(!(Boolean) state.getValue());
                break;
            default:
                throw new AssertionError("unknown kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
