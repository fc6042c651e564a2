package androidx.constraintlayout.core.widgets.analyzer;


import androidx.compose.foundation.gestures.Orientation;
import androidx.constraintlayout.core.widgets.analyzer.DependencyNode;
import androidx.constraintlayout.core.widgets.analyzer.Dependency;
import androidx.constraintlayout.core.widgets.analyzer.WidgetRun;
import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.Guideline;
/**
 * Run for a guide widget. Its start anchor is placed at a fixed offset from the parent's start, a
 * fixed offset back from the parent's end, or a fraction of the parent's end. The widget's own
 * start and end then follow that anchor.
 *
 * <p>Sits in the analyzer's package, under its own name, since WidgetRun's abstract members and
 * fields are package-private there.
 */
public final class GuidelineRun extends WidgetRun {
    public GuidelineRun(ConstraintWidget widget) {
        super(widget);
    }

    @Override
    public final void update(Dependency dependency) {
        DependencyNode radiusAnchor = this.start;
        // This acts only once the anchor is ready and still unresolved. The position is the source
        // value times relativePercent, rounded by adding 0.5 and truncating. For example, 400 *
        // 0.25 + 0.5 = 100.5 gives 100.
        if (radiusAnchor.readyToSolve && !radiusAnchor.resolved) {
            DependencyNode sourceAnchor = (DependencyNode) radiusAnchor.mTargets.get(0);
            Guideline ratioHelper = (Guideline) this.mWidget;
            float value = sourceAnchor.value * ratioHelper.getRelativePercent() + 0.5f;
            radiusAnchor.resolve((int) value);
        }
    }

    @Override
    public final void apply() {
        ConstraintWidget widget = this.mWidget;
        Guideline ratioHelper = (Guideline) widget;
        int startGuide = ratioHelper.getRelativeBegin();
        int endGuide = ratioHelper.getRelativeEnd();
        int orientation = ratioHelper.getOrientation();
        DependencyNode radiusAnchor = this.start;

        // Orientation 1 uses the parent's horizontal run and anything else uses the vertical run.
        // A beginOffset other than -1 wins over endOffset.
        if (orientation == 1) {
            if (startGuide != -1) {
                radiusAnchor.mTargets.add(widget.mParent.mHorizontalRun.start);
                this.mWidget.mParent.mHorizontalRun.start.mDependencies.add(radiusAnchor);
                radiusAnchor.mMargin = startGuide;
            } else if (endGuide != -1) {
                radiusAnchor.mTargets.add(widget.mParent.mHorizontalRun.end);
                this.mWidget.mParent.mHorizontalRun.end.mDependencies.add(radiusAnchor);
                // The end offset is negated because it is measured back from the parent's end.
                radiusAnchor.mMargin = -endGuide;
            } else {
                // With neither offset set, the value comes later from update, based
                // on the parent's end.
                radiusAnchor.delegateToWidgetRun = true;
                radiusAnchor.mTargets.add(widget.mParent.mHorizontalRun.end);
                this.mWidget.mParent.mHorizontalRun.end.mDependencies.add(radiusAnchor);
            }
            addDependency(this.mWidget.mHorizontalRun.start);
            addDependency(this.mWidget.mHorizontalRun.end);
        } else {
            if (startGuide != -1) {
                radiusAnchor.mTargets.add(widget.mParent.mVerticalRun.start);
                this.mWidget.mParent.mVerticalRun.start.mDependencies.add(radiusAnchor);
                radiusAnchor.mMargin = startGuide;
            } else if (endGuide != -1) {
                radiusAnchor.mTargets.add(widget.mParent.mVerticalRun.end);
                this.mWidget.mParent.mVerticalRun.end.mDependencies.add(radiusAnchor);
                radiusAnchor.mMargin = -endGuide;
            } else {
                radiusAnchor.delegateToWidgetRun = true;
                radiusAnchor.mTargets.add(widget.mParent.mVerticalRun.end);
                this.mWidget.mParent.mVerticalRun.end.mDependencies.add(radiusAnchor);
            }
            addDependency(this.mWidget.mVerticalRun.start);
            addDependency(this.mWidget.mVerticalRun.end);
        }
    }

    /**
     * The link goes both ways: dependents carry updates forward, and targets are what the
     * destination reads from.
     */
    public final void addDependency(DependencyNode destinationAnchor) {
        DependencyNode radiusAnchor = this.start;
        radiusAnchor.mDependencies.add(destinationAnchor);
        destinationAnchor.mTargets.add(radiusAnchor);
    }

    // WidgetRun's other abstract members, which the bundled copy lacks, as the library's run has them.
    @Override
    void clear() {
        start.clear();
    }

    @Override
    void reset() {
        start.resolved = false;
        end.resolved = false;
    }

    @Override
    boolean supportsWrapComputation() {
        return false;
    }

    @Override
    void applyToWidget() {
        if (((Guideline) mWidget).getOrientation() == 1) {
            mWidget.setX(start.value);
        } else {
            mWidget.setY(start.value);
        }
    }
}
