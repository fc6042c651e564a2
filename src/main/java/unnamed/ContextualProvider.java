package unnamed;

import java.util.List;
import kotlinx.serialization.KSerializer;

/**
 * Own declaration of kotlinx.serialization's sealed {@code modules.ContextualProvider}, whose
 * constructor Java can't reach: it gives the serializer of a contextual class for the serializers
 * of its type arguments. {@link WithTypeArguments} is the bundled copy of its
 * {@code WithTypeArguments} case.
 */
public abstract class ContextualProvider {
    public abstract KSerializer invoke(List typeArgSerializers);
}
