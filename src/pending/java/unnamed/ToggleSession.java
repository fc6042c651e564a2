package unnamed;

public final class ToggleSession extends us5 implements mq6 {
    public da owner;
    public boolean active;

    @Override
    public final Object c(f32 scope, Object data) {
        // Returns this instance, whatever scope and data are.
        return this;
    }
}
