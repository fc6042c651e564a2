/*
 * Wraps a TextAnnotatedStringNode as a delegated modifier node and forwards measurement, intrinsic
 * sizes and drawing to it unchanged. This node itself only feeds events to the
 * SelectionController. Attach and observed-read changes push the current LocalPinnableContainer
 * into the controller, and detach pushes null. Global positioning passes along the latest
 * coordinates. The isPlaced flag turns repeated placement callbacks into a single onPlaced and
 * onUnplaced pair. A null controller is rejected when the node is built.
 */
package unnamed;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.node.DrawModifierNode;
import androidx.compose.ui.node.LayoutModifierNode;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.foundation.text.modifiers.SelectionController;
import kotlin.jvm.functions.Function1;
import java.util.List;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.layout.PinnableContainer;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import androidx.compose.ui.node.ObserverModifierNode;
import androidx.compose.ui.node.ObserverModifierNodeKt;
import androidx.compose.ui.node.UnplacedAwareModifierNode;
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode;
import kotlin.jvm.internal.Ref;
import androidx.compose.ui.node.LayoutAwareModifierNode;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.graphics.ColorProducer;
import androidx.compose.ui.node.GlobalPositionAwareModifierNode;

/**
 * Static text node that hands layout and drawing to a TextAnnotatedStringNode and keeps its
 * SelectionController's coordinates and pinnable container current.
 */
public final class SelectableTextAnnotatedStringNode extends DelegatingLayoutNodeBridge implements LayoutModifierNode, DrawModifierNode, GlobalPositionAwareModifierNode, CompositionLocalConsumerModifierNode, ObserverModifierNode, LayoutAwareModifierNode, UnplacedAwareModifierNode {
    /**
     * True between a forwarded onPlaced and the matching onUnplaced, and false when the node is
     * new.
     */
    public boolean isPlaced;
    /**
     * Checked to be non-null when the node is built, but each callback still reads it into a local
     * and tests it before use.
     */
    public SelectionController selectionController;
    /**
     * Does all measurement, intrinsic sizing and drawing for this node; it is the same instance
     * passed to delegate().
     */
    public final TextAnnotatedStringNode textAnnotatedStringNode;

    public SelectableTextAnnotatedStringNode(AnnotatedString text, TextStyle style, FontFamily.Resolver fontResolver, Function1 onTextLayout, int overflow, boolean softWrap, int maxLines, int minLines, List placeholders, Function1 onPlaceholderLayout, SelectionController selectionController, ColorProducer color) {
        this.selectionController = selectionController;
        // The same controller goes to the delegate, so its text layout and this node's lifecycle
        // events reach one controller.
        TextAnnotatedStringNode delegateLayoutNode = TextAnnotatedStringNodeCalls.create(text, style, fontResolver, onTextLayout, overflow, softWrap, maxLines, minLines, placeholders, onPlaceholderLayout, selectionController, color);
        // The delegate is built and registered before the null check below, so a null controller
        // throws only after this step.
        delegate(delegateLayoutNode);
        textAnnotatedStringNode = delegateLayoutNode;
        // Runs last in the constructor; any node that finishes construction holds a non-null
        // controller.
        if (this.selectionController == null) {
            throw new IllegalStateException("Do not use SelectionCapableStaticTextModifier unless selectionController != null");
        }
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope host, IntrinsicMeasurable measurable, int constraints) {
        // This and the other three intrinsic methods return the delegate's answer as is; this node
        // adds no size of its own.
        return textAnnotatedStringNode.minIntrinsicWidth(host, measurable, constraints);
    }

    @Override
    public final void onUnplaced() {
        // The isPlaced flag makes this a no-op unless onPlaced ran, so the controller's onUnplaced
        // pairs with a single onPlaced.
        if (isPlaced) {
            isPlaced = false;
            SelectionController selectionController = this.selectionController;
            if (selectionController != null) {
                selectionController.onUnplaced();
            }
        }
    }

    @Override
    public final boolean getShouldAutoInvalidate() {
        // Returning false tells Compose not to re-run layout and draw for this node automatically
        // when it is updated.
        return false;
    }

    @Override
    public final void onObservedReadsChanged() {
        SelectionController selectionController = this.selectionController;
        if (selectionController != null) {
            // Reading through retrievePinnableContainer registers the read again, so the next
            // change of LocalPinnableContainer calls this method once more.
            PinnableContainer pinnableContainer = retrievePinnableContainer();
            // The container is re-read whenever the LocalPinnableContainer read changes, so the
            // controller keeps the current one.
            selectionController.updatePinnableContainer(pinnableContainer);
        }
    }

    @Override
    public final void onDetach() {
        SelectionController selectionController = this.selectionController;
        if (selectionController != null) {
            // Detach clears the stored pinnable container to null.
            selectionController.updatePinnableContainer(null);
        }
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
        // The measure result, including its size and placement, comes entirely from the delegate.
        return TextAnnotatedStringNodeCalls.measure(textAnnotatedStringNode, scope, measurable, constraints);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope host, IntrinsicMeasurable measurable, int constraints) {
        return textAnnotatedStringNode.maxIntrinsicWidth(host, measurable, constraints);
    }

    public final PinnableContainer retrievePinnableContainer() {
        // The holder gives PinnableContainerRead somewhere to write its result, because
        // observeReads does not return the block's value. If nothing is written, element stays
        // null and null is returned.
        Ref.ObjectRef pinnableContainer = new Ref.ObjectRef();
        // The container is LocalPinnableContainer's current value, read while this node observes
        // the read. Without one, this returns null.
        ObserverModifierNodeKt.observeReads(this, new PinnableContainerRead(pinnableContainer, this));
        return (PinnableContainer) pinnableContainer.element;
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope host, IntrinsicMeasurable measurable, int constraints) {
        return textAnnotatedStringNode.minIntrinsicHeight(host, measurable, constraints);
    }

    @Override
    public final void onGloballyPositioned(LayoutCoordinates coordinates) {
        SelectionController selectionController = this.selectionController;
        if (selectionController != null) {
            // Forwarded on every global position change, so the controller always holds the
            // coordinates from the latest pass.
            selectionController.updateLayoutCoordinates(coordinates);
        }
    }

    @Override
    public final void onPlaced(LayoutCoordinates coordinates) {
        // The guard keeps the controller's onPlaced from running twice for repeated placements.
        if (!isPlaced) {
            isPlaced = true;
            SelectionController selectionController = this.selectionController;
            if (selectionController != null) {
                // Because of the guard, a second onPlaced without an onUnplaced in between reaches
                // the controller only once.
                selectionController.onPlaced();
            }
        }
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope host, IntrinsicMeasurable measurable, int constraints) {
        return textAnnotatedStringNode.maxIntrinsicHeight(host, measurable, constraints);
    }

    @Override
    public final void onAttach() {
        SelectionController selectionController = this.selectionController;
        if (selectionController != null) {
            // The first read happens on attach and also starts observing LocalPinnableContainer,
            // which is what lets later changes reach onObservedReadsChanged.
            PinnableContainer pinnableContainer = retrievePinnableContainer();
            selectionController.updatePinnableContainer(pinnableContainer);
        }
    }

    @Override
    public final void draw(ContentDrawScope drawScope) {
        // This node paints nothing before or after the delegate.
        textAnnotatedStringNode.draw(drawScope);
    }
}
