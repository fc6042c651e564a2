package unnamed;

public final class ProtoMessage2 extends LiteMessageBase implements ProtoMessageOrBuilder {
    private int bitField0;
    private String text = "";
    private ByteSequence enumValue = ByteSequence.EMPTY;
    private boolean hasFlag;
    private boolean flagB;
    private int numberA;
    private int intValue;
    private int numberB;
    private boolean boolValue;
    private boolean boolDefaultTrue = true;
    private boolean boolDefaultTrueB = true;
    private int memoizedHash = -1;

    private static final ProtoMessage2 DEFAULT_INSTANCE;
    static {
        ProtoMessage2 defaultInstance = new ProtoMessage2();
        DEFAULT_INSTANCE = defaultInstance;
        LiteMessageBase.registerDefaultInstance(ProtoMessage2.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int i, LiteMessageBase message) {
        FieldVerifier secondEnum;
        int op = i - 1;
        switch (op) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", "", FieldVerifier.FIRST_ENUM, "", "", "", "", "", "", secondEnum = FieldVerifier.SECOND_ENUM, "", secondEnum, ""};
                MessageLayout messageInfo = new MessageLayout(DEFAULT_INSTANCE, "", objArr);
                return messageInfo;
            case 3:
                return new ProtoMessage2();
            case 4:
                DefaultInstanceProvider defaultInstanceProvider = new DefaultInstanceProvider(DEFAULT_INSTANCE, (byte) 27);
                return defaultInstanceProvider;
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
