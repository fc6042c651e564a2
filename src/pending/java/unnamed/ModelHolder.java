package unnamed;

public abstract class ModelHolder {
    public final BinaryFunction model;

    public ModelHolder(BinaryFunction model) {
        this.model = model;
    }
}
