package unnamed;

import java.util.ListIterator;

/**
 * The list iterator of ReversedList: walks the backing items from the far end, so next() of
 * this view is previous() of the items and the other way round (kotlin's reversed-list iterator).
 */
public final class ArrayBackedListIterator implements ListIterator {
    public final ReversedList list;
    public final ListIterator delegate;

    public ArrayBackedListIterator(ReversedList list, int index) {
        this.list = list;
        int size = list.delegate.size();
        // Position index of the view is position (size - index) of the items.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("Position index " + index + " must be in range [0.." + size + "].");
        }
        this.delegate = list.delegate.listIterator(size - index);
    }

    @Override
    public boolean hasNext() {
        return delegate.hasPrevious();
    }

    @Override
    public boolean hasPrevious() {
        return delegate.hasNext();
    }

    @Override
    public Object next() {
        return delegate.previous();
    }

    @Override
    public int nextIndex() {
        return (list.delegate.size() - 1) - delegate.previousIndex();
    }

    @Override
    public Object previous() {
        return delegate.next();
    }

    @Override
    public int previousIndex() {
        return (list.delegate.size() - 1) - delegate.nextIndex();
    }

    @Override
    public void remove() {
        delegate.remove();
    }

    @Override
    public void set(Object element) {
        delegate.set(element);
    }

    @Override
    public void add(Object element) {
        // The new element goes before the cursor of the items, which is after it in this view.
        delegate.add(element);
        delegate.previous();
    }
}
