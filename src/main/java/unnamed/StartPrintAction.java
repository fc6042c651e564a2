package unnamed;

import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The print button of the print settings screen, given the chosen printer: the session's idle check
 * (BitmapTileTask kind 1) builds the job when the printer is idle and hands it back here, which
 * sends it as the screen's configuration (ActionRunner kind 7), then runs onPrint. While a job is
 * being sent (printEvents true), or with no printer chosen, a tap does nothing.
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
        if (printer instanceof PrintRequest) {
            PrintRequest job = this.session.jobFor((PrintRequest) printer, this.state.configId);
            this.session.sendPrint(new SendPrintParams(job));
            this.onPrint.invoke();
        } else {
            this.session.printWhenIdle((PrinterInfo) printer, this);
        }
        return Unit.INSTANCE;
    }
}
