package unnamed;

/** Asks the owner of a session to remove it (ImageLoadTask kind 22). */
public final class RemoveRequest {
    public final String sessionId;

    public RemoveRequest(String sessionId) {
        this.sessionId = sessionId;
    }
}
