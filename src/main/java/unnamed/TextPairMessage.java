/*
 * Protobuf-lite message with two string fields, read through getFirstValue and getSecondValue,
 * both empty until set. The runtime drives it through dynamicMethod and finds its default instance
 * through the registration in the static block.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TextPairMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final TextPairMessage DEFAULT_INSTANCE;
    // Field names are resolved reflectively by the message runtime.
    private int zzd;
    private byte memoizedIsInitialized = 2;
    private String zze = "";
    private String zzf = "";

    static {
        TextPairMessage textPairMessage = new TextPairMessage();
        DEFAULT_INSTANCE = textPairMessage;
        GeneratedMessageLite.registerDefaultInstance(TextPairMessage.class, textPairMessage);
    }

    public static TextPairMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Ordinals follow MethodToInvoke: 0 reads the memoized initialized flag, 2 builds the
        // message info, 3 returns a new empty instance, 4 a builder and 5 the default instance.
        // Any other ordinal stores the flag, 0 for a null arg0 and 1 otherwise, and returns null.
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                Object[] objArr = {"", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new TextPairMessage();
            case 4:
                return new LiteMessageBuilder(DEFAULT_INSTANCE, (byte) 7);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    public final String getFirstValue() {
        return this.zze;
    }

    public final String getSecondValue() {
        return this.zzf;
    }
}
