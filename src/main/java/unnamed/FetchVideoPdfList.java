/*
 * Request value that carries only a video id: equality, hashing and the text form all derive from
 * that id, so two requests for the same video are interchangeable, for example as map keys.
 */
package unnamed;

public final class FetchVideoPdfList
implements GuideRequest {
    public final long videoId;

    public FetchVideoPdfList(long videoId) {
        this.videoId = videoId;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FetchVideoPdfList)) {
            return false;
        }
        object = (FetchVideoPdfList)object;
        return this.videoId == ((FetchVideoPdfList)object).videoId;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.videoId);
    }

    @Override
    public final String toString() {
        return "FetchVideoPdfList(id=" + this.videoId + ")";
    }
}
