package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.gestures.ScrollableNode;
import androidx.compose.foundation.gestures.ScrollableState;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.Modifier;
import java.util.Objects;


import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.node.ModifierNodeElement;
/**
 * Holds the settings for one ScrollableNode node. create builds a new node from these fields, and
 * update pushes the same fields into an existing node.
 * Bundled copy of foundation's ScrollableElement; R8 dropped the overscrollEffect, flingBehavior and
 * bringIntoViewSpec fields, which are always null here, and passes null for them.
 */
final class ScrollableElement extends ModifierNodeElement {
    public final ScrollableState state;
    public final Orientation orientation;
    public final boolean enabled;
    public final boolean reverseDirection;
    public final MutableInteractionSource interactionSource;

    public ScrollableElement(ScrollableState state, Orientation orientation, boolean enabled, boolean reverseDirection, MutableInteractionSource interactionSource) {
        this.state = state;
        this.orientation = orientation;
        this.enabled = enabled;
        this.reverseDirection = reverseDirection;
        this.interactionSource = interactionSource;
    }

    @Override // androidx.compose.ui.node.ModifierNodeElement
    public final Modifier.Node create() {
        return new ScrollableNode(state, null, null, orientation, enabled, reverseDirection, interactionSource, null);
    }

    /**
     * orientation is compared by reference, while state and interactionSource use areEqual. hashCode
     * must cover these same five fields.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScrollableElement)) {
            return false;
        }
        ScrollableElement scrollableElement = (ScrollableElement) obj;
        return Intrinsics.areEqual(state, scrollableElement.state) && orientation == scrollableElement.orientation && enabled == scrollableElement.enabled && reverseDirection == scrollableElement.reverseDirection && Intrinsics.areEqual(interactionSource, scrollableElement.interactionSource);
    }

    @Override
    public final int hashCode() {
        // state and orientation are dereferenced directly here. Of the object fields,
        // only interactionSource may be null.
        int hash = this.state.hashCode() * 31;
        int combined = (((this.orientation.hashCode() + hash) * 961 + Objects.hashCode(this.enabled)) * 31 + Objects.hashCode(this.reverseDirection)) * 961;
        MutableInteractionSource interactionSource = this.interactionSource;
        return (combined + (interactionSource != null ? interactionSource.hashCode() : 0)) * 31;
    }

    @Override // androidx.compose.ui.node.ModifierNodeElement
    public final void update(Modifier.Node abstractLayoutNode) {
        ((ScrollableNode) abstractLayoutNode).update(state, orientation, null, enabled, reverseDirection, null, interactionSource, null);
    }
}
