package unnamed;


import kotlin.jvm.functions.Function1;
public final class oe6 extends nf6 {
    public static final oe6 c = new oe6(0, 2, 1);

    @Override
    public final void a(androidx.compose.runtime.composer.gapbuffer.changelist.OperationArgContainer argumentList, androidx.compose.runtime.Applier executionState, androidx.compose.runtime.composer.gapbuffer.SlotWriter callFrame, sq1 runtimeScope, of6 extras) {
        Function1 function = (Function1) argumentList.e(0);
        de1 value = (de1) argumentList.e(1);
        function.c(value);
    }

    public oe6(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
