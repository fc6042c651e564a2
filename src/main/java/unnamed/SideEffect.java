/*
 * Change-list operation that queues a composition side effect: execute reads the Function0 stored
 * as argument 0 and passes it to the RememberManager's sideEffect, leaving the applier and slot
 * writer untouched.
 */
package unnamed;


import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.composer.RememberManager;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.composer.gapbuffer.SlotWriter;
import androidx.compose.runtime.composer.gapbuffer.changelist.Operation;
import androidx.compose.runtime.composer.gapbuffer.changelist.OperationArgContainer;
import androidx.compose.runtime.composer.gapbuffer.changelist.OperationErrorContext;
/**
 * Singleton command whose argument 0 must be an Function0 and whose scope target must be a
 * RememberManager.
 */
public final class SideEffect extends OperationBridge {
    /**
     * One shared instance holds no per-use state; the callback comes from each call's argument
     * container.
     */
    public static final unnamed.SideEffect INSTANCE = new unnamed.SideEffect(0, 1, 1);

    @Override
    public final void execute(OperationArgContainer args, Applier state, SlotWriter frame, RememberManager scope, OperationErrorContext extras) {
        // The cast throws ClassCastException if argument 0 is not a Function0.
        Function0 cb = (Function0) OperationBridge.objectArg(args, 0);
        scope.sideEffect(cb);
    }

    public SideEffect(int opcode, int minArgs, int maxArgs) {
        super(opcode, minArgs, maxArgs);
    }
}
