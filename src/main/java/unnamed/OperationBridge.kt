@file:Suppress(
    "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE",
    "SEALED_INHERITOR_IN_DIFFERENT_MODULE", "SEALED_INHERITOR_IN_DIFFERENT_PACKAGE",
)

package unnamed

import androidx.compose.runtime.composer.gapbuffer.changelist.Operation
import androidx.compose.runtime.composer.gapbuffer.changelist.OperationArgContainer

/**
 * Base for Java change-list operations: Operation's constructors are closed to Java. Takes the
 * arguments as Operation's default-argument constructor does: bit 1 of [mask] leaves [ints] at 0,
 * bit 2 [objects].
 */
abstract class OperationBridge(ints: Int, objects: Int, mask: Int) :
    Operation(if (mask and 1 != 0) 0 else ints, if (mask and 2 != 0) 0 else objects) {
    companion object {
        /** The operation's object argument [index] (OperationArgContainer.getObject is mangled). */
        @JvmStatic
        fun <T> objectArg(arguments: OperationArgContainer, index: Int): T =
            arguments.getObject(Operation.ObjectParameter<T>(index))
    }
}
