package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.appcompat.widget.ResourceManagerInternal;

public abstract class AppCompatResources {

   /**
    * Loads a drawable resource by id through the shared ResourceManagerInternal instance.
    */
   public static Drawable getDrawable(Context context, int resId) {
      return ResourceManagerInternal.get().getDrawable(context, resId);
   }
}
