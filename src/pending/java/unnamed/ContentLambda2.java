/*
 * Calls one of three composables again with stored arguments, chosen by kind, when Compose invokes
 * it with a Composer and a change value it does not use. Each constructor sets the kind and keeps
 * two ints, a flag value and one function. Kind 0 forwards to SizedContent.content, kind 1 to
 * IndexedPickers.picker, and any other kind to ActionItems.item.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;


import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Function;
public final class ContentLambda2 implements Function2 {
    /**
     * 0, 1 or 2, set by the three constructors. invoke handles every value other than 0 and 1 as
     * kind 2.
     */
    public final byte kind;
    public final int left;
    public final int top;
    public final int flags;
    /**
     * Typed as the shared Function supertype. invoke casts it to the type its kind's constructor
     * accepted, so kind and content must always come from the same constructor.
     */
    public final Function content;

    public ContentLambda2(int left, int top, int flags, Function1 clientRequest) {
        this.kind = (byte) 1;
        this.left = left;
        this.top = top;
        this.content = clientRequest;
        this.flags = flags;
    }

    public ContentLambda2(int left, int top, ComposableLambdaImpl composableBlock, int flags) {
        this.kind = (byte) 0;
        this.left = left;
        this.top = top;
        this.content = composableBlock;
        this.flags = flags;
    }

    public ContentLambda2(int left, int top, int flags, Function0 actionCallback, int unused) {
        this.kind = (byte) 2;
        this.left = left;
        this.top = top;
        this.flags = flags;
        this.content = actionCallback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        switch (b) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The stored flags, with their lowest bit set, pass through updateChangedFlags to
                // become the callee's change flags.
                SizedContent.content(this.left, this.top, (ComposableLambdaImpl) this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Same call shape as kind 0, but with the stored function cast to Function1 for
                // the picker.
                IndexedPickers.picker(this.left, this.top, (Function1) this.content, composer2, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Kind 2 passes a fixed value through updateChangedFlags. Its stored flags go to
                // ActionItems.item as an ordinary third argument.
                int updated = RecomposeScopeImplKt.updateChangedFlags(3073);
                ActionItems.item(this.left, this.top, this.flags, (Function0) this.content, composer3, updated);
                break;
        }
        // Every kind returns Unit once its call completes.
        return Unit.INSTANCE;
    }
}
