/*
 * Protobuf lite message with five int fields that answers the runtime's requests through
 * dynamicMethod. It supplies the shared default instance registered at class load, new instances,
 * a builder and its schema info.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    /**
     * Created before the static block runs, so registration sees a built instance. version starts
     * at 2 for it and for every new instance.
     */
    private static final ProtoMessage defaultInstance = new ProtoMessage();
    private int pageCount;
    private int pageSize;
    private int offset;
    private int limit;
    private int version = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(ProtoMessage.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Ordinals follow GeneratedMessageLite.MethodToInvoke: 0 returns the memoized-initialized
        // byte 1, 2 builds message info, 3 a new instance, 4 a builder, and 5 the default
        // instance. Anything else returns null.
        int caseIndex = method.ordinal();
        if (caseIndex != 0) {
            if (caseIndex != 2) {
                if (caseIndex != 3) {
                    if (caseIndex != 4) {
                        if (caseIndex != 5) {
                            return null;
                        }
                        return ProtoMessage.defaultInstance;
                    }
                    return new LiteMessageBuilder(ProtoMessage.defaultInstance, (byte) 20);
                }
                return new ProtoMessage();
            }
            Object[] objects = new Object[]{
                    "",
                    "",
                    FieldVerifiers.verifier,
                    "",
                    "",
                    ""
            };

            ProtoMessage defaultInstance = ProtoMessage.defaultInstance;
            return newMessageInfo(defaultInstance,
                    "",
                    objects

            );
        }
        return (byte) 1;
    }
}
