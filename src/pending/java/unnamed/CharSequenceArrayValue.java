package unnamed;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import java.util.Arrays;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * A copy of savedstate's package-private androidx.savedstate.serialization.serializers.CharSequenceArrayValue
 * (SerializableValue = its package-private interface, CharSequenceArrayValueCompanion/Serializer = its Companion and
 * $$serializer; its private _childSerializers lambda comes through LibraryPrivateAccess). It stays pending: moving it into
 * that package would replace the library's own class of the same name.
 */
@Serializable
public final class CharSequenceArrayValue implements SerializableValue {
  public static final CharSequenceArrayValueCompanion Companion = new CharSequenceArrayValueCompanion();
  public static final Lazy[] $childSerializers;
  public final String[] value;

  public CharSequenceArrayValue(int i, String[] strArr) {
    // i is a presence mask and bit 0 must be set. For example, 1 or 3 pass, while 0 or 2 reach
    // throwMissingFieldException and then throw.
    if (1 != (i & 1)) {
      PluginExceptionsKt.throwMissingFieldException(i, 1, CharSequenceArrayValueSerializer.INSTANCE.getDescriptor());
      throw null;
    }
    this.value = strArr;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof CharSequenceArrayValue)) {
      return false;
    }
    CharSequenceArrayValue other = (CharSequenceArrayValue) obj;
    if (!Intrinsics.areEqual(this.value, other.value)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Hashes array contents rather than identity; a null array hashes to 0.
    return Arrays.hashCode(this.value);
  }

  @Override
  public final String toString() {
    return new StringBuilder("CharSequenceArrayValue(value=").append(Arrays.toString(this.value)).append(')').toString();
  }

  static {
    Function0 initializer = LibraryPrivateAccess.charSequenceArrayValueChildSerializer();
    // One entry, for the single value field.
    Lazy[] b = new Lazy[]{LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, initializer)};
    $childSerializers = b;
  }
}
