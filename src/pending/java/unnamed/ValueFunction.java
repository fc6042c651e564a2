package unnamed;

public interface ValueFunction extends j22 {
    /**
     * The receiver comes first and the value second. The result type is left open.
     */
    Object invoke(f32 receiver, Object value);
}
