/*
 * Immutable result pairing a LeaseAction with a delay in milliseconds and the next attempt number,
 * compared and hashed on all three.
 */
package unnamed;

import java.util.Objects;

public final class LeaseDecision {
    public final LeaseAction action;
    public final long delayMs;
    public final int nextAttempt;

    public LeaseDecision(LeaseAction action, long delayMs, int nextAttempt) {
        this.action = action;
        this.delayMs = delayMs;
        this.nextAttempt = nextAttempt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LeaseDecision) {
                LeaseDecision other = (LeaseDecision) obj;
                // action is compared by identity, not with equals.
                if (this.action != other.action || this.delayMs != other.delayMs || this.nextAttempt != other.nextAttempt) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.action.hashCode() * 31;
        long delay = this.delayMs;
        // Objects.hashCode boxes the long and so yields Long.hashCode; with action hash h, delayMs
        // 1000 and nextAttempt 2, the result is (h × 31 + 1000) × 31 + 2.
        return Integer.hashCode(this.nextAttempt) + (hashCode + Objects.hashCode(delay)) * 31;
    }

    @Override
    public final String toString() {
        return "LeaseDecision(action=" + this.action + ", delayMs=" + this.delayMs + ", nextAttempt=" + this.nextAttempt + ")";
    }
}
