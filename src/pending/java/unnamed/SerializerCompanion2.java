package unnamed;

public final class SerializerCompanion2 {
    /**
     * Returns WriteDiagramListener4.INSTANCE, so no new serializer is built per call.
     */
    public final ng4 serializer() {
        return WriteDiagramListener4.INSTANCE;
    }
}
