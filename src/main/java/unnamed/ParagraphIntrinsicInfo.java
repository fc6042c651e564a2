/*
 * Holds a paragraph's ParagraphIntrinsics together with the start and end index it covers, as an
 * immutable value. Two instances are equal only when they share the same intrinsics object and
 * both indices.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.text.ParagraphIntrinsics;
public final class ParagraphIntrinsicInfo {

   public final int endIndex;

   public final ParagraphIntrinsics intrinsics;

   public final int startIndex;


   public ParagraphIntrinsicInfo(ParagraphIntrinsics intrinsics, int startIndex, int endIndex) {
      this.intrinsics = intrinsics;
      this.startIndex = startIndex;
      this.endIndex = endIndex;
   }

   @Override
   public final boolean equals(Object other) {
      // An object equals itself at once. Otherwise another class is unequal, and the intrinsics
      // compare by reference (not equals()) before the indices.
      if(((ParagraphIntrinsicInfo)this) != other) {
         if(!(other instanceof ParagraphIntrinsicInfo)) {
            return false;
         }

         ParagraphIntrinsicInfo that = (ParagraphIntrinsicInfo)other;
         if(((ParagraphIntrinsicInfo)this).intrinsics != that.intrinsics) {
            return false;
         }

         if(((ParagraphIntrinsicInfo)this).startIndex != that.startIndex) {
            return false;
         }

         if(((ParagraphIntrinsicInfo)this).endIndex != that.endIndex) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Equal instances share the intrinsics reference and both indices, so a hash built from
      // these three stays consistent with equals.
      int intrinsicsHash = ((ParagraphIntrinsicInfo)this).intrinsics.hashCode();
      int start = ((ParagraphIntrinsicInfo)this).startIndex;
      int end = ((ParagraphIntrinsicInfo)this).endIndex;
      return Integer.hashCode(end) + DataClassHelpers.mixInt(start, intrinsicsHash * 31, 31);
   }

   @Override
   public final String toString() {
      // For start 0 and end 5 this gives ParagraphIntrinsicInfo(intrinsics=<the intrinsics'
      // toString>, startIndex=0, endIndex=5).
      StringBuilder builder = new StringBuilder("ParagraphIntrinsicInfo(intrinsics=");
      builder.append(((ParagraphIntrinsicInfo)this).intrinsics);
      builder.append(", startIndex=");
      builder.append(((ParagraphIntrinsicInfo)this).startIndex);
      builder.append(", endIndex=");
      return builder.append(((ParagraphIntrinsicInfo)this).endIndex).append(")").toString();
   }
}
