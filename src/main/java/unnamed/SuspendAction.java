package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Coroutine bodies launched without a value of their own (the receiver is the CoroutineScope),
 * one class picked by kind. Kind 16 collects the captured flow to its end, the way launchIn does:
 * MainActivity launches it over the combined user and notification flow, IndexedAction over a
 * player's merged state flow. Kind 28 is ModelsScreenKt's load effect (ModelsViewModel.load).
 * Kind 23 (the models session work that MainActivity starts in ModelsSessionCoordinator's scope)
 * has no body in the tree; it finishes at once.
 */
public final class SuspendAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final Object captured;
    public final Object second;
    public final byte kind;
    // 0 before the first step, 1 once the collection has been started.
    public int label;

    public SuspendAction(Object captured, Continuation continuation, byte kind) {
        this(captured, null, continuation, kind);
    }

    public SuspendAction(Object captured, Object second, Continuation continuation, byte kind) {
        super(2, continuation);
        this.captured = captured;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SuspendAction(captured, second, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SuspendAction) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (kind) {
            case 16: {
                Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                if (label == 0) {
                    ResultKt.throwOnFailure(result);
                    label = 1;
                    if (FlowKt.collect((Flow) captured, this) == suspended) {
                        return suspended;
                    }
                } else if (label == 1) {
                    ResultKt.throwOnFailure(result);
                } else {
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                }
                return Unit.INSTANCE;
            }
            case 28: {
                // ModelsScreenKt's load effect: the view model fetches the classifications, then
                // hands each model the user asks to collect to the collect sheet's state (second).
                Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                if (label == 0) {
                    ResultKt.throwOnFailure(result);
                    label = 1;
                    if (((ModelsViewModel) captured).load((androidx.compose.runtime.MutableState) second, this) == suspended) {
                        return suspended;
                    }
                } else if (label == 1) {
                    ResultKt.throwOnFailure(result);
                } else {
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                }
                return Unit.INSTANCE;
            }
            default:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
        }
    }
}
