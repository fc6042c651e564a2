package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The builder of the app's protobuf-lite messages (ProtoMessage, ProtoMessage2, ProtoStringMessage). R8 merged
 * their generated Builder classes into one; kind tells which message a builder was made for.
 */
public final class LiteMessageBuilder extends GeneratedMessageLite.Builder {
    public final byte kind;

    public LiteMessageBuilder(GeneratedMessageLite defaultInstance, byte kind) {
        super(defaultInstance);
        this.kind = kind;
    }
}
