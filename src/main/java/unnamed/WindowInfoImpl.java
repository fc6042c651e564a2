/*
 * Abstract WindowInfo base whose single static state is shared by every instance.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.platform.WindowInfo;
import androidx.compose.runtime.MutableState;

public abstract class WindowInfoImpl implements WindowInfo {
   /**
    * Starts at boxed 0; structural equality means an equal write triggers no recomposition.
    */
   public static final MutableState GlobalKeyboardModifiers = SnapshotStateKt.mutableStateOf(PointerKeyboardModifiersBoxing.box(0), SnapshotStateKt.structuralEqualityPolicy());
}
