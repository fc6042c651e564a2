package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * The composition local that hands the {@link OrientationController} to the web video player.
 * Nullable: with no provider the player has no controller and just resets its own state.
 */
public final class OrientationControllerLocal {
    public static final ProvidableCompositionLocal<OrientationController> local = CompositionLocalKt.staticCompositionLocalOf(() -> null);

    private OrientationControllerLocal() {
    }
}
