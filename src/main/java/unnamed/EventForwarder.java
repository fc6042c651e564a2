/*
 * Kotlin one-argument callback that wraps each incoming UI event in an action object and sends it
 * to the stored EventSink. The type byte chooses which event class is expected.
 */
package unnamed;


import kotlin.jvm.functions.Function1;
import kotlin.Unit;
public final class EventForwarder implements Function1 {
    public final byte type;
    public final EventSink receiver;

    public EventForwarder(EventSink eventSink, byte b) {
        this.type = b;
        this.receiver = eventSink;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                ClickEvent event = (ClickEvent) obj;
                this.receiver.send(new ClickEventAction(event));
                return Unit.INSTANCE;
            // Every type other than 0 casts the argument to ScrollEvent, so an argument of another
            // class throws ClassCastException.
            default:
                ScrollEvent it = (ScrollEvent) obj;
                this.receiver.send(new ScrollAction(it));
                return Unit.INSTANCE;
        }
    }
}
