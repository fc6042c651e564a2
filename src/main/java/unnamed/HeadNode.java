/*
 * A Compose modifier node adding no behavior, shown as <Head> in text.
 */
package unnamed;


import androidx.compose.ui.Modifier;
public final class HeadNode extends Modifier.Node {
   @Override
   public final String toString() {
      return "<Head>";
   }
}
