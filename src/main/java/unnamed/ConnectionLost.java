/*
 * Immutable transport result recording a lost connection with an int code; two instances are equal
 * exactly when their codes match, and the hash is the code's own hash.
 */
package unnamed;

public final class ConnectionLost implements TransportResult {
    public final int code;

    public ConnectionLost(int i) {
        this.code = i;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof ConnectionLost) && this.code == ((ConnectionLost) other).code;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.code);
    }

    @Override
    public final String toString() {
        return "ConnectionLost(code=" + this.code + ")";
    }
}
