/*
 * Identifies a typed attribute by a non-blank name paired with a type descriptor. Equality and
 * hash combine both parts, so two keys with the same name but different types are distinct, while
 * toString shows only the name.
 */
package unnamed;

import io.ktor.util.reflect.TypeInfo;
import kotlin.text.StringsKt;

public final class AttributeKey {
    public final String name;
    public final TypeInfo type;

    public AttributeKey(String name, TypeInfo typeDescriptor) {
        this.name = name;
        this.type = typeDescriptor;
        // Both fields are assigned first; a name that is empty or only whitespace then makes
        // construction fail with IllegalArgumentException.
        if (StringsKt.isBlank(name)) {
            throw new IllegalArgumentException("Name can't be blank");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AttributeKey) {
                AttributeKey attributeKey = (AttributeKey) obj;
                if (this.name.equals(attributeKey.name) && this.type.equals(attributeKey.type)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The result is 31 times the name hash plus the type hash, matching equals, which compares
        // both fields.
        int hashCode = this.name.hashCode() * 31;
        return this.type.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        return "AttributeKey: ".concat(this.name);
    }
}
