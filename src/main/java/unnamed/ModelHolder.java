package unnamed;

import kotlin.jvm.functions.Function2;

public abstract class ModelHolder {
    public final Function2 model;

    public ModelHolder(Function2 model) {
        this.model = model;
    }
}
