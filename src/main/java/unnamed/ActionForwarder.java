/*
 * Turns a one-argument callback into a PrinterViewModel event. The kind byte fixed at construction
 * decides which event is built from the argument, the event is passed to sink.handleEvent, and the
 * callback then returns a result.
 */
package unnamed;


import kotlin.jvm.functions.Function1;
import kotlin.Unit;
/* Wraps each value in the event that matches kind and hands it to the sink. */
public final class ActionForwarder implements Function1 {
    public final byte kind;
    public final PrinterViewModel sink;

    public ActionForwarder(PrinterViewModel sink, byte kind) {
        this.kind = kind;
        this.sink = sink;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            // Kind 0 ignores the argument and always sends DeviceListRequest(false, false). It is
            // also the only kind that returns a StartResult instead of Unit.
            case 0:
                sink.handleEvent(new DeviceListRequest(false, false));
                return new StartResult((byte) 0);
            case 1:
                sink.handleEvent(new DisconnectWork(((PrinterInfo) value).deviceId));
                return Unit.INSTANCE;
            case 2:
                sink.handleEvent(new PaperLoadWork((Integer) value));
                return Unit.INSTANCE;
            case 3:
                sink.handleEvent(new DeviceSyncWork((String) value));
                return Unit.INSTANCE;
            // Every kind other than 0 to 3 lands here, so the value must be a Boolean or the cast
            // throws ClassCastException.
            default:
                sink.handleEvent(new AutoPullEvent((Boolean) value));
                return Unit.INSTANCE;
        }
    }
}
