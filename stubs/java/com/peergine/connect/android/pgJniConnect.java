// Stand-in for the Peergine P2P library's native connect entry points (not served by any registry): no native code and no network, so jniOpen never opens a session and no peer is ever reachable.
package com.peergine.connect.android;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The app starts one P2P engine per set of credentials with {@link #jniStart} (a positive return
 * is the engine handle), opens a session on it with {@link #jniOpen} and closes the previous one
 * with {@link #jniClose}, sends frames with {@link #jniSend}, polls incoming frames with
 * {@link #jniRecv} and the peer's status with {@link #jniStatus}, and frees the engine with
 * {@link #jniStop}. The callers treat a positive return from jniOpen as the new session id and
 * anything else as a failure they pass on unchanged. This stand-in has no P2P stack behind it:
 * engines start (their handles are plain counters), but every open fails: with
 * {@link #ERR_BAD_ARGUMENT} when the handle or peer id is unusable, otherwise with
 * {@link #ERR_NOT_CONNECTED}, the same code every send gets. Nothing is ever received.
 */
public final class pgJniConnect {
    /** The handle is not positive or the peer id is null or empty. */
    public static final int ERR_BAD_ARGUMENT = -1;
    /** No P2P connection can be made from this stand-in. */
    public static final int ERR_NOT_CONNECTED = -2;

    /** jniStatus: the session's peer is not (or no longer) reachable. */
    public static final int STATUS_OFFLINE = 0;
    /** jniStatus: the session's peer answers. */
    public static final int STATUS_ONLINE = 1;
    /** jniStatus: the account logged in elsewhere and this engine was put out. */
    public static final int STATUS_KICKED_OUT = 2;
    /** jniStatus: the server asks for the engine to be built anew. */
    public static final int STATUS_REBUILD = 3;

    private static final AtomicInteger lastHandle = new AtomicInteger();

    private pgJniConnect() {
    }

    /**
     * Starts an engine logged in as user (devUser is the extra UAT login, empty outside UAT) on
     * the P2P server serverName with authKey. Returns a positive handle, or ERR_BAD_ARGUMENT when
     * user or serverName is null or empty.
     */
    public static int jniStart(String user, String devUser, String serverName, String authKey, boolean uat) {
        if (user == null || user.isEmpty() || serverName == null || serverName.isEmpty()) {
            return ERR_BAD_ARGUMENT;
        }
        return lastHandle.incrementAndGet();
    }

    /** Frees the engine behind handle; nothing is held here, so the call has no effect. */
    public static void jniStop(int handle) {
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

    /**
     * Sends one frame on session. Returns the number of bytes sent, or a negative error code:
     * here always ERR_BAD_ARGUMENT for an unusable handle, session or frame, else ERR_NOT_CONNECTED.
     */
    public static int jniSend(int handle, int session, byte[] data) {
        if (handle <= 0 || session <= 0 || data == null) {
            return ERR_BAD_ARGUMENT;
        }
        return ERR_NOT_CONNECTED;
    }

    /**
     * Takes the next frame received on session, waiting at most timeoutMillis; null when none
     * came. No peer ever sends here, so it returns null without waiting.
     */
    public static byte[] jniRecv(int handle, int session, int timeoutMillis) {
        return null;
    }

    /** The status of session's peer, one of the STATUS_ constants; here always STATUS_OFFLINE. */
    public static int jniStatus(int handle, int session) {
        return STATUS_OFFLINE;
    }
}
