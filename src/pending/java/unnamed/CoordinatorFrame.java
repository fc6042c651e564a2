/*
 * Continuation frame for Coordinator.process. On resume it stores the result in input, sets the
 * sign bit of labelBits and calls process again with this frame.
 */
package unnamed;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class CoordinatorFrame extends ContinuationImpl {
    public final Coordinator owner;
    public Object input;
    public int labelBits;

    public CoordinatorFrame(final Coordinator owner, final Continuation resumableContinuation) {
        super(resumableContinuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object input) {
        this.input = input;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
