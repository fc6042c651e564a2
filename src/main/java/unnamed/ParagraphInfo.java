package unnamed;


import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.text.ParagraphIntrinsics;
/**
 * Intrinsics of one paragraph plus the start and end indices it covers.
 */
public final class ParagraphInfo {

   public final int endIndex;

   public final ParagraphIntrinsics intrinsics;

   public final int startIndex;


   public ParagraphInfo(ParagraphIntrinsics intrinsics, int startIndex, int endIndex) {
      this.intrinsics = intrinsics;
      this.startIndex = startIndex;
      this.endIndex = endIndex;
   }

   @Override
   public final boolean equals(Object other) {
      if(((ParagraphInfo)this) != other) {
         if(!(other instanceof ParagraphInfo)) {
            return false;
         }

         ParagraphInfo that = (ParagraphInfo)other;
         // Intrinsics compare by reference, not equals(), so separate instances with equal content
         // still differ.
         if(((ParagraphInfo)this).intrinsics != that.intrinsics) {
            return false;
         }

         if(((ParagraphInfo)this).startIndex != that.startIndex) {
            return false;
         }

         if(((ParagraphInfo)this).endIndex != that.endIndex) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      int intrinsicsHash = ((ParagraphInfo)this).intrinsics.hashCode();
      int start = ((ParagraphInfo)this).startIndex;
      int end = ((ParagraphInfo)this).endIndex;
      // The end hash is added last, after start is combined with the intrinsics hash times 31.
      return Integer.hashCode(end) + DataClassHelpers.mixInt(start, intrinsicsHash * 31, 31);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ParagraphIntrinsicInfo(intrinsics=");
      builder.append(((ParagraphInfo)this).intrinsics);
      builder.append(", startIndex=");
      builder.append(((ParagraphInfo)this).startIndex);
      builder.append(", endIndex=");
      return builder.append(((ParagraphInfo)this).endIndex).append(")").toString();
   }
}
