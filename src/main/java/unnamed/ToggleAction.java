/*
 * A no-argument callback that changes ModelDeleteViewModel state according to kind and always
 * returns Unit. Kinds 0, 2 and 3 call enter with "0". Kind 1 shows TextScreen("0", true). Kinds 4,
 * 5 and 6 clear modelDetails, itemDetails and notification respectively. Kind 7 shows
 * FlagScreen(false), and any other kind shows FlagScreen(true).
 */
package unnamed;


import kotlin.jvm.functions.Function0;
import kotlin.Unit;
public final class ToggleAction implements Function0 {
    public final byte kind;
    public final ModelDeleteViewModel controller;

    public ToggleAction(ModelDeleteViewModel controller, byte kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        ModelDeleteViewModel controller = this.controller;
        switch (this.kind) {
            case 0:
                ModelDeleteViewModel.enter(controller, "0");
                return unit;
            case 1: {
                // getClass() only forces a null check on the controller before its screen value is
                // replaced.
                controller.getClass();
                TextScreen textScreen = new TextScreen("0", true);
                controller.screen.setValue(textScreen);
                return unit;
            }
            case 2:
                ModelDeleteViewModel.enter(controller, "0");
                return unit;
            case 3:
                ModelDeleteViewModel.enter(controller, "0");
                return unit;
            case 4:
                // Setting null clears the details shown, leaving screen unchanged.
                controller.modelDetails.setValue(null);
                return unit;
            case 5:
                controller.itemDetails.setValue(null);
                return unit;
            case 6:
                controller.notification.setValue(null);
                return unit;
            case 7: {
                controller.getClass();
                FlagScreen flagScreen = new FlagScreen(false);
                controller.screen.setValue(flagScreen);
                return unit;
            }
            default: {
                controller.getClass();
                FlagScreen flagScreen = new FlagScreen(true);
                controller.screen.setValue(flagScreen);
                return unit;
            }
        }
    }
}
