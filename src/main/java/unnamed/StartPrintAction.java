package unnamed;

import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The print button of the print settings screen, given the chosen printer: sends the job of the
 * screen's configuration to it through the session (ActionRunner kind 7), then runs onPrint. While
 * a job is being sent (printEvents true), or with no printer chosen, a tap does nothing.
 */
public final class StartPrintAction implements Function1 {
    public final State printEvents;
    public final ContactSession session;
    public final Function0 onPrint;
    public final PrintSettingsState state;

    public StartPrintAction(State printEvents, ContactSession session, Function0 onPrint, PrintSettingsState state) {
        this.printEvents = printEvents;
        this.session = session;
        this.onPrint = onPrint;
        this.state = state;
    }

    @Override
    public final Object invoke(Object printer) {
        if (Boolean.TRUE.equals(this.printEvents.getValue()) || printer == null) {
            return Unit.INSTANCE;
        }
        PrintRequest job = this.session.jobFor((PrinterInfo) printer, this.state.configId);
        this.session.sendPrint(new SendPrintParams(job));
        this.onPrint.invoke();
        return Unit.INSTANCE;
    }
}
