package unnamed;

import kotlin.jvm.functions.Function1;

/** The key of a model in ModelComposablesKt.LoadStateContent's grid (through CacheLookupMapper): the model's id. */
public final class ModelItemKey implements Function1 {
    public final byte kind;

    public ModelItemKey(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        return ((SliceModel) item).id;
    }
}
