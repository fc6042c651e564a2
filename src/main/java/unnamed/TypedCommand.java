/*
 * Click callback whose byte type picks a navigation call on the BackStackNavigator. Type 0
 * opens password recovery (PasswordRecoveryNavKey) with an empty account, type 1 navigates to RegisterNavKey.INSTANCE,
 * and every other value, including 2 and 3, calls navigateToCurrent. Every branch returns Unit.
 */
package unnamed;


import kotlin.jvm.functions.Function0;
import kotlin.Unit;
public final class TypedCommand implements Function0 {
    public final BackStackNavigator channel;
    public final byte type;

    /**
     * The type is stored as given, and any value outside 0 to 3 falls through to the default
     * branch.
     */
    public TypedCommand(BackStackNavigator backStackNavigator, byte b) {
        this.type = b;
        this.channel = backStackNavigator;
    }

    @Override
    public final Object invoke() {
        byte bs = this.type;
        Unit unit = Unit.INSTANCE;
        BackStackNavigator backStackNavigator = this.channel;
        switch (bs) {
            case 0:
                backStackNavigator.navigateTo(new PasswordRecoveryNavKey(""));
                return unit;
            case 1:
                backStackNavigator.navigateTo(RegisterNavKey.INSTANCE);
                return unit;
            case 2:
                backStackNavigator.navigateToCurrent();
                return unit;
            case 3:
                backStackNavigator.navigateToCurrent();
                return unit;
            default:
                backStackNavigator.navigateToCurrent();
                return unit;
        }
    }
}
