package unnamed;

/** Asks the owner of a session to pause it (ImageLoadTask kind 23). */
public final class PauseRequest {
    public final String sessionId;

    public PauseRequest(String sessionId) {
        this.sessionId = sessionId;
    }
}
