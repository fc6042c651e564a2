/*
 * Transport result carrying an integer code; two instances are equal exactly when their codes
 * match, and hashing and text follow the code, e.g. code 7 prints Retryable(code=7).
 */
package unnamed;

public final class RetryableError implements TransportResult {
    public final int code;

    public RetryableError(int code) {
        this.code = code;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RetryableError)) {
            return false;
        }
        return this.code == ((RetryableError) obj).code;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.code);
    }

    @Override
    public final String toString() {
        return "Retryable(code=" + this.code + ")";
    }
}
