/*
 * serializer() returns the CompanionSerializer singleton.
 */
package unnamed;


import kotlinx.serialization.KSerializer;
public final class SerializerCompanion {
    public final KSerializer serializer() {
        return CompanionSerializer.INSTANCE;
    }
}
