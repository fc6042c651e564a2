package unnamed;

import kotlinx.serialization.KSerializer;

/** SearchBody's companion: how kotlinx-serialization finds SearchBody's serializer at run time. */
public final class SearchBodyCompanion {

    /** Always returns the one shared SearchBodySerializer instance. */
    public final KSerializer serializer() {
        return SearchBodySerializer.INSTANCE;
    }
}
