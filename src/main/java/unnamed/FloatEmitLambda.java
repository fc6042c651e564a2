package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;
import kotlin.Unit;
/**
 * Wraps a sink so each float passed to invoke is boxed and sent to it.
 * A copy of material3's ModalBottomSheetKt$ModalBottomSheetContent$4$1 (the sheet's onDragStopped
 * block: F$0 = velocity, sink = settleToDismiss).
 */
public final class FloatEmitLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final Function1 sink;
    public float value;

    public FloatEmitLambda(Function1 sink, Continuation continuation) {
        super(3, continuation);
        this.sink = sink;
    }

    @Override
    public final Object invoke(Object scope, Object f, Object continuation) {
        float floatValue = ((Number) f).floatValue();
        // A fresh instance is made per call, so value is never shared between calls.
        FloatEmitLambda lambda = new FloatEmitLambda(this.sink, (Continuation) continuation);
        lambda.value = floatValue;
        Unit unit = Unit.INSTANCE;
        // Runs the body at once with Unit and returns Unit without suspending.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The incoming result goes through unwrapOrThrow before the value is sent.
        ResultKt.throwOnFailure(result);
        float v = this.value;
        Float boxed = new Float(v);
        this.sink.invoke(boxed);
        return Unit.INSTANCE;
    }
}
