package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface AlignmentHorizontal {
   /**
    * Combines two ints into one, with access to the given layout direction (the shape of Compose's Alignment.Horizontal.align).
    */
   int align(int first, int second, LayoutDirection context);
}
