package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.ArrayList;
import java.util.List;

/** The frame of ModelFeedDao.replacePage (its static $suspendImpl body in the original; the build's method is final, so the frame calls it). */
public final class LookaheadRemeasureContinuation extends ContinuationImpl {
    public ModelFeedDao L$0;
    public ArrayList L$1;
    public List L$2;
    public PageCacheMeta L$3;
    public Object result;
    public int label;
    public final ModelFeedDao outer;

    public LookaheadRemeasureContinuation(ModelFeedDao repository, ContinuationImpl continuation) {
        super(continuation);
        this.outer = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this frame as resuming before it goes back into replacePage.
        this.label |= Integer.MIN_VALUE;
        return this.outer.replacePage(null, null, null, null, this);
    }
}
