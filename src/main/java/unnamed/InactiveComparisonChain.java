/*
 * A comparison chain whose outcome is already settled. Each compare call ignores its arguments and
 * returns this same instance, so result() keeps returning the int given at construction.
 */
package unnamed;

import java.util.Comparator;

/**
 * Guava ComparisonChain.InactiveComparisonChain: every comparison keeps the settled result and returns this.
 */
public final class InactiveComparisonChain extends ComparisonChain {
    public final int result;

    public InactiveComparisonChain(int result) {
        this.result = result;
    }

    public final int result() {
        return this.result;
    }

    /**
     * The comparator is never called, so later fields cannot change the outcome.
     */
    public final ComparisonChain compare(Object left, Object right, Comparator comparator) {
        return this;
    }

    public final ComparisonChain compareTrueFirst(boolean left, boolean right) {
        return this;
    }

    public final ComparisonChain compareFalseFirst(boolean left, boolean right) {
        return this;
    }

    public final ComparisonChain compare(int left, int right) {
        return this;
    }
}
