package unnamed;

public final class NullProvider implements MapProvider {
    @Override
    public final MergeableValueMap provide(MapKind kind, int size) {
        return null;
    }
}
