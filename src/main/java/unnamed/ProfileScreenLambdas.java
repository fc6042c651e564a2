package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * R8's merged group of capture-free Function0 lambdas of ModelsScreenKt2, told apart by kind:
 * 0 is the profile pager's page count (one page per tab title); 1 and 2 create the saveable
 * "bio expanded" and "bio overflows" flags, both starting false; 3 (the follow button) follows the
 * shown user through the page's view model; 4 (the search icon) and 5 (the more icon) are clicks
 * that capture nothing and do nothing.
 */
public final class ProfileScreenLambdas implements Function0 {
    public final byte kind;
    private UserProfileViewModel viewModel;
    private String userId;

    public ProfileScreenLambdas(byte kind) {
        this.kind = kind;
    }

    /** Kind 3: the follow button of [userId]'s page on [viewModel]. */
    public ProfileScreenLambdas(UserProfileViewModel viewModel, String userId) {
        this((byte) 3);
        this.viewModel = viewModel;
        this.userId = userId;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return ModelsScreenKt2.tabTitles.size();
            case 1:
            case 2:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 3:
                viewModel.follow(userId);
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
