package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * A saved-state char wrapped for serialization (savedstate's private
 * serialization.serializers.CharValue), with the members the bundled CharValueSerializer uses:
 * the deserializing constructor, which takes the mask of the fields read, and the value.
 */
public final class CharValue {
    private final char value;

    public CharValue(int seenMask, char value, Object marker) {
        // The one field, "value", is required: a structure without it is refused.
        if ((seenMask & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, CharValueSerializer.INSTANCE.getDescriptor());
        }
        this.value = value;
    }

    public final char getValue() {
        return this.value;
    }
}
