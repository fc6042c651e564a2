package unnamed;

import java.util.AbstractMap;
import com.google.protobuf.MapFieldLite;

public final class MapFieldSchemaLite {

  /**
   * Returns first unchanged when other is empty; otherwise returns a holder with other's entries
   * added.
   */
  public static MapFieldLite mergeFromLite(Object first, Object other) {
    MapFieldLite mutatorState = (MapFieldLite) first;
    AbstractMap other2 = (MapFieldLite) other;
    if (!other2.isEmpty()) {
      // Writes go to a copy unless first's mutable flag is set, so an unflagged holder is never
      // changed in place.
      if (mutatorState.isMutable() != true) {
        mutatorState = mutatorState.mutableCopy();
      }
      // MapFieldLite.mergeFrom checks the holder is writable, then adds every entry of other2.
      mutatorState.mergeFrom((MapFieldLite) other2);
    }
    return mutatorState;
  }
}
