package unnamed;

public final class ValueApplier implements eu4, bl3 {
    public final byte kind;
    public final int value;

    /**
     * source and both resolvers are ignored; only level is kept, with kind 0.
     */
    public ValueApplier(ta source, int level, ky6 resolver1, ky6 resolver2) {
        this.kind = 0;
        this.value = level;
    }

    @Override
    public Object apply(Object o) {
        return this.value;
    }

    @Override
    public void c(Object o) {
        int level = this.value;
        byte k = this.kind;
        if (k == 0) {
            t95 h = (t95) ((ua) o);
            // Level 1 also sets v, while every level is written to l.
            if (level == 1) {
                h.v = true;
            }
            h.l = level;
        } else {
            ((jy6) o).h(level);
        }
    }

    public ValueApplier(int level, byte kind) {
        this.kind = kind;
        this.value = level;
    }
}
