package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * R8's merged group of capture-free Function0 lambdas of ModelsScreenKt2, told apart by kind:
 * 0 is the profile pager's page count (one page per tab title); 1 and 2 create the saveable
 * "bio expanded" and "bio overflows" flags, both starting false; 3 (the follow button), 4 (the
 * search icon) and 5 (the more icon) are clicks that capture nothing and do nothing.
 */
public final class ProfileScreenLambdas implements Function0 {
    public final byte kind;

    public ProfileScreenLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return ModelsScreenKt2.tabTitles.size();
            case 1:
            case 2:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            default:
                return Unit.INSTANCE;
        }
    }
}
