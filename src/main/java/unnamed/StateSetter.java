package unnamed;


import kotlin.jvm.functions.Function0;
import kotlin.Unit;
/**
 * routeIndex picks the target: 0 writes the value, 1 wraps it as a selection, anything else writes
 * its text.
 */
public final class StateSetter implements Function0 {

  public final byte routeIndex;
  public final SettingStateHolder content;
  public final SettingValue popStarted;

  public StateSetter(SettingStateHolder stateHolder, SettingValue settingValue, byte b) {
    this.routeIndex = b;
    this.content = stateHolder;
    this.popStarted = settingValue;
  }


  @Override
  public final Object invoke() {
    byte variant = routeIndex;
    Unit unit = Unit.INSTANCE;

    SettingValue settingValue = popStarted;
    SettingStateHolder stateHolder = content;

    switch (variant) {
      case 0:
        stateHolder.valueState.setValue(settingValue);
        break;
      case 1:
        stateHolder.getClass();
        SelectedValue selected = new SelectedValue(settingValue);
        stateHolder.selectedState.setValue(selected);
        break;
      default:
        String str = settingValue.text;
        stateHolder.getClass();
        // These getClass calls act as null checks, so a null holder or text throws before any
        // state is written.
        str.getClass();
        stateHolder.textState.setValue(str);
        break;
    }
    return unit;
  }
}
