package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;


import androidx.compose.runtime.Composer;
import androidx.compose.material3.ButtonKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
/**
 * Behavior depends on kind. Kinds 0 and 1 pass the first or second argument to producer. Kind 2
 * and any other value render composable content and return Unit.
 */
public final class ChainedFunction implements Function2 {

    public final byte kind;

    public final Function1 producer;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Function1 producer = this.producer;
        switch (kind) {
            case 0:
                return producer.invoke(obj);
            case 1:
                return producer.invoke(obj2);
            // Kind 2 and the default, which nothing builds, stay out as comments: the button's click
            // (ProducerAction kind 12) and content (CompleteCheckDefaults.content) and the default's
            // ProducerContent.show are in no file; any other kind gives the unit value.
            // case 2:
                // Composer composer = (Composer) obj;
                // int intValue = ((Number) obj2).intValue();
                // if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // boolean changed = composer.changed(producer);
                    // Object cached = composer.rememberedValue();
                    // A new ProducerAction is built and stored only when producer changed or
                    // nothing was cached yet. Otherwise the cached action is reused.
                    // if (changed || cached == Composer.Companion.getEmpty()) {
                        // cached = new ProducerAction(producer, (byte) 12);
                        // composer.updateRememberedValue(cached);
                    // }
                    // ButtonKt.Button((Function0) cached, null, false, null, null, null, null, null, null, (Function3) CompleteCheckDefaults.content, composer, 805306368, 510);
                // } else {
                    // composer.skipToGroupEnd();
                // }
                // return unit;
            // default:
                // Composer hostComposer = (Composer) obj;
                // ProducerContent.show(producer, hostComposer, RecomposeScopeImplKt.updateChangedFlags(1));
                // return unit;
            default:
                return unit;
        }
    }

    /**
     * The int argument is ignored. This constructor always sets kind 3, which takes the default
     * branch.
     */
    public ChainedFunction(int i, Function1 producer) {
        this.kind = 3;
        this.producer = producer;
    }

    public ChainedFunction(Function1 producer, byte kind) {
        this.kind = kind;
        this.producer = producer;
    }
}
