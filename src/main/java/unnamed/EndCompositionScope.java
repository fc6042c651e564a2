/*
 * A shared change-list operation that, when executed, reads a callback and a Composition from its
 * argument container and calls the callback with that composition; the applier, slot writer,
 * remember manager and error context it is given go unused.
 */
package unnamed;


import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composition;
import androidx.compose.runtime.composer.RememberManager;
import androidx.compose.runtime.composer.gapbuffer.changelist.Operation;
import androidx.compose.runtime.composer.gapbuffer.changelist.OperationErrorContext;
public final class EndCompositionScope extends OperationBridge {
    public static final unnamed.EndCompositionScope INSTANCE = new unnamed.EndCompositionScope(0, 2, 1);

    @Override
    public final void execute(androidx.compose.runtime.composer.gapbuffer.changelist.OperationArgContainer argumentList, androidx.compose.runtime.Applier executionState, androidx.compose.runtime.composer.gapbuffer.SlotWriter callFrame, RememberManager runtimeScope, OperationErrorContext extras) {
        // Object slots 0 and 1 must hold a Function1 and a Composition, or these casts throw
        // ClassCastException.
        Function1 function = (Function1) OperationBridge.objectArg(argumentList, 0);
        Composition value = (Composition) OperationBridge.objectArg(argumentList, 1);
        function.invoke(value);
    }

    public EndCompositionScope(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
