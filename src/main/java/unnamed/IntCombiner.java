package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface IntCombiner {
   /**
    * Combines two ints into one, with access to the given layout direction (the shape of Compose's Alignment.Horizontal.align).
    */
   int combine(int first, int second, LayoutDirection context);
}
