/*
 * Kotlin two-argument callback that forwards a start and a count to an ItemRangeTarget, together
 * with the stored LazyItemScope, and returns Unit.
 */
package unnamed;


import androidx.compose.foundation.lazy.LazyItemScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
public final class ItemRangeCallback implements Function2 {
    public final byte type;
    public final ItemRangeTarget receiver;
    public final LazyItemScope state;

    public ItemRangeCallback(ItemRangeTarget itemRangeTarget, LazyItemScope itemScope, byte b) {
        this.type = b;
        this.receiver = itemRangeTarget;
        this.state = itemScope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unboxing throws ClassCastException for a non-Integer argument and NullPointerException
        // for null.
        int start = (Integer) obj;
        int count = (Integer) obj2;
        // Type 0 and every other type make the same dispatch call with the stored scope, start and
        // count.
        switch (this.type) {
            case 0:
                this.receiver.dispatch(this.state, start, count);
                return Unit.INSTANCE;
            default:
                this.receiver.dispatch(this.state, start, count);
                return Unit.INSTANCE;
        }
    }
}
