/*
 * Click callback for a model card: running it passes the captured model to onItemClick and returns
 * Unit, discarding whatever onItemClick returns.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A tap on ModelComposablesKt.ModelCard: {@code onItemClick(model)}. */
public final class ModelCardClick implements Function0 {
    public final Function1 onItemClick;
    public final SliceModel model;
    public final byte kind;

    public ModelCardClick(Function1 onItemClick, SliceModel model, byte kind) {
        this.onItemClick = onItemClick;
        this.model = model;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.onItemClick.invoke(this.model);
        return Unit.INSTANCE;
    }
}
