package unnamed;

/**
 * Equality and hash follow the reason alone. The reason must be non-null, because equals and
 * hashCode dereference it.
 */
public final class FailedResult2 implements OperationResult {
    public final String reason;

    public FailedResult2(String str) {
        this.reason = str;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof FailedResult2) {
                String str = ((FailedResult2) other).reason;
                if (this.reason.equals(str)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return "Failed(reason=" + this.reason + ")";
    }
}
