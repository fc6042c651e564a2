/*
 * Presents a wrapped ArrayList in reverse order as a mutable list. Each indexed read, write,
 * insert and removal maps its view index to a delegate index first, so every change made through
 * the view lands in the delegate. Iterators are ArrayBackedListIterator instances over this view,
 * which start at index 0 or at the given position.
 */
package unnamed;
import kotlin.collections.AbstractMutableList;

import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;

public final class ReversedList extends AbstractMutableList {
  public final ArrayList delegate;

  public ReversedList(ArrayList arrayList) {
    super();
    this.delegate = arrayList;
  }

  @Override
  public final int getSize() {
    return delegate.size();
  }

  @Override
  public final void add(int i, Object obj) {
    // Inserting at view position 0 of a three-item list goes to delegate position 3, the end, so
    // the new item becomes the view's first.
    delegate.add(reversePositionIndex(i), obj);
  }

  @Override
  public final Object removeAt(int i) {
    return delegate.remove(reverseElementIndex(i));
  }

  @Override
  public final void clear() {
    delegate.clear();
  }

  @Override
  public final Object get(int i) {
    return delegate.get(reverseElementIndex(i));
  }

  @Override
  public final Iterator iterator() {
    return new ArrayBackedListIterator(this, 0);
  }

  @Override
  public final ListIterator listIterator() {
    return new ArrayBackedListIterator(this, 0);
  }

  @Override
  public final Object set(int i, Object obj) {
    return delegate.set(reverseElementIndex(i), obj);
  }

  @Override
  public final ListIterator listIterator(int i) {
    return new ArrayBackedListIterator(this, i);
  }

  // The list shows its items in reverse order: element i of the view is item (size - 1 - i).
  private int reverseElementIndex(int index) {
    int lastIndex = size() - 1;
    // On an empty list lastIndex is -1, so every index throws.
    if (index < 0 || index > lastIndex) {
      throw new IndexOutOfBoundsException("Element index " + index + " must be in range [0.." + lastIndex + "].");
    }
    return lastIndex - index;
  }

  // An insertion position i of the view is position (size - i) of the delegate.
  private int reversePositionIndex(int index) {
    int size = size();
    // Position may equal size: view position size maps to delegate position 0, so the item becomes
    // the view's last.
    if (index < 0 || index > size) {
      throw new IndexOutOfBoundsException("Position index " + index + " must be in range [0.." + size + "].");
    }
    return size - index;
  }
}
