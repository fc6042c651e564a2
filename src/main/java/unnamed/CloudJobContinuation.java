/*
 * Keeps the suspended state of LicenseActivator.renew: a key, the last result and a step label. On
 * resume it stores the result and calls renew again, passing itself.
 */
package unnamed;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
/**
 * Continuation state for {@link LicenseActivator#renew}.
 */
public final class CloudJobContinuation extends ContinuationImpl {
    public String key;
    public Object result;
    public int label;
    public final LicenseActivator owner;

    public CloudJobContinuation(LicenseActivator owner, ContinuationImpl frame) {
        super(frame);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resume; the low bits of label keep the step.
        this.label |= Integer.MIN_VALUE;
        return owner.renew(null, this);
    }
}
