/*
 * serializer() returns the static field fca.a unchanged on every call.
 */
package unnamed;


import kotlinx.serialization.KSerializer;
public final class Serializer {
    public final KSerializer serializer() {
        return fca.a;
    }
}
