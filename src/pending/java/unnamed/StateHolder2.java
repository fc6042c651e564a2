package unnamed;

import androidx.compose.runtime.SnapshotStateKt;


import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.MutatorMutex;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.MutatePriority;
public final class StateHolder2 implements StateHolder {
    public final ComposableLambdaImpl content;
    public final MutatorMutex launcher;
    public final MutableState state;

    /**
     * state starts as null. showContent draws nothing until a ChannelCloser is stored in it.
     */
    public StateHolder2(ComposableLambdaImpl composableLambda) {
        this.content = composableLambda;
        this.launcher = new MutatorMutex();
        this.state = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public final Object start(ChannelSource action, kotlin.coroutines.jvm.internal.SuspendLambda continuation) {
        ChannelCloser holder = new ChannelCloser(action);
        StartAction block = new StartAction(this, holder, null, (byte) 3);
        MutatePriority priority = MutatePriority.Default;
        // The suspension marker is passed back unchanged so the caller suspends. Any other outcome
        // is reported as Unit.a.
        Object outcome = this.launcher.mutate(priority, block, continuation);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return Unit.INSTANCE;
    }

    public final void showContent(Function0 actionCallback, Composer composer, int i) {
        composer.startRestartGroup(723898654);
        int changed = (composer.changed(this) ? 32 : 16) | i;
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            ChannelCloser value = (ChannelCloser) this.state.getValue();
            // While state is null, the restart block is registered with byte 0 and the method
            // returns early, so the final registration with byte 1 is skipped.
            if (value == null) {
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new ShowContent(this, actionCallback, i, (byte) 0));
                }
                return;
            }
            this.content.invoke(value, value.source, actionCallback, composer, 384);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ShowContent(this, actionCallback, i, (byte) 1));
        }
    }
}
