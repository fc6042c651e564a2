package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The content of ModelViews.MessageListPopup's lazy column: one WarnMessageItem per warning message,
 * in the list's order.
 */
public final class WarnMessageListContent implements Function1 {
    public final List messages;
    public final AppColors colors;

    public WarnMessageListContent(List messages, AppColors colors) {
        this.messages = messages;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object scope) {
        ((LazyListScope) scope).items(messages.size(), null, index -> null,
                (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(-1046423195, true, new WarnMessageItem(messages, colors)));
        return Unit.INSTANCE;
    }
}
