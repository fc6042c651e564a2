package unnamed;

public final class InactiveSource implements Status2 {
    public final Owner owner;

    public InactiveSource(Owner owner) {
        this.owner = owner;
    }

    @Override
    public final Owner getOwner() {
        return this.owner;
    }

    @Override
    public final boolean isActive() {
        return false;
    }
}
