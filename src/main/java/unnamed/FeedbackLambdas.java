package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * FeedbackComposables' fixed composable lambdas: the processing-history header's trailing content,
 * which adds nothing after the header's text (the history has no arrow to fold it).
 */
public final class FeedbackLambdas {
    public static final ComposableLambdaImpl processingHistoryContent =
            (ComposableLambdaImpl) ComposableLambdaKt.composableLambdaInstance(-1394632411, false, new Nothing());

    private FeedbackLambdas() {
    }

    private static final class Nothing implements Function2 {
        @Override
        public Object invoke(Object composer, Object changed) {
            Composer c = (Composer) composer;
            if (c.shouldExecute(((Integer) changed & 3) != 2, (Integer) changed & 1)) {
                return Unit.INSTANCE;
            }
            c.skipToGroupEnd();
            return Unit.INSTANCE;
        }
    }
}
