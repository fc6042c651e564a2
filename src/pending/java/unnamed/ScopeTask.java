package unnamed;

public final class ScopeTask implements ok3 {

    public final sn1 scope;
    public final RotationDial source;
    public final float threshold;
    public final boolean enabled;
    public final zz5 first;
    public final zz5 second;

    public ScopeTask(
            sn1 scope,
            RotationDial source,
            float threshold,
            boolean enabled,
            zz5 first,
            zz5 second
    ) {
        this.scope = scope;
        this.source = source;
        this.threshold = threshold;
        this.enabled = enabled;
        this.first = first;
        this.second = second;
    }

    /**
     * Launches a new nd9 in scope on every call and returns true right away, without waiting for
     * it to finish.
     */
    @Override
    public final Object b() {
        nd9 task = new nd9(source, threshold, enabled, first, second, null);
        srb.d(scope, null, null, task, 3);
        return Boolean.TRUE;
    }
}
