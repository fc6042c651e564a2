package unnamed;

public interface ValueTransform extends ValueBase {
    ValueResult transform(CallbackPair callback);
}
