/*
 * Declares an abstract Compose modifier node that takes part in drawing, semantics and global
 * positioning, with every callback left empty. update receives the field's transformed state,
 * selection state, layout state and a visibility flag for a subclass to use.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.TextLayoutState;
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.OnGloballyPositionedModifier;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.node.DrawModifierNode;
import androidx.compose.ui.node.SemanticsModifierNode;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/**
 * Empty default handlers, so subclasses override only the events they need.
 */
public abstract class TextFieldMagnifierNode extends DelegatingNode implements DrawModifierNode, SemanticsModifierNode, OnGloballyPositionedModifier {
    /**
     * This empty body never calls drawContent, so nothing is drawn for this node unless a subclass
     * draws.
     */
    public void draw(ContentDrawScope drawScope) {
    }

    @Override
    public void onGloballyPositioned(LayoutCoordinates coordinates) {
    }

    @Override
    public void applySemantics(SemanticsPropertyReceiver receiver) {
    }

    /**
     * The base ignores all four arguments on each update.
     */
    public void update(TransformedTextFieldState textFieldState, TextFieldSelectionState textFieldSelectionState, TextLayoutState textLayoutState, boolean visible) {

    }
}
