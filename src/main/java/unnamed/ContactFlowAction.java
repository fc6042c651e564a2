package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * PrintScreenKt.printSettingsScreen's two-argument callbacks into the print view model: kind 0
 * matches job filament (index) to the printer slot (label), kind 1 sets advanced option (index) on
 * or off.
 */
public final class ContactFlowAction implements Function2 {
    public final ContactSession session;
    public final byte kind;

    public ContactFlowAction(ContactSession session, byte kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        if (this.kind == 0) {
            this.session.mapFilament((Integer) first, (String) second);
        } else {
            this.session.setAdvancedOption((Integer) first, (Boolean) second);
        }
        return Unit.INSTANCE;
    }
}
