package unnamed;

import kotlinx.coroutines.Incomplete;
import kotlinx.coroutines.NodeList;

/** The bundled copy of kotlinx.coroutines.InactiveNodeList: a job state holding a handler list while not active. */
public final class InactiveSource implements Incomplete {
    public final NodeList owner;

    public InactiveSource(NodeList owner) {
        this.owner = owner;
    }

    @Override
    public final NodeList getList() {
        return this.owner;
    }

    @Override
    public final boolean isActive() {
        return false;
    }
}
