package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * The two ModelsScreenKt kinds of the ComposeLambda4 group (pending: other kinds of it need
 * kotlinx internals): 7 the expanded channel list (MyChannelsSection) shown while the tab list is
 * expanded, 8 the "not interested" action (model or author id, reason, request type), which asks
 * the view model only while someone is signed in and otherwise runs the fallback (the login).
 * The bodies are ComposeLambda4's cases 7 and 8, moved here; those cases hand over to this class.
 */
public final class ModelsTabLambdas implements Function3 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ModelsTabLambdas(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 7:
                {
                    ArrayList models = (ArrayList) first;
                    PagerState channelsState = (PagerState) second;
                    Function0 actionCallback = (Function0) third;
                    AnimatedVisibilityScope scope = (AnimatedVisibilityScope) arg0;
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    scope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        boolean invalid = composer.changed(actionCallback);
                        Object handler = composer.rememberedValue();
                        // The confirm handler wraps actionCallback and is rebuilt only when that
                        // callback changes.
                        if (invalid || handler == empty) {
                            handler = new ClickHandler2(actionCallback, (byte) 22);
                            composer.updateRememberedValue(handler);
                        }
                        ModelsScreenKt.MyChannelsSection(models, channelsState, (Function0) handler, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    State state = (State) first;
                    ModelsViewModel session = (ModelsViewModel) second;
                    Function0 fallback = (Function0) third;
                    String id = (String) arg0;
                    String reason = (String) arg1;
                    ModelRequestType requestType = (ModelRequestType) arg2;
                    id.getClass();
                    reason.getClass();
                    requestType.getClass();
                    if (Intrinsics.areEqual(state.getValue(), Boolean.TRUE)) {
                        session.submit(new ModelDislikeRequestB(id, reason, requestType));
                    } else {
                        fallback.invoke();
                    }
                    return unit;
                }
        }
    }
}
