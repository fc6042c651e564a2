/*
 * A protobuf-lite message with two string fields that default to empty. Its shared default
 * instance is registered at class load, and dynamicMethod answers the runtime's requests by the
 * ordinal of MethodToInvoke.
 */
package unnamed;

public final class ProtoStringMessage extends com.google.protobuf.GeneratedMessageLite implements com.google.protobuf.MessageLiteOrBuilder {
    private static final ProtoStringMessage DEFAULT_INSTANCE = new ProtoStringMessage();
    private int flags;
    private String firstText_ = "";
    private String secondText_ = "";

    static {
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(ProtoStringMessage.class, DEFAULT_INSTANCE);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                // Ordinal 0 asks for the memoized initialized state; returning 1 reports the
                // message as initialized.
                return (byte) 1;
            case 1:
            default:
                // Ordinal 1 stores that state and needs no action, because the answer above is
                // fixed.
                return null;
            case 2:
                return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ProtoStringMessage();
            case 4:
                return new LiteMessageBuilder(DEFAULT_INSTANCE, (byte) 16);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
