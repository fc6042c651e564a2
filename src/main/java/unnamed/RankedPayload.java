package unnamed;

/** A {@link Ranked} value with a level; ImageLoadTask kind 11 accepts one whose level is at most the captured one's. */
public final class RankedPayload implements Ranked {
    public final int level;

    public RankedPayload(int level) {
        this.level = level;
    }
}
