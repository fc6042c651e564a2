package unnamed;

public final class ProtoStringMessage extends nua implements eya {
    private static final ProtoStringMessage DEFAULT_INSTANCE = new ProtoStringMessage();
    private int flags;
    private String firstText_ = "";
    private String secondText_ = "";

    static {
        nua.h(ProtoStringMessage.class, DEFAULT_INSTANCE);
    }

    @Override // unnamed.nua
    public final Object m(int i, nua message) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return new iza(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ProtoStringMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE, (byte) 16);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
