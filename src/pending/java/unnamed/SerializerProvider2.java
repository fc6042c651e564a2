/*
 * Returns a KSerializer held in the static field a of m84.
 */
package unnamed;


import kotlinx.serialization.KSerializer;
public final class SerializerProvider2 {
    public final KSerializer serializer() {
        return m84.a;
    }
}
