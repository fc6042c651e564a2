package unnamed;

import coil3.intercept.Interceptor;
import coil3.intercept.RealInterceptorChain;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Carries the owner's suspended state. Each resume hands this same object back to owner.proceed so
 * it continues from label.
 */
public final class SuspendingContinuation extends ContinuationImpl {
    public Object result;
    public Interceptor scope;
    public int label;
    public final RealInterceptorChain owner;

    public SuspendingContinuation(RealInterceptorChain owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed before re-entering the owner.
        this.label |= Integer.MIN_VALUE;
        return this.owner.proceed(this);
    }
}
