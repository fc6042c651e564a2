/*
 * Turns a small byte code, fixed at construction, into one navigation call on a BackStackNavigator
 * and returns Unit. Each code maps to one of navigateToCurrent, a shared route singleton, or a
 * freshly built route.
 */
package unnamed;


import kotlin.jvm.functions.Function0;
import kotlin.Unit;
/**
 * Maps eventCode to exactly one navigation call and always returns Unit.a.
 */
public final class StateEventDispatcher implements Function0 {
  public final byte eventCode;
  public final BackStackNavigator emitter;

  public StateEventDispatcher(BackStackNavigator backStackNavigator, byte b) {
    eventCode = b;
    emitter = backStackNavigator;
  }

  @Override
  public final Object invoke() {
    byte b = eventCode;
    Unit unit = Unit.INSTANCE;
    BackStackNavigator navigator = emitter;
    // Codes 1, 2, 4, 5, 7, 8, 9, 12, 13, 16, 20 to 23, 25 and 26 call navigateToCurrent. Codes 6,
    // 10, 11, 14, 17, 24 and 27 go to CommonRoute. Codes 0 and 15 go to PrimaryRoute. Code 3 goes
    // to FlagRoute(false), 18 to TextRoute(""), 19 to SecondaryRoute and 28 to AuxiliaryRoute.
    switch (b) {
      case 0:
        navigator.navigateTo(PrimaryRoute.INSTANCE);
        break;
      case 1:
        navigator.navigateToCurrent();
        break;
      case 2:
        navigator.navigateToCurrent();
        break;
      case 3:
        // Builds a new FlagRoute on every call instead of sharing an instance.
        navigator.navigateTo(new FlagRoute(false));
        break;
      case 4:
        navigator.navigateToCurrent();
        break;
      case 5:
        navigator.navigateToCurrent();
        break;
      case 6:
        navigator.navigateTo(CommonRoute.INSTANCE);
        break;
      case 7:
        navigator.navigateToCurrent();
        break;
      case 8:
        navigator.navigateToCurrent();
        break;
      case 9:
        navigator.navigateToCurrent();
        break;
      case 10:
        navigator.navigateTo(CommonRoute.INSTANCE);
        break;
      case 11:
        navigator.navigateTo(CommonRoute.INSTANCE);
        break;
      case 12:
        navigator.navigateToCurrent();
        break;
      case 13:
        navigator.navigateToCurrent();
        break;
      case 14:
        navigator.navigateTo(CommonRoute.INSTANCE);
        break;
      case 15:
        navigator.navigateTo(PrimaryRoute.INSTANCE);
        break;
      case 16:
        navigator.navigateToCurrent();
        break;
      case 17:
        navigator.navigateTo(CommonRoute.INSTANCE);
        break;
      case 18:
        navigator.navigateTo(new TextRoute(""));
        break;
      case 19:
        navigator.navigateTo(SecondaryRoute.INSTANCE);
        break;
      case 20:
        navigator.navigateToCurrent();
        break;
      case 21:
        navigator.navigateToCurrent();
        break;
      case 22:
        navigator.navigateToCurrent();
        break;
      case 23:
        navigator.navigateToCurrent();
        break;
      case 24:
        navigator.navigateTo(CommonRoute.INSTANCE);
        break;
      case 25:
        navigator.navigateToCurrent();
        break;
      case 26:
        navigator.navigateToCurrent();
        break;
      case 27:
        navigator.navigateTo(CommonRoute.INSTANCE);
        break;
      case 28:
        navigator.navigateTo(AuxiliaryRoute.INSTANCE);
        break;
      // Because the byte is signed, codes 29 to 127 and every negative code end up here.
      default:
        navigator.navigateTo(FallbackRoute.INSTANCE);
        break;
    }
    return unit;
  }
}
