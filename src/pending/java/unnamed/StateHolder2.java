package unnamed;


import kotlin.jvm.functions.Function0;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
public final class StateHolder2 implements StateHolder {
    public final ic1 content;
    public final p06 launcher;
    public final kq6 state;

    /**
     * state starts as null. showContent draws nothing until a ChannelCloser is stored in it.
     */
    public StateHolder2(ic1 composableLambda) {
        this.content = composableLambda;
        this.launcher = new p06();
        this.state = lzb.b(null);
    }

    @Override
    public final Object start(ChannelSource action, kotlin.coroutines.jvm.internal.SuspendLambda continuation) {
        ChannelCloser holder = new ChannelCloser(action);
        StartAction block = new StartAction(this, holder, null, (byte) 3);
        i06 priority = i06.Default;
        // The suspension marker is passed back unchanged so the caller suspends. Any other outcome
        // is reported as Unit.a.
        Object outcome = this.launcher.a(priority, block, continuation);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return Unit.INSTANCE;
    }

    public final void showContent(Function0 actionCallback, an3 composer, int i) {
        composer.b0(723898654);
        int changed = (composer.f(this) ? 32 : 16) | i;
        if (composer.Q(changed & 1, (changed & 0x13) != 18)) {
            ChannelCloser value = (ChannelCloser) this.state.getValue();
            // While state is null, the restart block is registered with byte 0 and the method
            // returns early, so the final registration with byte 1 is skipped.
            if (value == null) {
                sl7 scope = composer.s();
                if (scope != null) {
                    scope.d = new ShowContent(this, actionCallback, i, (byte) 0);
                }
                return;
            }
            this.content.p(value, value.source, actionCallback, composer, 384);
        } else {
            composer.T();
        }
        sl7 restartScope = composer.s();
        if (restartScope != null) {
            restartScope.d = new ShowContent(this, actionCallback, i, (byte) 1);
        }
    }
}
