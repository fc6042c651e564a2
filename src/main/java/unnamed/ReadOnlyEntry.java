/*
 * An immutable Map.Entry whose behaviour depends on kind. The String/List constructor always sets
 * kind 2, and the general constructor accepts any kind. Kinds 0 and 2 compare like map entries:
 * equal when both key and value are equal, with the hash being key hash XOR value hash. Other
 * kinds fall back to Object's equals, hashCode and toString. setValue throws for every kind.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.markers.KMappedMarker;

public class ReadOnlyEntry implements Map.Entry, KMappedMarker {
    public final byte kind;
    public final Object key;
    public final Object value;

    /**
     * Both arguments must be non-null; getClass() throws NullPointerException on null.
     */
    public ReadOnlyEntry(String str, List list) {
        this.kind = 2;
        str.getClass();
        list.getClass();
        this.key = str;
        this.value = list;
    }

    @Override
    public boolean equals(Object obj) {
        switch (this.kind) {
            case 0: {
                Map.Entry entry = obj instanceof Map.Entry ? (Map.Entry) obj : null;
                // Null keys and values are allowed here, and areEqual treats two nulls as equal.
                return entry != null && Intrinsics.areEqual(entry.getKey(), this.key) && Intrinsics.areEqual(entry.getValue(), getValue());
            }
            case 2:
                // Kind 2 casts the stored key and value, so they must be a String and a List.
                return (obj instanceof Map.Entry) && Intrinsics.areEqual(((Map.Entry) obj).getKey(), (String) this.key) && Intrinsics.areEqual(((Map.Entry) obj).getValue(), (List) this.value);
            default:
                return super.equals(obj);
        }
    }

    @Override
    public final Object getKey() {
        switch (this.kind) {
            case 0:
                return this.key;
            case 1:
                return this.key;
            default:
                // Kinds 0 and 1 return the key as stored; any other kind casts it to String, so
                // such entries must hold a String key.
                return (String) this.key;
        }
    }

    @Override
    public Object getValue() {
        switch (this.kind) {
            case 0:
                return this.value;
            case 1:
                return this.value;
            default:
                return (List) this.value;
        }
    }

    @Override
    public int hashCode() {
        switch (this.kind) {
            case 0: {
                Object key = this.key;
                // A null key or value counts as 0, so key "a" with a null value hashes to
                // "a".hashCode().
                int keyHash = key != null ? key.hashCode() : 0;
                Object value = getValue();
                return keyHash ^ (value != null ? value.hashCode() : 0);
            }
            case 2:
                return ((String) this.key).hashCode() ^ ((List) this.value).hashCode();
            default:
                return super.hashCode();
        }
    }

    @Override
    public Object setValue(Object obj) {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                return this.key + "=" + getValue();
            case 2:
                return ((String) this.key) + '=' + ((List) this.value);
            default:
                return super.toString();
        }
    }

    /**
     * General constructor: kind selects the behaviour, and no null checks are done.
     */
    public ReadOnlyEntry(Object key, Object value, byte kind) {
        this.kind = kind;
        this.key = key;
        this.value = value;
    }
}
