package unnamed;

import androidx.compose.ui.semantics.Role;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.Indication;
import androidx.compose.ui.Modifier;
import java.util.Objects;


import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.node.ModifierNodeElement;
/**
 * Holds the settings for one CoroutineOwner node. create builds a new node from these fields, and
 * update pushes the same fields into an existing node.
 */
final class InteractionElement extends ModifierNodeElement {
    public final InteractionSource interactionSource;
    public final Indication indication;
    public final boolean enabled;
    public final boolean focusable;
    public final Role role;

    public InteractionElement(InteractionSource interactionSource, Indication indication, boolean enabled, boolean focusable, Role role) {
        this.interactionSource = interactionSource;
        this.indication = indication;
        this.enabled = enabled;
        this.focusable = focusable;
        this.role = role;
    }

    @Override // androidx.compose.ui.node.ModifierNodeElement
    public final Modifier.Node create() {
        return new CoroutineOwner(null, null, null, role, indication, interactionSource, enabled, focusable);
    }

    /**
     * indication is compared by reference, while interactionSource and role use areEqual. hashCode
     * must cover these same five fields.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InteractionElement)) {
            return false;
        }
        InteractionElement interactionElement = (InteractionElement) obj;
        return Intrinsics.areEqual(interactionSource, interactionElement.interactionSource) && indication == interactionElement.indication && enabled == interactionElement.enabled && focusable == interactionElement.focusable && Intrinsics.areEqual(role, interactionElement.role);
    }

    @Override
    public final int hashCode() {
        // interactionSource and indication are dereferenced directly here. Of the object fields,
        // only role may be null.
        int hash = this.interactionSource.hashCode() * 31;
        int combined = (((this.indication.hashCode() + hash) * 961 + Objects.hashCode(this.enabled)) * 31 + Objects.hashCode(this.focusable)) * 961;
        Role role = this.role;
        return (combined + (role != null ? role.hashCode() : 0)) * 31;
    }

    @Override // androidx.compose.ui.node.ModifierNodeElement
    public final void update(Modifier.Node abstractLayoutNode) {
        ((CoroutineOwner) abstractLayoutNode).update(null, null, null, role, indication, interactionSource, enabled, focusable);
    }
}
