/*
 * Read view of a node: its descriptor, its item list and its visibility.
 */
package unnamed;

import java.util.List;

public interface NodeInfo {
    NodeDescriptor getDescriptor();

    List getItems();

    boolean isVisible();
}
