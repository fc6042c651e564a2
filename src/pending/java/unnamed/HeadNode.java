package unnamed;

/**
 * Marker node whose only own behaviour is its fixed "<Head>" text.
 */
public final class HeadNode extends AbstractLayoutNode {
   @Override
   public final String toString() {
      return "<Head>";
   }
}
