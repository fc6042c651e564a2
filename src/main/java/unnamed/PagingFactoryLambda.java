package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Paging's suspending source factory as R8 left it in the app's merged suspend lambdas (first
 * commit: ThrottledAction): kind 2 is androidx.paging.Pager's wrapper (Pager$flow$2) that calls the
 * plain pagingSourceFactory for each new generation, so a PageFetcher built with it behaves like
 * new Pager(config, null, factory). The tree constructs only kind 2; the kind is kept as the call
 * sites pass it.
 */
public final class PagingFactoryLambda extends SuspendLambda implements Function1<Object, Object> {
    public final byte kind;
    public final Function0 factory;

    public PagingFactoryLambda(Function0 factory, Continuation continuation, byte kind) {
        super(1, continuation);
        this.kind = kind;
        this.factory = factory;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new PagingFactoryLambda(this.factory, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object completion) {
        return ((PagingFactoryLambda) create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return this.factory.invoke();
    }
}
