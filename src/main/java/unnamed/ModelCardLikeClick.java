package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The like toggle's click on ModelComposablesKt.ModelCard: it captures nothing and does nothing (the card's own click opens the model). */
public final class ModelCardLikeClick implements Function0 {
    public final byte kind;

    public ModelCardLikeClick(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
