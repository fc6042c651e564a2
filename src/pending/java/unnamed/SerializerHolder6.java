/*
 * Each serializer call returns the shared HolderSerializer singleton.
 */
package unnamed;


import kotlinx.serialization.KSerializer;
public final class SerializerHolder6 {
    public final KSerializer serializer() {
        return HolderSerializer.INSTANCE;
    }
}
