package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.io.IOException;

public final class ContinuationDelegate extends ContinuationImpl {
    public y98 pending;
    public final ta0 owner;
    public Object result;
    public int label;

    public ContinuationDelegate(ta0 owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) throws IOException {
        this.result = value;
        // The sign bit marks this object as resumed, so owner.a continues from the stored label.
        this.label |= Integer.MIN_VALUE;
        return owner.a(this);
    }
}
