package unnamed;


import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;
public final class LazyDelegate implements State {
    public final OwnerHolder owner;
    public final LazyDispatcher dispatcher;
    public Function1 valueFactory;
    public Function1 keyFactory;

    public LazyDelegate(OwnerHolder ownerHolder, LazyDispatcher lazyDispatcher, Function1 valueFactory, Function1 keyFactory) {
        this.owner = ownerHolder;
        this.dispatcher = lazyDispatcher;
        this.valueFactory = valueFactory;
        this.keyFactory = keyFactory;
    }

    public final void update(UpdateRequest r, Object obj, UpdateToken updateToken) {
        Object invoke = this.keyFactory.invoke(r.getPrimaryKey());
        if (this.owner.provider.isReady()) {
            this.dispatcher.dispatch(this.keyFactory.invoke(r.getSecondaryKey()), invoke, (ValueBase) this.valueFactory.invoke(r));
        } else {
            this.dispatcher.dispatchWith(invoke, (ValueBase) this.valueFactory.invoke(r), obj, updateToken);
        }
    }

    @Override
    public final Object getValue() {
        update(this.owner.provider.getCurrent(), null, null);
        return this.dispatcher.state.getValue();
    }
}
