/*
 * Returns ModelSerializer's shared instance from serializer().
 */
package unnamed;


import kotlinx.serialization.KSerializer;
public final class SerializerHolder2 {
    public final KSerializer serializer() {
        return ModelSerializer.INSTANCE;
    }
}
