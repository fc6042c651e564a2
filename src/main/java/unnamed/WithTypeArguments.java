/*
 * Contextual provider that builds a serializer by handing the type arguments' serializers to a
 * stored function.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlin.jvm.functions.Function1;
import java.util.List;

public final class WithTypeArguments extends ContextualProvider {
    public final Function1 provider;

    public WithTypeArguments(Function1 suspendFunction1) {
        this.provider = suspendFunction1;
    }

    @Override
    public final KSerializer invoke(List typeArgSerializers) {
        // The cast throws ClassCastException if the function returns anything but a KSerializer.
        return (KSerializer) this.provider.invoke(typeArgSerializers);
    }
}
