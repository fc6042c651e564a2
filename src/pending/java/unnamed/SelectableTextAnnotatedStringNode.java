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
import androidx.compose.foundation.text.modifiers.StaticTextSelectionParams;
import kotlin.jvm.functions.Function1;
import java.util.List;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode;
import kotlin.jvm.internal.Ref;
import androidx.compose.ui.node.LayoutAwareModifierNode;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.graphics.ColorProducer;
import androidx.compose.ui.node.GlobalPositionAwareModifierNode;

/**
 * Static text node that hands layout and drawing to a TextAnnotatedStringNode and keeps its
 * SelectionController's coordinates and text bounds current.
 */
public final class SelectableTextAnnotatedStringNode extends DelegatingNode implements LayoutModifierNode, DrawModifierNode, GlobalPositionAwareModifierNode, SemanticsNode, PointerInputNode, LayoutAwareModifierNode, SelectionNode {
    public boolean attached;
    public SelectionController selectionController;
    public final TextAnnotatedStringNode textAnnotatedStringNode;

    public SelectableTextAnnotatedStringNode(AnnotatedString text, TextStyle style, FontFamily.Resolver fontResolver, Function1 onTextLayout, int overflow, boolean softWrap, int maxLines, int minLines, List placeholders, Function1 onPlaceholderLayout, SelectionController selectionController, ColorProducer color) {
        this.selectionController = selectionController;
        TextAnnotatedStringNode delegateLayoutNode = new TextAnnotatedStringNode(text, style, fontResolver, onTextLayout, overflow, softWrap, maxLines, minLines, placeholders, onPlaceholderLayout, selectionController, color, null);
        // The delegate is added before the null check, so the check throws only after the delegate
        // is registered.
        delegate(delegateLayoutNode);
        textAnnotatedStringNode = delegateLayoutNode;
        // A null controller is rejected with IllegalStateException.
        if (this.selectionController == null) {
            throw new IllegalStateException("Do not use SelectionCapableStaticTextModifier unless selectionController != null");
        }
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope host, Measurable measurable, int constraints) {
        return textAnnotatedStringNode.minIntrinsicWidth(host, measurable, constraints);
    }

    @Override
    public final void onDetach() {
        // The attached flag makes detach a no-op unless attach ran, so onForgotten pairs with a
        // single onRemembered.
        if (attached) {
            attached = false;
            SelectionController selectionController = this.selectionController;
            if (selectionController != null) {
                selectionController.onForgotten();
            }
        }
    }

    @Override
    public final boolean isSelectionEnabled() {
        // Always false, whatever the controller holds.
        return false;
    }

    @Override
    public final void onRemeasured() {
        SelectionController selectionController = this.selectionController;
        if (selectionController != null) {
            TextBounds textBounds = getTextBounds();
            // Bounds are re-read after every remeasure so selection hit-testing uses the current
            // layout.
            selectionController.params = StaticTextSelectionParams.copy(selectionController.params, null, null, textBounds, 3);
        }
    }

    @Override
    public final void onReset() {
        SelectionController selectionController = this.selectionController;
        if (selectionController != null) {
            // Reset clears the stored text bounds to null.
            selectionController.params = StaticTextSelectionParams.copy(selectionController.params, null, null, null, 3);
        }
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
        return textAnnotatedStringNode.measure(scope, measurable, constraints);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope host, Measurable measurable, int constraints) {
        return textAnnotatedStringNode.maxIntrinsicWidth(host, measurable, constraints);
    }

    public final TextBounds getTextBounds() {
        Ref.ObjectRef textBounds = new Ref.ObjectRef();
        // Bounds come from walking ancestors. If no visit sets the reference, this returns null.
        NodeTraversal.visitAncestors(this, new DispatchTask(textBounds, this, (byte) 28));
        return (TextBounds) textBounds.element;
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope host, Measurable measurable, int constraints) {
        return textAnnotatedStringNode.minIntrinsicHeight(host, measurable, constraints);
    }

    @Override
    public final void onGloballyPositioned(LayoutCoordinates coordinates) {
        SelectionController selectionController = this.selectionController;
        if (selectionController != null) {
            // Stores new coordinates, clears the registrar's pending flag, then notifies the
            // position listener with this selectable's id, if a listener is set.
            selectionController.updateLayoutCoordinates(coordinates);
        }
    }

    @Override
    public final void onAttach(AttachEvent event) {
        // The guard keeps onRemembered from running twice for repeated attach events.
        if (!attached) {
            attached = true;
            SelectionController selectionController = this.selectionController;
            if (selectionController != null) {
                selectionController.onRemembered();
            }
        }
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope host, Measurable measurable, int constraints) {
        return textAnnotatedStringNode.maxIntrinsicHeight(host, measurable, constraints);
    }

    @Override
    public final void onPlaced() {
        SelectionController selectionController = this.selectionController;
        if (selectionController != null) {
            TextBounds textBounds = getTextBounds();
            selectionController.params = StaticTextSelectionParams.copy(selectionController.params, null, null, textBounds, 3);
        }
    }

    @Override
    public final void draw(ContentDrawScope drawScope) {
        textAnnotatedStringNode.draw(drawScope);
    }
}
