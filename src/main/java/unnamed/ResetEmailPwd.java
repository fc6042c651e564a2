/*
 * Mutable payload that carries a code, an email and a password. Equality, hash and string form all
 * use the three fields, and a shared Companion instance is exposed as a static field.
 */
package unnamed;


import kotlinx.serialization.Serializable;
import kotlin.jvm.internal.Intrinsics;
@Serializable
public final class ResetEmailPwd {
    public String code;
    public String email;
    public String password;
    public static final ResetEmailPwdCompanion Companion = new ResetEmailPwdCompanion();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResetEmailPwd)) {
            return false;
        }
        ResetEmailPwd resetEmailPwd = (ResetEmailPwd)other;
        if (!Intrinsics.areEqual(this.code, resetEmailPwd.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, resetEmailPwd.email)) {
            return false;
        }
        return Intrinsics.areEqual(this.password, resetEmailPwd.password);
    }

    @Override
    public final int hashCode() {
        // A null field contributes zero, so fields need not be set before hashing.
        return ((this.code == null ? 0 : this.code.hashCode()) * 31 + (this.email == null ? 0 : this.email.hashCode())) * 31 + (this.password == null ? 0 : this.password.hashCode());
    }

    @Override
    public final String toString() {
        return "ResetEmailPwd(code=" + this.code + ", email=" + this.email + ", password=" + this.password + ")";
    }
}
