package unnamed;

import java.util.List;

public final class ListFunctionAdapter extends ListFunctionBase {
    public final SuspendFunction1 delegate;

    public ListFunctionAdapter(SuspendFunction1 suspendFunction1) {
        this.delegate = suspendFunction1;
    }

    @Override
    public final TypeSerializer invoke(List typeArgSerializers) {
        return (TypeSerializer) this.delegate.invoke(typeArgSerializers);
    }
}
