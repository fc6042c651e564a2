package unnamed;

import java.util.ArrayList;
import androidx.constraintlayout.core.widgets.analyzer.DependencyNode;
import androidx.constraintlayout.core.widgets.analyzer.Dependency;
import androidx.constraintlayout.core.widgets.analyzer.HelperReferences;
import androidx.constraintlayout.core.widgets.analyzer.WidgetRun;

public final class OffsetCalculator {
    public ArrayList mRuns;
    public WidgetRun mFirstRun;

    /**
     * Follows dependent anchors in other containers, offsetting the constraint by each anchor's mMargin,
     * and stops at HelperReferences containers.
     */
    public static long traverseEnd(DependencyNode anchor, long constraint) {
        WidgetRun container = anchor.mRun;
        ArrayList arrayList = anchor.mDependencies;
        if (container instanceof HelperReferences) {
            return constraint;
        }
        long min = constraint;
        for (int i = 0; i < arrayList.size(); i++) {
            Dependency element = (Dependency)arrayList.get(i);
            if (element instanceof DependencyNode) {
                DependencyNode anchor2 = (DependencyNode)element;
                if (anchor2.mRun != container) {
                    min = Math.min(min, traverseEnd(anchor2, anchor2.mMargin + constraint));
                }
            }
        }
        DependencyNode anchor3 = container.end;
        DependencyNode anchor4 = container.start;
        // From the end anchor, the bound crosses the container to start. For example, with constraint
        // 100, getWrapDimension() 30 and start.mMargin 5, length is 70 and the candidate is 65.
        if (anchor == anchor3) {
            long length = constraint - container.getWrapDimension();
            return Math.min(Math.min(min, traverseEnd(anchor4, length)), length - anchor4.mMargin);
        } else {
            return min;
        }
    }

    /**
     * Mirrors traverseEnd. It takes maxima, and crosses from start to end by adding getWrapDimension().
     */
    public static long traverseStart(DependencyNode anchor, long constraint) {
        WidgetRun container = anchor.mRun;
        ArrayList arrayList = anchor.mDependencies;
        if (container instanceof HelperReferences) {
            return constraint;
        }
        long max = constraint;
        for (int i = 0; i < arrayList.size(); i++) {
            Dependency element = (Dependency)arrayList.get(i);
            if (element instanceof DependencyNode) {
                DependencyNode anchor2 = (DependencyNode)element;
                if (anchor2.mRun != container) {
                    max = Math.max(max, traverseStart(anchor2, anchor2.mMargin + constraint));
                }
            }
        }
        DependencyNode anchor3 = container.start;
        DependencyNode anchor4 = container.end;
        if (anchor == anchor3) {
            long length = container.getWrapDimension() + constraint;
            return Math.max(Math.max(max, traverseStart(anchor4, length)), length - anchor4.mMargin);
        } else {
            return max;
        }
    }
}
