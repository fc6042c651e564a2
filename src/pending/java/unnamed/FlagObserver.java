package unnamed;

public final class FlagObserver implements t98 {
    public boolean received;
    public final ge8 target;

    public FlagObserver(ge8 target) {
        this.target = target;
    }

    @Override
    public final void a(s98 owner, Object value) {
        // This is a reference comparison, not equals(). The flag only ever goes from false to true
        // here.
        if (value == target) {
            received = true;
        }
    }
}
