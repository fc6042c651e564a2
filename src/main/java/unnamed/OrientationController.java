package unnamed;

/**
 * The design system's orientation/fullscreen controller (com.oblevia.maker.designsystem), read by
 * the web video player from {@link OrientationControllerLocal}. The player calls it after it has
 * taken its fullscreen custom view down (YouTubeUtils.exitFullscreen), so the host can bring the
 * screen back from fullscreen.
 */
public interface OrientationController {
    void exitFullScreen();
}
