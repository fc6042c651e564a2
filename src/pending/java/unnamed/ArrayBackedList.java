package unnamed;

import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;

/**
 * A list view over the given ArrayList without copying it, so a change made through either
 * reference is seen through the other.
 */
public final class ArrayBackedList extends z1 {
  public final ArrayList items;

  public ArrayBackedList(ArrayList arrayList) {
    super(0);
    this.items = arrayList;
  }

  @Override
  public final int a() {
    return items.size();
  }

  @Override
  public final void add(int i, Object obj) {
    items.add(CollectionsKt.R(i, this), obj);
  }

  @Override
  public final Object b(int i) {
    return items.remove(CollectionsKt.Q(i, this));
  }

  @Override
  public final void clear() {
    items.clear();
  }

  @Override
  public final Object get(int i) {
    return items.get(CollectionsKt.Q(i, this));
  }

  @Override
  public final Iterator iterator() {
    // Both iterator forms start at index 0. listIterator(int) passes its index through unchanged.
    return new ArrayBackedListIterator(this, 0);
  }

  @Override
  public final ListIterator listIterator() {
    return new ArrayBackedListIterator(this, 0);
  }

  @Override
  public final Object set(int i, Object obj) {
    return items.set(CollectionsKt.Q(i, this), obj);
  }

  @Override
  public final ListIterator listIterator(int i) {
    return new ArrayBackedListIterator(this, i);
  }
}
