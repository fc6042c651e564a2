package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The keys of the model grids: kind 10 (ModelComposablesKt.LoadStateContent's grid, through
 * CacheLookupMapper) and kind 11 (ProductDetailContent's "you may like" models) give a model's id,
 * kind 12 the content type of an item of those models.
 */
public final class ModelItemKey implements Function1 {
    public final byte kind;

    public ModelItemKey(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        if (this.kind == 12) {
            return "you_like_item";
        }
        return ((SliceModel) item).id;
    }
}
