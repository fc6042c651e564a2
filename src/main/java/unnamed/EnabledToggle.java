package unnamed;

/**
 * A target that can be switched on and off; DeferredTaskRunner sets it to the opposite of its flag.
 */
public interface EnabledToggle {
    void setEnabled(boolean enabled);
}
