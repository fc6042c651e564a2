/*
 * Returns the shared ProvidedSerializer instance; every call gives the same object.
 */
package unnamed;


import kotlinx.serialization.KSerializer;
public final class SerializerProvider3 {
    public final KSerializer serializer() {
        return ProvidedSerializer.INSTANCE;
    }
}
