package unnamed;

/**
 * Work posted to a PeerEngine's worker thread, chosen by kind. Kind 0 (ImageLoadTask kind 28,
 * the restart of a P2P connect job) closes the engine's session when its peer no longer answers.
 */
public final class ConnectCheck implements Runnable {
    public final PeerEngine engine;
    public final byte kind;

    public ConnectCheck(PeerEngine engine, byte kind) {
        this.engine = engine;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0:
                if (!engine.isConnected()) {
                    engine.disconnect();
                }
                return;
            default:
                throw new AssertionError("unknown kind " + this.kind);
        }
    }
}
