package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.ArrayList;
import java.util.List;

public final class LookaheadRemeasureContinuation extends ContinuationImpl {
    public Repository L$0;
    public ArrayList L$1;
    public List L$2;
    public Options L$3;
    public Object result;
    public int label;
    public final Repository outer;

    public LookaheadRemeasureContinuation(Repository repository, ContinuationImpl continuation) {
        super(continuation);
        this.outer = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this frame as resuming before it goes back into lookahead.
        this.label |= Integer.MIN_VALUE;
        return Repository.lookahead(this.outer, null, null, null, null, this);
    }
}
