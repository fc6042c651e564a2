/*
 * Gives out HeldTypeSerializer.INSTANCE from serializer(), holding no state of its own.
 */
package unnamed;


import kotlinx.serialization.KSerializer;
public final class SerializerHolder4 {

    public final KSerializer serializer() {
        return HeldTypeSerializer.INSTANCE;
    }
}
