/*
 * Keeps the StateValue it was built with beside a replaceable current one.
 */
package unnamed;

public final class ReferencePair {
   public final StateValue original;
   public StateValue current;

   public ReferencePair(StateValue value) {
      this.original = value;
      this.current = value;
   }
}
