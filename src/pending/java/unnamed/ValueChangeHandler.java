/*
 * Adapts an integer-index callback to a three-argument handler. invoke casts its argument to
 * Integer and, when target is non-null, calls handler with target.a, the index and the stored
 * value, then returns Unit.
 */
package unnamed;


import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
public final /* synthetic */ class ValueChangeHandler implements Function1 {
    public final /* synthetic */ byte kind;
    public final /* synthetic */ Function3 handler;
    public final /* synthetic */ ad7 value;
    public final /* synthetic */ DeviceData target;

    public /* synthetic */ ValueChangeHandler(DeviceData target, Function3 handler, ad7 value, byte kind) {
        this.kind = kind;
        this.target = target;
        this.handler = handler;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        Integer index = (Integer) obj;
        // Both kind values take the same path, so kind does not change the outcome. A null target
        // turns the call into a no-op that still returns Unit.
        switch (this.kind) {
            case 0:
                if (this.target != null) {
                    this.handler.invoke(this.target.a, index, this.value);
                }
                return Unit.INSTANCE;
            default:
                if (this.target != null) {
                    this.handler.invoke(this.target.a, index, this.value);
                }
                return Unit.INSTANCE;
        }
    }
}
