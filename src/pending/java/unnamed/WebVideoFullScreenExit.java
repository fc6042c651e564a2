package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import android.app.Activity;

/**
 * Function reference to the web video screen's local {@code exitFullScreen} function.
 */
public final class WebVideoFullScreenExit extends FunctionReferenceImpl implements Function0 {
    public final OrientationController orientationController;
    public final MutableState isFullScreen;
    public final Activity activity;
    public final MutableState isLandscape;
    public final MutableState isPlaying;

    public WebVideoFullScreenExit(OrientationController orientationController, MutableState isFullScreen,
            MutableState isLandscape, MutableState isPlaying, Activity activity) {
        // Arity 0 matches Function0. The name and signature strings serve as the reference's
        // identity and description, not as the call target.
        super(0, WebVideoScreenKt.class, "exitFullScreen",
                "WebVideoScreen$lambda$13$0$exitFullScreen(Lcom/oblevia/maker/designsystem/OrientationController;Landroidx/compose/runtime/MutableState;Landroid/app/Activity;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V",
                0);
        this.orientationController = orientationController;
        this.isFullScreen = isFullScreen;
        this.activity = activity;
        this.isLandscape = isLandscape;
        this.isPlaying = isPlaying;
    }

    @Override
    public final Object invoke() {
        MutableState isLandscape = this.isLandscape;
        MutableState isPlaying = this.isPlaying;
        // Each invocation forwards the captured states and activity, then returns Unit as
        // Function0 requires.
        WebVideoFullScreen.exitFullScreen(orientationController, isFullScreen, isLandscape, isPlaying, activity);
        return Unit.INSTANCE;
    }
}
