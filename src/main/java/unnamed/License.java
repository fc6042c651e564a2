/*
 * A serializable value of three strings, clientId, password and username, that is compared, hashed
 * and printed field by field. The no-argument constructor starts every field as an empty string.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;


import kotlinx.serialization.Serializable;
@Serializable
public final class License {
    public static final LicenseCompanion Companion = new LicenseCompanion();
    public String clientId;
    public String password;
    public String username;

    public License() {
        this.clientId = "";
        this.password = "";
        this.username = "";
    }

    /**
     * Assigns nothing, so all three fields start as null. clientId and username must be set before
     * hashCode is called, because it calls hashCode on them directly.
     */
    public License(int i) {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof License)) {
            return false;
        }
        License license = (License) obj;
        // Intrinsics.areEqual accepts nulls, so equals works even on fields that were never set.
        return Intrinsics.areEqual(this.clientId, license.clientId) && Intrinsics.areEqual(this.password, license.password) && Intrinsics.areEqual(this.username, license.username);
    }

    @Override
    public final int hashCode() {
        // Objects.hashCode gives 0 for a null password, while clientId and username must be
        // non-null.
        return this.username.hashCode() + (this.clientId.hashCode() * 31 + Objects.hashCode(this.password)) * 31;
    }

    @Override
    public final String toString() {
        String str = this.clientId;
        String str2 = this.password;
        String str3 = this.username;
        StringBuilder buildLabeled = new StringBuilder("License(clientId=").append(str).append(", password=").append(str2).append(", username=");
        return buildLabeled.append(str3).append(")").toString();
    }
}
