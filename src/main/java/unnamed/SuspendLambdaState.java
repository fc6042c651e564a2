/*
 * Holds the state of a suspended PrinterRepository.getActiveDeviceName call. Besides the result
 * and label bits, it keeps pending and items across suspension. On resume it stores the result,
 * sets the top label bit and calls getActiveDeviceName(this) again with this same object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.List;

public final class SuspendLambdaState extends ContinuationImpl {
    public final PrinterRepository owner;
    public Object result;
    public PrinterRepository pending;
    public List items;
    public int labelBits;

    public SuspendLambdaState(PrinterRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The lower bits keep the suspension point and the top bit is added, so labelBits 2
        // becomes 0x80000002.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.getActiveDeviceName(this);
    }
}
