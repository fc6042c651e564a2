package unnamed;

import java.util.ArrayList;

public final class ChildRangeGuard implements RangeGuard {
    public final int index;
    public final RangeOwner owner;

    public ChildRangeGuard(RangeOwner state, int index) {
        this.owner = state;
        this.index = index;
    }

    @Override
    public final boolean matches(ArrayList relations, ArrayList testCases) {
        Node node = this.owner.parent;
        int i = this.index;
        // A negative index fails straight away when there is a parent and its root is empty.
        // Otherwise one item at the index is checked.
        if (node != null && i < 0) {
            if (node.getRoot().isEmpty()) {
                return false;
            }
        }
        return this.owner.dispatch(i, 1, relations, testCases);
    }
}
