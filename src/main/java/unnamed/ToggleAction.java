package unnamed;


import kotlin.jvm.functions.Function0;
import kotlin.Unit;
/**
 * Each kind makes one fixed state change on the controller. Kinds above 7 show FlagScreen(true).
 */
public final class ToggleAction implements Function0 {
    public final byte kind;
    public final InputController controller;

    public ToggleAction(InputController controller, byte kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        InputController controller = this.controller;
        switch (this.kind) {
            case 0:
                // Kinds 0, 2 and 3 behave identically and all enter the text "0".
                InputController.enter(controller, "0");
                return unit;
            case 1: {
                controller.getClass();
                TextScreen textScreen = new TextScreen("0", true);
                controller.screen.setValue(textScreen);
                return unit;
            }
            case 2:
                InputController.enter(controller, "0");
                return unit;
            case 3:
                InputController.enter(controller, "0");
                return unit;
            case 4:
                // Kinds 4 to 6 dismiss a piece of state by setting it to null.
                controller.selection.setValue(null);
                return unit;
            case 5:
                controller.editor.setValue(null);
                return unit;
            case 6:
                controller.dialog.setValue(null);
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
