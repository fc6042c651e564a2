package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Suspend lambdas of one argument, one class picked by kind: kind 19 is the action MainActivity
 * runs on each value of the combined user and notification flow; kinds 7, 8 and 9 are
 * PrinterViewModel's pull, status and file-ack jobs, 18 PrinterEventContinuation's retry job and
 * 25 DispatchTask's paging query. No kind's body is in the tree, so each takes its value and
 * finishes at once.
 */
public final class CoroutineTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final Object captured;
    public final Object second;
    public final byte kind;
    // The value this call was invoked with (the flow's value for kind 19).
    public Object value;

    public CoroutineTask(Object captured, Continuation continuation, byte kind) {
        this(captured, null, continuation, kind);
    }

    public CoroutineTask(Object captured, Object second, Continuation continuation, byte kind) {
        super(2, continuation);
        this.captured = captured;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        CoroutineTask task = new CoroutineTask(captured, second, completion, kind);
        task.value = value;
        return task;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((CoroutineTask) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
