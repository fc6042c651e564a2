package unnamed;


import kotlinx.serialization.KSerializer;
public final class SerializerCompanion {
    /**
     * Every call returns the same shared BindInfoSerializer instance.
     */
    public final KSerializer serializer() {
        return BindInfoSerializer.INSTANCE;
    }
}
