package unnamed;

import kotlinx.coroutines.Incomplete;
import kotlinx.coroutines.NodeList;

/** The bundled copy of kotlinx.coroutines.InactiveNodeList: a job state holding a handler list while not active. */
public final class InactiveNodeList implements Incomplete {
    public final NodeList list;

    public InactiveNodeList(NodeList list) {
        this.list = list;
    }

    @Override
    public final NodeList getList() {
        return this.list;
    }

    @Override
    public final boolean isActive() {
        return false;
    }
}
