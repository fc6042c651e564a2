/*
 * Pairs a fixed EmojiCompat owner with a volatile EmojiProcessor and MetadataRepo, which are
 * filled in after construction.
 */
package androidx.emoji2.text;

public final class StateHolder {
    public final EmojiCompat owner;
    public volatile EmojiProcessor handler;
    public volatile MetadataRepo job;

    public StateHolder(EmojiCompat owner) {
        this.owner = owner;
    }
}
