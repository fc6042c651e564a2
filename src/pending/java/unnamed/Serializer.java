package unnamed;

public final class Serializer {
    /**
     * Holds no state, so every instance hands out whatever fca.a holds.
     */
    public final ng4 serializer() {
        return fca.a;
    }
}
