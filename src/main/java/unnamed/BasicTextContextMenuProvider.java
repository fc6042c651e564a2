/*
 * Keeps the current text context menu session in Compose snapshot state and draws it through a
 * caller-supplied composable block. showTextContextMenu wraps the incoming data provider in a
 * SessionImpl and runs StartAction inside a MutatorMutex. When another mutate call arrives at the
 * same or higher priority, the mutex cancels the one already running. ContextMenu reads the
 * session state during composition, so Compose recomposes it whenever that state changes. While
 * the state holds null nothing is drawn; otherwise the block receives the session, its data
 * provider and the callback.
 */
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
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuProvider;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
public final class BasicTextContextMenuProvider implements TextContextMenuProvider {
    /**
     * Composable block that draws the menu. ContextMenu invokes it with the session, the session's
     * data provider, the callback, the composer and a flags value.
     */
    public final ComposableLambdaImpl contextMenuBlock;
    /**
     * Serializes showTextContextMenu calls. A newer call at equal or higher priority cancels the
     * one still running.
     */
    public final MutatorMutex mutatorMutex;
    /**
     * Snapshot state holding the active SessionImpl or null. ContextMenu reads it, which
     * subscribes that composition to its changes.
     */
    public final MutableState session$delegate;

    /**
     * state starts as null. ContextMenu draws nothing until a SessionImpl is stored in it.
     */
    public BasicTextContextMenuProvider(ComposableLambdaImpl composableLambda) {
        this.contextMenuBlock = composableLambda;
        this.mutatorMutex = new MutatorMutex();
        this.session$delegate = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public final Object showTextContextMenu(TextContextMenuDataProvider action, kotlin.coroutines.Continuation continuation) {
        SessionImpl holder = new SessionImpl(action);
        StartAction block = new StartAction(this, holder, null, (byte) 3);
        MutatePriority priority = MutatePriority.Default;
        // The suspension marker is passed back unchanged so the caller suspends. Any other outcome
        // is reported as Unit.a.
        Object outcome = this.mutatorMutex.mutate(priority, block, continuation);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return Unit.INSTANCE;
    }

    /**
     * Restartable composable. Its group key, 723898654, must stay the same across recompositions
     * so Compose can match the group.
     */
    public final void ContextMenu(Function0 actionCallback, Composer composer, int i) {
        composer.startRestartGroup(723898654);
        // Bit flags for this call: 32 if this provider differs from the last composition, 16 if it
        // is unchanged, ORed with the caller's flags i.
        int changed = (composer.changed(this) ? 32 : 16) | i;
        // The body is skipped when the masked flags equal 18. Example: provider unchanged with i =
        // 2 gives 16|2 = 18, so the body is skipped. Provider changed with i = 2 gives 34, and 34
        // & 0x13 = 2, so the body runs.
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            SessionImpl value = (SessionImpl) this.session$delegate.getValue();
            // With no session the group is closed here and a restart lambda is registered, so a
            // later change to the session state can re-run this composable. The early return keeps
            // the second endRestartGroup from running.
            if (value == null) {
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new ShowContent(this, actionCallback, i, (byte) 0));
                }
                return;
            }
            this.contextMenuBlock.invoke(value, value.dataProvider, actionCallback, composer, 384);
        } else {
            composer.skipToGroupEnd();
        }
        // Registers a restart lambda carrying the same provider, callback and flags, so Compose
        // can recompose this call on its own.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ShowContent(this, actionCallback, i, (byte) 1));
        }
    }
}
