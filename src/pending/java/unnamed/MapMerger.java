package unnamed;

import java.util.AbstractMap;

public final class MapMerger {

  /**
   * Returns first unchanged when other is empty; otherwise returns a holder with other's entries
   * added.
   */
  public static MutableMapHolder merge(Object first, Object other) {
    MutableMapHolder mutatorState = (MutableMapHolder) first;
    AbstractMap other2 = (MutableMapHolder) other;
    if (!other2.isEmpty()) {
      // Writes go to a copy unless first's mutable flag is set, so an unflagged holder is never
      // changed in place.
      if (mutatorState.mutable != true) {
        mutatorState = mutatorState.copy();
      }
      mutatorState.prepareForWrite();
      if (!other2.isEmpty()) {
        mutatorState.putAll(other2);
      }
    }
    return mutatorState;
  }
}
