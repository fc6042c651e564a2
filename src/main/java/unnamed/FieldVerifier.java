package unnamed;

import com.google.protobuf.Internal;

/**
 * The enum checks that ProtoMessage2's message info names for its two enum fields. Which enums
 * they are isn't in the tree; each accepts any number that isn't negative, as a proto3 enum's
 * known values are.
 */
public enum FieldVerifier implements Internal.EnumVerifier {
    FIRST_ENUM,
    SECOND_ENUM;

    @Override
    public boolean isInRange(int number) {
        return number >= 0;
    }
}
