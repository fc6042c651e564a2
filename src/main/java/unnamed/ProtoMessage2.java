/*
 * A protobuf-lite message class whose fields are read and written by the GeneratedMessageLite
 * runtime. The runtime drives it through dynamicMethod, which answers each request by
 * MethodToInvoke ordinal with the initialized flag, the message info, a new instance, a builder or
 * the shared default. The static block creates DEFAULT_INSTANCE and registers it so the runtime
 * can look it up by class.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoMessage2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private int bitField0;
    private String text = "";
    private ByteString enumValue = ByteString.EMPTY;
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
        // Registration happens once, at class load, before any parsing or building for this class.
        GeneratedMessageLite.registerDefaultInstance(ProtoMessage2.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        FieldVerifier secondEnum;
        // Branches depend on the declaration order of MethodToInvoke. Ordinals without a branch,
        // such as 1 and 6, fall to the default and return null.
        int op = method.ordinal();
        switch (op) {
            case 0:
                // Ordinal 0 answers 1, so the message is reported as initialized without checking
                // any field.
                return (byte) 1;
            case 2:
                // The runtime reads this array in step with the info string passed beside it.
                // Entries, including the two FieldVerifier objects, must keep their positions.
                Object[] objArr = {"", "", "", "", FieldVerifier.FIRST_ENUM, "", "", "", "", "", "", secondEnum = FieldVerifier.SECOND_ENUM, "", secondEnum, ""};
                Object messageInfo = GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
                return messageInfo;
            case 3:
                return new ProtoMessage2();
            case 4:
                // Each request gets a new LiteMessageBuilder, built over DEFAULT_INSTANCE.
                LiteMessageBuilder defaultInstanceProvider = new LiteMessageBuilder(DEFAULT_INSTANCE, (byte) 27);
                return defaultInstanceProvider;
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
