package unnamed;

import android.view.View;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import kotlin.jvm.functions.Function1;

/**
 * The DisposableEffect of AuthScreenKt.currentInsetsHolder (kind 11): while the composition uses
 * the view's insets holder it counts as one of its accessors, and leaving releases it.
 */
public final class InsetsHolderEffect implements Function1 {
    public final WindowInsetsHolder holder;
    public final View view;
    public final byte kind;

    public InsetsHolderEffect(WindowInsetsHolder holder, View view, byte kind) {
        this.holder = holder;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        final WindowInsetsHolder holder = this.holder;
        final View view = this.view;
        holder.incrementAccessors(view);
        // What DisposableEffectScope.onDispose builds: a result whose dispose runs the block.
        return new DisposableEffectResult() {
            @Override
            public void dispose() {
                holder.decrementAccessors(view);
            }
        };
    }
}
