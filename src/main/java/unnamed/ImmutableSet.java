/*
 * A raw Java Set that Kotlin treats as a read-only collection.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

public interface ImmutableSet extends Set, Collection, kotlin.jvm.internal.markers.KMappedMarker {
}
