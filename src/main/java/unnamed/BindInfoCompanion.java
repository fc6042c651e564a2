/*
 * Hands out the single serializer used for BindInfo values.
 */
package unnamed;


import kotlinx.serialization.KSerializer;
public final class BindInfoCompanion {
    public final KSerializer serializer() {
        return BindInfoSerializer.INSTANCE;
    }
}
