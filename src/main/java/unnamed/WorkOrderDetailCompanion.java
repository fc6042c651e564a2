package unnamed;

import kotlinx.serialization.KSerializer;

/** WorkOrderDetail's companion: hands out its serializer. */
public final class WorkOrderDetailCompanion {
    public final KSerializer serializer() {
        return WorkOrderDetailSerializer.INSTANCE;
    }
}
