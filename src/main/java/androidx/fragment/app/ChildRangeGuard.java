/*
 * Fragment back-stack operation generator that pops the entry mId from the owning FragmentManager.
 * When mId is negative, the primary navigation fragment's child manager gets the first try at the
 * pop.
 */
package androidx.fragment.app;

import java.util.ArrayList;

public final class ChildRangeGuard implements FragmentManager.OpGenerator {
    public final int mId;
    public final FragmentManager owner;

    public ChildRangeGuard(FragmentManager state, int index) {
        this.owner = state;
        this.mId = index;
    }

    @Override
    public final boolean generateOps(ArrayList relations, ArrayList testCases) {
        Fragment node = this.owner.mPrimaryNav;
        int i = this.mId;
        if (node != null && i < 0) {
            if (node.getChildFragmentManager().popBackStackImmediate()) {
                // The child manager already handled the pop, so this manager adds no ops and
                // reports false.
                return false;
            }
        }
        return this.owner.popBackStackState(relations, testCases, null, i, 1);
    }
}
