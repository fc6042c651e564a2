package unnamed;

/**
 * kind 0 wraps each subscriber in i65; any other kind uses h91.
 */
public final class ObservableSourceWrapper extends f33 {
    public final byte kind;
    public final d55 source;
    public final gl3 mapper;

    public ObservableSourceWrapper(d55 source, gl3 function, byte b) {
        this.kind = b;
        this.source = source;
        this.mapper = function;
    }

    @Override
    public final void subscribeActual(iy8 subscriber) {
        byte b = this.kind;
        gl3 mapper = this.mapper;
        k75 maybeSource = this.source;
        switch (b) {
            case 0:
                maybeSource.subscribe(new i65(subscriber, mapper, (byte) 0));
                return;
            default:
                maybeSource.subscribe(new h91(subscriber, mapper));
                return;
        }
    }
}
