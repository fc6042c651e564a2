package unnamed;

import kotlinx.serialization.KSerializer;
import kotlin.jvm.functions.Function1;
import java.util.List;

public final class ListFunctionAdapter extends ContextualProviderBase {
    public final Function1 delegate;

    public ListFunctionAdapter(Function1 suspendFunction1) {
        this.delegate = suspendFunction1;
    }

    @Override
    public final KSerializer invoke(List typeArgSerializers) {
        return (KSerializer) this.delegate.invoke(typeArgSerializers);
    }
}
