/*
 * Consumer whose behaviour is fixed by its constructor. Kind 0 only checks its input. Kind 1 hands
 * the stored list to a ListReceiver.
 */
package unnamed;

import java.util.List;

public final class TypedListAction implements ItemConsumer {
  public final List items;
  public final byte kind;

  public TypedListAction(ListSource listSource, List list) {
    this.kind = 0;
    this.items = list;
  }

  @Override
  public final void accept(Object obj) {
    byte b = this.kind;
    switch (b) {
      // Throws NullPointerException for a null event and otherwise does nothing.
      case 0:
        ((ListEvent) obj).getClass();
        break;
      default:
        List list = this.items;
        ((ListReceiver) obj).setItems(list);
        break;
    }
  }

  public TypedListAction(ItemList itemList) {
    this.kind = 1;
    this.items = itemList;
  }
}
