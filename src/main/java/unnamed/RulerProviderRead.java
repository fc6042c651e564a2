package unnamed;

import androidx.compose.ui.layout.Ruler;
import androidx.compose.ui.node.LookaheadCapablePlaceable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

/**
 * The ruler provider run that the NodeDensityScope copy observes (compose-ui's
 * LookaheadCapablePlaceable.findRulerValue$lambda$0, private to the library's class; kind 19 of
 * the first commit's SwitchTask): the provider is invoked with the current node's scope for the
 * ruler, and the ruler.
 */
public final class RulerProviderRead implements Function0 {
    public final Function2 provider;
    public final Ref.ObjectRef node;
    public final Ruler ruler;

    public RulerProviderRead(Function2 provider, Ref.ObjectRef node, Ruler ruler) {
        this.provider = provider;
        this.node = node;
        this.ruler = ruler;
    }

    @Override
    public Object invoke() {
        provider.invoke(LibraryPrivateAccess.rulerScope((LookaheadCapablePlaceable) node.element, ruler), ruler);
        return Unit.INSTANCE;
    }
}
