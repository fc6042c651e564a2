/*
 * serializer() returns the shared HeldSerializer.INSTANCE on every call and creates nothing.
 */
package unnamed;


import kotlinx.serialization.KSerializer;
public final class SerializerHolder3 {

    public final KSerializer serializer() {
        return HeldSerializer.INSTANCE;
    }
}
