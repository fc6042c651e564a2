/*
 * Runs one of three writes on a ModelDeleteViewModel, chosen by routeIndex: 0 puts the
 * SettingValue into modelDetails, 1 wraps it in a ModelSheetState for deleteState, and any other
 * value copies its text into deleteName.
 */
package unnamed;


import kotlin.jvm.functions.Function0;
import kotlin.Unit;
public final class StateSetter implements Function0 {

  public final byte routeIndex;
  public final ModelDeleteViewModel content;
  public final SettingValue popStarted;

  public StateSetter(ModelDeleteViewModel stateHolder, SettingValue settingValue, byte b) {
    this.routeIndex = b;
    this.content = stateHolder;
    this.popStarted = settingValue;
  }


  @Override
  public final Object invoke() {
    byte variant = routeIndex;
    Unit unit = Unit.INSTANCE;

    SettingValue settingValue = popStarted;
    ModelDeleteViewModel stateHolder = content;

    switch (variant) {
      case 0:
        stateHolder.modelDetails.setValue(settingValue);
        break;
      case 1:
        stateHolder.getClass();
        ModelSheetState selected = new ModelSheetState(settingValue);
        stateHolder.deleteState.setValue(selected);
        break;
      default:
        // A null settingValue throws here, and a null text throws at the getClass check below,
        // both before deleteName is written.
        String str = settingValue.text;
        stateHolder.getClass();
        str.getClass();
        stateHolder.deleteName.setValue(str);
        break;
    }
    return unit;
  }
}
