/*
 * Handles a Boolean from a toggle. When the captured device is present and PrintStates.isReady
 * accepts its deviceState, the device's sn, the flag and a DeviceToggle go to sink. Otherwise the
 * captured text goes to fallback.
 */
package unnamed;


import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
public final class LightModeAction implements Function1 {
    /**
     * 0 sends DeviceToggle.CASE_LIGHT; any other value sends DeviceToggle.COOLER.
     */
    public final byte mode;
    public final DeviceData item;
    public final Function3 sink;
    public final Function1 fallback;
    public final String text;

    public LightModeAction(DeviceData item, Function3 sink, Function1 fallback, String text, byte mode) {
        this.mode = mode;
        this.item = item;
        this.sink = sink;
        this.fallback = fallback;
        this.text = text;
    }

    @Override
    public final Object invoke(Object value) {
        // The argument must be a Boolean: another type fails the cast, and null fails on unboxing.
        boolean boolValue = ((Boolean) value).booleanValue();
        Unit unit = Unit.INSTANCE;

        switch (mode) {
            case 0:
                DeviceData item = this.item;
                if (item != null && PrintStates.isReady(item.deviceState)) {
                    this.sink.invoke(item.sn, Boolean.valueOf(boolValue), DeviceToggle.CASE_LIGHT);
                } else {
                    this.fallback.invoke(this.text);
                }
                return unit;
            default:
                DeviceData item1 = this.item;
                if (item1 != null && PrintStates.isReady(item1.deviceState)) {
                    this.sink.invoke(item1.sn, Boolean.valueOf(boolValue), DeviceToggle.COOLER);
                } else {
                    this.fallback.invoke(this.text);
                }
                return unit;
        }
    }
}
