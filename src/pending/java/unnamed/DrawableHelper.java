package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

public abstract class DrawableHelper {

   /**
    * Loads a drawable resource by id through the shared ct7 instance.
    */
   public static Drawable getDrawable(Context context, int resId) {
      return ct7.c().d(context, resId);
   }
}
