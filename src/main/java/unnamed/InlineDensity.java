/*
 * Packs a density and a font scale into one long and formats a packed long back as readable text.
 */
package unnamed;


import androidx.compose.ui.unit.Density;
public abstract class InlineDensity {
   public static final int DEFAULT_INDEX = 0;
   public static final long Unspecified = pack(Float.NaN, Float.NaN);

   public static long pack(float density, float fontScale) {
      // Masking each raw bit pattern stops sign extension, so a negative fontScale cannot
      // overwrite the density bits.
      return ((long)Float.floatToRawIntBits(density) & 4294967295L) << 32 | (long)Float.floatToRawIntBits(fontScale) & 4294967295L;
   }

   public static String toDisplayString(long packed) {
      return "InlineDensity(density=" + Float.intBitsToFloat((int)(packed >> 32)) + ", fontScale=" + Float.intBitsToFloat((int)(packed & 4294967295L)) + ")";
   }
}
