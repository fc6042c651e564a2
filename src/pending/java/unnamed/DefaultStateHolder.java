package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

public abstract class DefaultStateHolder implements v6a {
   /**
    * Shared by every subclass; built once when the class loads.
    */
   public static final kq6 defaultValue = SnapshotStateKt.mutableStateOf(new qz6(0), SnapshotStateKt.structuralEqualityPolicy());
}
