package unnamed;

import kotlinx.serialization.KSerializer;

/** WorkOrdersBody's companion: hands out its serializer. */
public final class WorkOrdersBodyCompanion {
    public final KSerializer serializer() {
        return WorkOrdersBodySerializer.INSTANCE;
    }
}
