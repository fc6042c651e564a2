package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

/**
 * Capture-free suspend lambdas of two arguments, one class picked by kind: kind 4 is the
 * transform with which MainActivity combines SyncRepository.statusFlow and
 * NotificationRepository.notificationFlow. Its body is not in the tree, so it yields Unit for
 * each pair of values.
 */
public final class SuspendBlock2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final byte kind;
    public Object first;
    public Object second;

    public SuspendBlock2(int arity, Continuation continuation, byte kind) {
        super(arity, continuation);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second, Object completion) {
        SuspendBlock2 block = new SuspendBlock2(3, (Continuation) completion, kind);
        block.first = first;
        block.second = second;
        return block.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
