/*
 * A Kotlin function-reference object for a no-argument call that holds five captured values.
 * invoke forwards them to YouTubeUtils.exitFullscreen and returns Unit, so the object can be
 * passed anywhere a Function0 is expected.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import android.app.Activity;

/**
 * Function reference to the web video screen's local {@code exitFullScreen} function
 * (YouTubeUtils.exitFullscreen).
 */
public final class WebVideoFullScreenExit extends FunctionReferenceImpl implements Function0 {
    public final OrientationController orientationController;
    public final MutableState customViewState;
    public final Activity activity;
    public final MutableState customViewCallbackState;
    public final MutableState fullscreenState;

    public WebVideoFullScreenExit(OrientationController orientationController, MutableState customViewState,
            MutableState customViewCallbackState, MutableState fullscreenState, Activity activity) {
        // Arity 0 matches Function0. The owner class, name and signature passed here are what
        // Kotlin reflection and reference equality read.
        super(0, YouTubeUtils.class, "exitFullScreen",
                "WebVideoScreen$lambda$13$0$exitFullScreen(Lcom/oblevia/maker/designsystem/OrientationController;Landroidx/compose/runtime/MutableState;Landroid/app/Activity;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V",
                0);
        this.orientationController = orientationController;
        this.customViewState = customViewState;
        this.activity = activity;
        this.customViewCallbackState = customViewCallbackState;
        this.fullscreenState = fullscreenState;
    }

    @Override
    public final Object invoke() {
        MutableState customViewCallbackState = this.customViewCallbackState;
        MutableState fullscreenState = this.fullscreenState;
        // The arguments go in the same order the constructor received them. The Unit result only
        // satisfies Function0.
        YouTubeUtils.exitFullscreen(orientationController, customViewState, customViewCallbackState, fullscreenState, activity);
        return Unit.INSTANCE;
    }
}
