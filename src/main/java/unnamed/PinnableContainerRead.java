package unnamed;

import androidx.compose.ui.layout.PinnableContainerKt;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

/**
 * The read that the SelectableTextAnnotatedStringNode copy observes (Compose foundation's
 * retrievePinnableContainer$lambda$0, private to the library's node; kind 28 of the first commit's
 * DispatchTask): the node's current LocalPinnableContainer goes into the reference.
 */
public final class PinnableContainerRead implements Function0 {
    public final Ref.ObjectRef pinnableContainer;
    public final SelectableTextAnnotatedStringNode node;

    public PinnableContainerRead(Ref.ObjectRef pinnableContainer, SelectableTextAnnotatedStringNode node) {
        this.pinnableContainer = pinnableContainer;
        this.node = node;
    }

    @Override
    public Object invoke() {
        pinnableContainer.element = CompositionLocalConsumerModifierNodeKt.currentValueOf(node, PinnableContainerKt.getLocalPinnableContainer());
        return Unit.INSTANCE;
    }
}
