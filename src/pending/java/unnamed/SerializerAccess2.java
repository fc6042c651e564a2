/*
 * Returns the shared SerialAdapter instance as a KSerializer on each call.
 */
package unnamed;


import kotlinx.serialization.KSerializer;
public final class SerializerAccess2 {
    public final KSerializer serializer() {
        return SerialAdapter.INSTANCE;
    }
}
