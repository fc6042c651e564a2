// Stand-in for the Peergine P2P library's native connect entry points (not served by any registry): no native code and no network, so jniOpen never opens a session.
package com.peergine.connect.android;

/**
 * The app opens a P2P session on an engine handle with {@link #jniOpen} and closes the previous
 * one with {@link #jniClose}. The callers treat a positive return from jniOpen as the new session
 * id and anything else as a failure they pass on unchanged. This stand-in has no P2P stack behind
 * it, so every open fails: with {@link #ERR_BAD_ARGUMENT} when the handle or peer id is unusable,
 * otherwise with {@link #ERR_NOT_CONNECTED}.
 */
public final class pgJniConnect {
    /** The handle is not positive or the peer id is null or empty. */
    public static final int ERR_BAD_ARGUMENT = -1;
    /** No P2P connection can be made from this stand-in. */
    public static final int ERR_NOT_CONNECTED = -2;

    private pgJniConnect() {
    }

    /**
     * Opens a session to peerId on the engine behind handle. Returns a positive session id on
     * success; here it always returns a negative error code.
     */
    public static int jniOpen(int handle, String peerId) {
        if (handle <= 0 || peerId == null || peerId.isEmpty()) {
            return ERR_BAD_ARGUMENT;
        }
        return ERR_NOT_CONNECTED;
    }

    /**
     * Closes session on the engine behind handle. Since jniOpen never hands out a session, there
     * is nothing to close and the call has no effect.
     */
    public static void jniClose(int handle, int session) {
    }
}
