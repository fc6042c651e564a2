/*
 * Routes one value from a print settings control to the ContactSession setter picked by kind. The
 * untyped argument is cast to that setter's type, and every call returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * PrintScreenKt.printSettingsScreen's one-argument callbacks into the print view model: kind 0 the
 * material, 1 the print mode, 2 the printer, 3 the hot-bed type, 4 time-lapse, 5 silent print.
 */
public final class ContactCallback implements Function1 {
    public final ContactSession session;
    public final byte kind;

    public ContactCallback(ContactSession session, byte kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                this.session.selectMaterial(value);
                break;
            case 1:
                this.session.selectPrintMode((PrintModeOption) value);
                break;
            case 2:
                // The callback receives a whole PrinterInfo, but only its deviceId is passed on.
                // selectPrinter stores that id and starts fetching the printer's spool slots.
                this.session.selectPrinter(((PrinterInfo) value).deviceId);
                break;
            case 3:
                this.session.selectHotbed((HotbedType) value);
                break;
            case 4:
                this.session.setTimeLapse((Boolean) value);
                break;
            default:
                // Every kind above 4 lands here and sets silent print. As with kind 4, a null or
                // non-Boolean value fails the cast.
                this.session.setSilentPrint((Boolean) value);
                break;
        }
        return Unit.INSTANCE;
    }
}
