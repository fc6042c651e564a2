package unnamed;


import androidx.compose.runtime.Composer;
public abstract class ResultEventBusProvider {
  public static final ti2 resultEventBusKey;

  static {
    ProvidedValueFactory factory = new ProvidedValueFactory((byte) 17);
    resultEventBusKey = new ti2(factory, (byte) 0);
  }

  public static ResultEventBus getResultEventBus(Composer an) {
    ResultEventBus it = (ResultEventBus) an.j(resultEventBusKey);
    if (it != null) {
      return it;
    }
    // Reached when no bus was provided. null is returned only if CoroutineErrors.k returns.
    throw new IllegalStateException("No ResultEventBus has been provided");
  }
}
