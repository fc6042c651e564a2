package unnamed;

import io.ktor.client.statement.HttpResponse;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import java.util.Iterator;

public final class IteratorContinuation extends ContinuationImpl {
    public Iterator iterator;
    public HttpResponse it;
    public int index;
    public Object result;
    public int label;

    public IteratorContinuation(Continuation resumableContinuation) {
        super(resumableContinuation);
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label and keeps the lower bits, then validateResponse resumes with
        // this frame.
        this.label |= Integer.MIN_VALUE;
        return LibraryPrivateAccess.ktorValidateResponse(null, null, this);
    }
}
