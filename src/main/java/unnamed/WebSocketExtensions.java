/*
 * Immutable value type for six WebSocket extension settings, with equals, hashCode and toString
 * covering every field. The two window-bit settings are nullable Integers, so null is kept
 * distinct from any number, while the other four are plain booleans.
 */
package unnamed;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class WebSocketExtensions {

    public final boolean perMessageDeflate;
    public final Integer clientMaxWindowBits;
    public final boolean clientNoContextTakeover;
    public final Integer serverMaxWindowBits;
    public final boolean serverNoContextTakeover;
    public final boolean unknownValues;

    public WebSocketExtensions(boolean perMessageDeflate, Integer clientMaxWindowBits, boolean clientNoContextTakeover, Integer serverMaxWindowBits, boolean serverNoContextTakeover, boolean unknownValues) {
        this.perMessageDeflate = perMessageDeflate;
        this.clientMaxWindowBits = clientMaxWindowBits;
        this.clientNoContextTakeover = clientNoContextTakeover;
        this.serverMaxWindowBits = serverMaxWindowBits;
        this.serverNoContextTakeover = serverNoContextTakeover;
        this.unknownValues = unknownValues;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WebSocketExtensions)) {
            return false;
        }
        WebSocketExtensions webSocketExtensions = (WebSocketExtensions) obj;
        if (this.perMessageDeflate != webSocketExtensions.perMessageDeflate) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal and null against any number, e.g. 15, as
        // unequal.
        if (!Intrinsics.areEqual(this.clientMaxWindowBits, webSocketExtensions.clientMaxWindowBits)) {
            return false;
        }
        if (this.clientNoContextTakeover != webSocketExtensions.clientNoContextTakeover) {
            return false;
        }
        if (!Intrinsics.areEqual(this.serverMaxWindowBits, webSocketExtensions.serverMaxWindowBits)) {
            return false;
        }
        if (this.serverNoContextTakeover != webSocketExtensions.serverNoContextTakeover) {
            return false;
        }
        if (this.unknownValues != webSocketExtensions.unknownValues) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the six fields in declaration order, multiplying by 31 before each next one; null
        // window bits add 0, and Objects.hashCode boxes each boolean to its Boolean hash, 1231 for
        // true or 1237 for false.
        int deflateHash = Boolean.hashCode(this.perMessageDeflate) * 31;
        Integer clientBits = this.clientMaxWindowBits;
        int withClient = (((deflateHash + (clientBits == null ? 0 : clientBits.hashCode())) * 31) + Objects.hashCode(this.clientNoContextTakeover)) * 31;
        Integer serverBits = this.serverMaxWindowBits;
        int withServer = (((withClient + (serverBits != null ? serverBits.hashCode() : 0)) * 31) + Objects.hashCode(this.serverNoContextTakeover)) * 31;
        // With every field false or null the sum overflows int and ends as 1091412470: withServer
        // wraps from 35451149601 to 1091411233 before the last 1237 is added.
        return Boolean.hashCode(this.unknownValues) + withServer;
    }

    @Override
    public final String toString() {
        // Prints each field by name in declaration order, with null window bits shown as null.
        return "WebSocketExtensions(perMessageDeflate=" + this.perMessageDeflate + ", clientMaxWindowBits=" + this.clientMaxWindowBits + ", clientNoContextTakeover=" + this.clientNoContextTakeover + ", serverMaxWindowBits=" + this.serverMaxWindowBits + ", serverNoContextTakeover=" + this.serverNoContextTakeover + ", unknownValues=" + this.unknownValues + ")";
    }
}
