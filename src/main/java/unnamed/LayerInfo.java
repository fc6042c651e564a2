/*
 * Serializable pair of nullable layer counters that compare and hash by value.
 */
package unnamed;


import kotlinx.serialization.Serializable;
import kotlin.jvm.internal.Intrinsics;
@Serializable
public final class LayerInfo {

  public static final LayerInfoCompanion Companion = new LayerInfoCompanion();
  public Integer currentLayer;
  public Integer totalLayer;

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof LayerInfo)) return false;
    LayerInfo that = (LayerInfo) other;
    if (!Intrinsics.areEqual(this.currentLayer, that.currentLayer)) return false;
    if (!Intrinsics.areEqual(this.totalLayer, that.totalLayer)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // A null counter hashes as 0; currentLayer 2 with totalLayer 5 gives 2*31+5 = 67.
    int h = currentLayer == null ? 0 : currentLayer.hashCode();
    h = h * 31 + (totalLayer == null ? 0 : totalLayer.hashCode());
    return h;
  }

  @Override
  public final String toString() {
    // The label printed is "Info", not the class name.
    return "Info(currentLayer=" + currentLayer + ", totalLayer=" + totalLayer + ")";
  }
}
