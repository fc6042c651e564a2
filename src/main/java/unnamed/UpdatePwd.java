/*
 * A serializable value holding a new and an old password string. equals and hashCode are based on
 * both fields.
 */
package unnamed;


import kotlinx.serialization.Serializable;
import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;
@Serializable
public final class UpdatePwd {
    public static final UpdatePwdCompanion Companion = new UpdatePwdCompanion();

    /**
     * Public and mutable, and either field may be null.
     */
    public String newPassword;

    public String oldPassword;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UpdatePwd)) {
            return false;
        }
        UpdatePwd updatePwd = (UpdatePwd) o;
        // Intrinsics.areEqual treats two nulls as equal, so two instances with both fields null
        // are equal.
        if (Intrinsics.areEqual(this.newPassword, updatePwd.newPassword)) {
            if (Intrinsics.areEqual(this.oldPassword, updatePwd.oldPassword)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null field hashes as 0, in line with equals.
        return Objects.hashCode(this.oldPassword) + (Objects.hashCode(this.newPassword) * 31);
    }

    @Override
    public final String toString() {
        return "UpdatePwd(newPassword=" + this.newPassword + ", oldPassword=" + this.oldPassword + ")";
    }
}
