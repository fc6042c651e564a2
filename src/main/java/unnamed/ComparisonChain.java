package unnamed;

import java.util.Comparator;

/**
 * Guava ComparisonChain (the members the copy keeps); InactiveComparisonChain is the
 * settled one that returns itself from all of them.
 */
public abstract class ComparisonChain {
    public abstract int result();

    public abstract ComparisonChain compare(Object left, Object right, Comparator comparator);

    public abstract ComparisonChain compareTrueFirst(boolean left, boolean right);

    public abstract ComparisonChain compareFalseFirst(boolean left, boolean right);

    public abstract ComparisonChain compare(int left, int right);
}
