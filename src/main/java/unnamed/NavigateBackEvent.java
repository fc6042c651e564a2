package unnamed;

/**
 * Posted by a view model when its screen is done (the login screen after a successful login,
 * ActionRunner's back event); the root composable answers it by stepping back one entry.
 */
public final class NavigateBackEvent implements UiEvent {
    public static final NavigateBackEvent INSTANCE = new NavigateBackEvent();

    private NavigateBackEvent() {
    }

    @Override
    public String toString() {
        return "NavigateBackEvent";
    }
}
