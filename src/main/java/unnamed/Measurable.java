/*
 * Contract for an indexed, counted item of some kind whose size is packed into one long.
 */
package unnamed;

public interface Measurable {
  ItemKind getKind();

  int getIndex();

  long getPackedSize();

  int getCount();
}
