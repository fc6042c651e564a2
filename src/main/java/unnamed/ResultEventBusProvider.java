/*
 * Supplies a ResultEventBus to composables through a composition local. The default value comes
 * from ProvidedValueFactory, and the local uses structural equality. getResultEventBus returns the
 * current value.
 */
package unnamed;


import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.SnapshotStateKt;
public abstract class ResultEventBusProvider {
  public static final ProvidableCompositionLocal resultEventBusKey;

  static {
    ProvidedValueFactory factory = new ProvidedValueFactory((byte) 17);
    resultEventBusKey = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), factory);
  }

  public static ResultEventBus getResultEventBus(Composer an) {
    ResultEventBus it = (ResultEventBus) an.consume(resultEventBusKey);
    if (it != null) {
      return it;
    }
    // Reached when no bus was provided: an IllegalStateException is thrown.
    throw new IllegalStateException("No ResultEventBus has been provided");
  }
}
