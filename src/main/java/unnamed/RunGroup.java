/*
 * Walks constraint-layout dependency nodes to find how far a chain of widget runs reaches.
 * traverseEnd and traverseStart recurse into dependents that belong to other runs, shifting the
 * value by each dependent's margin, and combine the results with min or max respectively. When the
 * walk starts at a run's end anchor (or start anchor, for traverseStart), it also crosses that run
 * to the opposite anchor using the run's wrap dimension.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import androidx.constraintlayout.core.widgets.analyzer.DependencyNode;
import androidx.constraintlayout.core.widgets.analyzer.Dependency;
import androidx.constraintlayout.core.widgets.analyzer.DependencyNodeAccess;
import androidx.constraintlayout.core.widgets.analyzer.WidgetRun;

public final class RunGroup {
    public ArrayList mRuns;
    public WidgetRun mFirstRun;

    /**
     * Follows dependent anchors in other containers, offsetting the constraint by each anchor's mMargin,
     * and stops at HelperReferences containers.
     */
    public static long traverseEnd(DependencyNode anchor, long constraint) {
        WidgetRun container = DependencyNodeAccess.run(anchor);
        List arrayList = DependencyNodeAccess.dependencies(anchor);
        if (DependencyNodeAccess.isHelperReferences(container)) {
            return constraint;
        }
        // Starting from the incoming value means a node that has no cross-run dependents and is
        // not the run's end anchor returns constraint unchanged.
        long min = constraint;
        for (int i = 0; i < arrayList.size(); i++) {
            Dependency element = (Dependency)arrayList.get(i);
            if (element instanceof DependencyNode) {
                DependencyNode anchor2 = (DependencyNode)element;
                // Dependents inside the same run are skipped here; the crossing below handles the
                // run itself.
                if (DependencyNodeAccess.run(anchor2) != container) {
                    // For example, constraint 100 and a dependent with margin 8 recurse with 108,
                    // and through min that branch can only lower the result.
                    min = Math.min(min, traverseEnd(anchor2, DependencyNodeAccess.margin(anchor2) + constraint));
                }
            }
        }
        DependencyNode anchor3 = container.end;
        DependencyNode anchor4 = container.start;
        // From the end anchor, the bound crosses the container to start. For example, with constraint
        // 100, getWrapDimension() 30 and start.mMargin 5, length is 70 and the candidate is 65.
        if (anchor == anchor3) {
            long length = constraint - container.getWrapDimension();
            return Math.min(Math.min(min, traverseEnd(anchor4, length)), length - DependencyNodeAccess.margin(anchor4));
        } else {
            return min;
        }
    }

    /**
     * Mirrors traverseEnd. It takes maxima, and crosses from start to end by adding getWrapDimension().
     */
    public static long traverseStart(DependencyNode anchor, long constraint) {
        WidgetRun container = DependencyNodeAccess.run(anchor);
        List arrayList = DependencyNodeAccess.dependencies(anchor);
        if (DependencyNodeAccess.isHelperReferences(container)) {
            return constraint;
        }
        long max = constraint;
        for (int i = 0; i < arrayList.size(); i++) {
            Dependency element = (Dependency)arrayList.get(i);
            if (element instanceof DependencyNode) {
                DependencyNode anchor2 = (DependencyNode)element;
                if (DependencyNodeAccess.run(anchor2) != container) {
                    max = Math.max(max, traverseStart(anchor2, DependencyNodeAccess.margin(anchor2) + constraint));
                }
            }
        }
        DependencyNode anchor3 = container.start;
        DependencyNode anchor4 = container.end;
        if (anchor == anchor3) {
            // For example, constraint 100, getWrapDimension() 30 and end margin 5 give length 130
            // and candidate 125.
            long length = container.getWrapDimension() + constraint;
            return Math.max(Math.max(max, traverseStart(anchor4, length)), length - DependencyNodeAccess.margin(anchor4));
        } else {
            // Any anchor other than the run's start keeps just the cross-run maximum.
            return max;
        }
    }
}
