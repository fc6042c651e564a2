package unnamed;

public final /* synthetic */ class ValueChangeHandler implements rk3 {
    public final /* synthetic */ byte kind;
    public final /* synthetic */ hl3 handler;
    public final /* synthetic */ ad7 value;
    public final /* synthetic */ DeviceData target;

    public /* synthetic */ ValueChangeHandler(DeviceData target, hl3 handler, ad7 value, byte kind) {
        this.kind = kind;
        this.target = target;
        this.handler = handler;
        this.value = value;
    }

    @Override
    public final Object c(Object obj) {
        Integer index = (Integer) obj;
        switch (this.kind) {
            case 0:
                if (this.target != null) {
                    this.handler.e(this.target.a, index, this.value);
                }
                return un9.a;
            default:
                if (this.target != null) {
                    this.handler.e(this.target.a, index, this.value);
                }
                return un9.a;
        }
    }
}
