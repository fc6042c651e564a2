package unnamed;

import java.util.Objects;


import kotlinx.serialization.Serializable;
import kotlin.jvm.internal.Intrinsics;
@Serializable
public final class PlateInfo {
  public static final PlateInfoCompanion Companion = new PlateInfoCompanion();
  public String fileName;
  public String pictureUrl;
  public String plateIndex;
  /** The filaments this plate uses (ModelViews.ModelConfigCard sums them per colour). */
  public java.util.List<SlicePlateConsumable> consumables = java.util.Collections.emptyList();
  /** The plate's print time in hours, nozzle size in mm and model weight in g, as the plate cards show them (ModelConfigContent kind 0). */
  public String printHours;
  public String nozzleSize;
  public String weightGrams;

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof PlateInfo)) return false;
    PlateInfo that = (PlateInfo) other;
    if (!Intrinsics.areEqual(this.fileName, that.fileName)) return false;
    if (!Intrinsics.areEqual(this.pictureUrl, that.pictureUrl)) return false;
    if (!Intrinsics.areEqual(this.plateIndex, that.plateIndex)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // A null in fileName or plateIndex hashes as 0, consistent with equals.
    int h = (Objects.hashCode(fileName) * 31 + Objects.hashCode(pictureUrl)) * 31;
    return Objects.hashCode(plateIndex) + h;
  }

  @Override
  public final String toString() {
    String str = this.fileName;
    String str2 = this.pictureUrl;
    String str3 = this.plateIndex;
    // Output form: PlateInfo(fileName=a, pictureUrl=b, plateIndex=c).
    StringBuilder result = new StringBuilder("PlateInfo(fileName=").append(str).append(", pictureUrl=").append(str2).append(", plateIndex=");
    return result.append(str3).append(")").toString();
  }
}
