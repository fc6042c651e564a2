package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * PrintScreenKt.printSettingsScreen's remembered session actions: kind 0 runs when the screen is
 * entered (loads the hot-bed types), kind 1 refreshes the printer list.
 */
public final class ContactClickAction implements Function0 {
    public final ContactSession session;
    public final byte kind;

    public ContactClickAction(ContactSession session, byte kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 0) {
            this.session.loadHotbedTypes();
        } else {
            this.session.refreshPrinters();
        }
        return Unit.INSTANCE;
    }
}
