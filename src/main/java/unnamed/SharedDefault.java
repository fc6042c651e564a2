package unnamed;

/**
 * The value SharedDefaults' static block builds from the index 0 (an R8 group there called ez5); it
 * keeps the index and nothing reads it.
 */
public final class SharedDefault {
    public final int index;

    public SharedDefault(int index) {
        this.index = index;
    }
}
