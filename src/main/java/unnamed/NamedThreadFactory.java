/*
 * Creates threads whose name and daemon flag are chosen by kind. Kind 0 gives a daemon thread;
 * every other kind gives a plain named thread.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final byte kind;

    public NamedThreadFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Thread newThread(Runnable r) {
        // A daemon thread does not keep the JVM alive. Other kinds leave the daemon flag at the
        // value the new Thread takes from its creating thread.
        switch (this.kind) {
            case 0:
                Thread thread = new Thread(r, "ktor-nonce-generator");
                thread.setDaemon(true);
                return thread;
            default:
                return new Thread(r, "ExoPlayer:AudioTrackReleaseThread");
        }
    }
}
