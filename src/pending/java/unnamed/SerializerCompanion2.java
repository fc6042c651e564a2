/*
 * Returns the shared WriteDiagramListener4.INSTANCE as the KSerializer on every call.
 */
package unnamed;


import kotlinx.serialization.KSerializer;
public final class SerializerCompanion2 {
    public final KSerializer serializer() {
        return WriteDiagramListener4.INSTANCE;
    }
}
