package unnamed;


import androidx.compose.foundation.gestures.Orientation;
/**
 * Run for a guide widget. Its start anchor is placed at a fixed offset from the parent's start, a
 * fixed offset back from the parent's end, or a fraction of the parent's end. The widget's own
 * start and end then follow that anchor.
 */
public final class DimensionRatioConstraint extends ConstraintRun {
    public DimensionRatioConstraint(LayoutWidget widget) {
        super(widget);
    }

    @Override
    public final void applyDimensionRatio(RunDependency dependency) {
        AnchorNode radiusAnchor = this.start;
        // This acts only once the anchor is ready and still unresolved. The position is the source
        // value times relativePercent, rounded by adding 0.5 and truncating. For example, 400 *
        // 0.25 + 0.5 = 100.5 gives 100.
        if (radiusAnchor.ready && !radiusAnchor.resolved) {
            AnchorNode sourceAnchor = (AnchorNode) radiusAnchor.targets.get(0);
            GuideWidget ratioHelper = (GuideWidget) this.widget;
            float value = sourceAnchor.value * ratioHelper.relativePercent + 0.5f;
            radiusAnchor.resolve((int) value);
        }
    }

    @Override
    public final void addConstraints() {
        LayoutWidget widget = this.widget;
        GuideWidget ratioHelper = (GuideWidget) widget;
        int startGuide = ratioHelper.beginOffset;
        int endGuide = ratioHelper.endOffset;
        int orientation = ratioHelper.orientation;
        AnchorNode radiusAnchor = this.start;

        // Orientation 1 uses the parent's horizontal run and anything else uses the vertical run.
        // A beginOffset other than -1 wins over endOffset.
        if (orientation == 1) {
            if (startGuide != -1) {
                radiusAnchor.targets.add(widget.parent.horizontalRun.start);
                this.widget.parent.horizontalRun.start.dependents.add(radiusAnchor);
                radiusAnchor.margin = startGuide;
            } else if (endGuide != -1) {
                radiusAnchor.targets.add(widget.parent.horizontalRun.end);
                this.widget.parent.horizontalRun.end.dependents.add(radiusAnchor);
                // The end offset is negated because it is measured back from the parent's end.
                radiusAnchor.margin = -endGuide;
            } else {
                // With neither offset set, the value comes later from applyDimensionRatio, based
                // on the parent's end.
                radiusAnchor.delegateToRun = true;
                radiusAnchor.targets.add(widget.parent.horizontalRun.end);
                this.widget.parent.horizontalRun.end.dependents.add(radiusAnchor);
            }
            connectAnchors(this.widget.horizontalRun.start);
            connectAnchors(this.widget.horizontalRun.end);
        } else {
            if (startGuide != -1) {
                radiusAnchor.targets.add(widget.parent.verticalRun.start);
                this.widget.parent.verticalRun.start.dependents.add(radiusAnchor);
                radiusAnchor.margin = startGuide;
            } else if (endGuide != -1) {
                radiusAnchor.targets.add(widget.parent.verticalRun.end);
                this.widget.parent.verticalRun.end.dependents.add(radiusAnchor);
                radiusAnchor.margin = -endGuide;
            } else {
                radiusAnchor.delegateToRun = true;
                radiusAnchor.targets.add(widget.parent.verticalRun.end);
                this.widget.parent.verticalRun.end.dependents.add(radiusAnchor);
            }
            connectAnchors(this.widget.verticalRun.start);
            connectAnchors(this.widget.verticalRun.end);
        }
    }

    /**
     * The link goes both ways: dependents carry updates forward, and targets are what the
     * destination reads from.
     */
    public final void connectAnchors(AnchorNode destinationAnchor) {
        AnchorNode radiusAnchor = this.start;
        radiusAnchor.dependents.add(destinationAnchor);
        destinationAnchor.targets.add(radiusAnchor);
    }
}
