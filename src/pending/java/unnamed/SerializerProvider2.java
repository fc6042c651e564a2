package unnamed;

public final class SerializerProvider2 {
    /**
     * Each call returns the current m84.a value; nothing is created here.
     */
    public final ng4 serializer() {
        return m84.a;
    }
}
