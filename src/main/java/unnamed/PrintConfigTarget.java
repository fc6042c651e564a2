package unnamed;

/**
 * A models deep link's target, {@code <scheme>://models/detail/<modelId>?sheet=print_config&config_id=<id>}:
 * the model to open and the print profile (configuration) to show in it. MainActivity.handleIntent
 * builds it only when both ids are non-blank; the root navigates to the model's detail with that
 * profile, then clears it.
 */
public final class PrintConfigTarget {
    public final String modelId;
    public final String configId;

    public PrintConfigTarget(String modelId, String configId) {
        this.modelId = modelId;
        this.configId = configId;
    }
}
