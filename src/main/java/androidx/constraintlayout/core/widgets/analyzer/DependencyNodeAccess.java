package androidx.constraintlayout.core.widgets.analyzer;

import java.util.List;

/**
 * Reaches DependencyNode's package-private fields and the package-private HelperReferences for the
 * bundled copy of the analyzer's run-group traversal (unnamed.RunGroup), which lives
 * outside this package.
 */
public final class DependencyNodeAccess {
    private DependencyNodeAccess() {
    }

    /** The run that owns the node. */
    public static WidgetRun run(DependencyNode node) {
        return node.mRun;
    }

    /** The nodes that depend on this one. */
    public static List<Dependency> dependencies(DependencyNode node) {
        return node.mDependencies;
    }

    /** The node's margin. */
    public static int margin(DependencyNode node) {
        return node.mMargin;
    }

    /** Whether the run is a helper's (barrier or guideline references) run. */
    public static boolean isHelperReferences(WidgetRun run) {
        return run instanceof HelperReferences;
    }
}
