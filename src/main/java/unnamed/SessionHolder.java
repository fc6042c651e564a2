package unnamed;

/** A running session, known by its id (ImageLoadTask kinds 22 and 23 ask to remove or pause it; a print is sent in one, BitmapTileTask kind 1). */
public final class SessionHolder {
    public final String sessionId;

    public SessionHolder(String sessionId) {
        this.sessionId = sessionId;
    }
}
