/*
 * Carries the suspension state of ModelHandler.process. On resumption, invokeSuspend stores the
 * result, sets the sign bit of label and re-enters process with this object. savedObject and
 * savedSerializable are not touched here.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.io.Serializable;

public final class SuspendContinuationAlt extends ContinuationImpl {
    public Object savedObject;
    public Serializable savedSerializable;
    public Object result;
    public int label;
    public final ModelHandler handler;

    public SuspendContinuationAlt(ModelHandler modelHandler, ContinuationImpl suspendFrame) {
        super(suspendFrame);
        this.handler = modelHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.handler.process(null, null, this);
    }
}
