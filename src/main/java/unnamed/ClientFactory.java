/*
 * Holds two independent pieces: a static decoder for length-prefixed binary messages, and a
 * factory that picks a Play services client by the type byte fixed at construction. decodeMessage
 * reads big-endian fields in a set order for each message kind and uses readBytes for every
 * variable-length field. The total and second arguments are passed into some of the resulting
 * messages rather than read from the data. createClient uses no state besides type, so one
 * instance always builds the same kind of client.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import com.google.android.gms.signin.SignInOptions;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.signin.internal.SignInClientImpl;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;
import com.google.android.gms.common.internal.service.zap;
import com.google.android.gms.common.moduleinstall.internal.ModuleInstallClientAccess;

public final class ClientFactory {
    public final byte type;

    public ClientFactory(byte type) {
        this.type = type;
    }

    /**
     * Kinds 1, 2, 32, 33 and 34 read fields in sequence from position 0, so the order of reads
     * here is the byte layout. Kind 3 reads nothing, kinds 16 and 35 decode the whole array as
     * UTF-8, and any other kind returns null. A fixed-size field cut short makes ByteBuffer throw
     * BufferUnderflowException, and a bad length prefix makes readBytes throw.
     */
    public static TransferMessage decodeMessage(byte[] data, int total, long second, byte current) {
        ByteBuffer buffer = ByteBuffer.wrap(data).order(ByteOrder.BIG_ENDIAN);
        if (current == 1) {
            byte[] fileNameBytes = readBytes(buffer);
            String fileName = new String(fileNameBytes, StandardCharsets.UTF_8);
            int width = buffer.getInt();
            int height = buffer.getInt();
            int size = buffer.getInt();
            byte[] type = readBytes(buffer);
            byte[] chunk = readBytes(buffer);
            return new InfoPacket(fileName, width, height, size, type, chunk);
        } else if (current == 2) {
            long seq = buffer.getLong();
            int delay = buffer.getInt();
            byte[] payload = readBytes(buffer);
            return new BlobMessage(seq, delay, payload);
        } else if (current == 3) {
            return EmptyMessage.INSTANCE;
        } else if (current == 16) {
            String text = new String(data, StandardCharsets.UTF_8);
            return new ControlPacket(second, text);
        } else if (current == 32) {
            byte[] fileNameBytes = readBytes(buffer);
            String fileName = new String(fileNameBytes, StandardCharsets.UTF_8);
            byte[] mimeTypeBytes = readBytes(buffer);
            String mimeType = new String(mimeTypeBytes, StandardCharsets.UTF_8);
            long payloadSize = buffer.getLong();
            int chunkCount = buffer.getInt();
            // The payload size is read before the chunk count, but FileBegin receives the count
            // first.
            return new FileBegin(chunkCount, second, payloadSize, fileName, mimeType);
        } else if (current == 33) {
            long chunkIndex = buffer.getLong();
            byte[] payload = readBytes(buffer);
            return new AckPacket(second, payload, total, chunkIndex);
        } else if (current == 34) {
            long chunkIndex = buffer.getLong();
            return new AckMessage(total, second, chunkIndex);
        } else if (current == 35) {
            String text = new String(data, StandardCharsets.UTF_8);
            return new PingPacket(second, text);
        }
        return null;
    }

    /**
     * Reads a four-byte length in the buffer's byte order (big-endian when called from
     * decodeMessage), then that many bytes. For example, 00 00 00 03 followed by three bytes
     * returns those three and advances the position by 7. A length of 5 with only 2 bytes left, or
     * any negative length, throws IllegalArgumentException before anything is copied.
     */
    public static byte[] readBytes(ByteBuffer buffer) {
        int length = buffer.getInt();
        if (length < 0 || length > buffer.remaining()) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        byte[] result = new byte[length];
        buffer.get(result);
        return result;
    }

    /**
     * The type field alone picks the branch. Types 2 and above share the casts before the inner
     * switch, and type 1 never returns a client.
     */
    public Api.Client createClient(Context context, Looper looper, ClientSettings settings, Object key, ConnectionCallbacks callbacks, OnConnectionFailedListener listener) {
        switch (type) {
            case 0:
                SignInOptions options = (SignInOptions) key;
                Object callbackField = settings.zaa();
                // Throws ClassCastException if settings.zab() returns something other than an
                // Integer; a null result skips the session id entry.
                Integer accountId = (Integer) settings.zab();
                Bundle metaData = new Bundle();
                // Every sign-in option is written explicitly, and prompt mode for auth codes is
                // the only flag set to true.
                metaData.putParcelable("com.google.android.gms.signin.internal.clientRequestedAccount", null);
                if (accountId != null) {
                    metaData.putInt("com.google.android.gms.common.internal.ClientSettings.sessionId", accountId);
                }
                metaData.putBoolean("com.google.android.gms.signin.internal.offlineAccessRequested", false);
                metaData.putBoolean("com.google.android.gms.signin.internal.idTokenRequested", false);
                metaData.putString("com.google.android.gms.signin.internal.serverClientId", null);
                metaData.putBoolean("com.google.android.gms.signin.internal.usePromptModeForAuthCode", true);
                metaData.putBoolean("com.google.android.gms.signin.internal.forceCodeForRefreshToken", false);
                metaData.putString("com.google.android.gms.signin.internal.hostedDomain", null);
                metaData.putString("com.google.android.gms.signin.internal.logSessionId", null);
                metaData.putBoolean("com.google.android.gms.signin.internal.waitForAccessTokenRefresh", false);
                // The callbacks are cast to the GoogleApiClient interfaces here, which throws
                // ClassCastException if they do not implement them.
                return new SignInClientImpl(context, looper, true, settings, metaData, (GoogleApiClient.ConnectionCallbacks) callbacks, (GoogleApiClient.OnConnectionFailedListener) listener);
            case 1:
                // Throws whatever throwable FailureHelper.asThrowable builds from key.
                throw FailureHelper.asThrowable(key);
            default:
                // Both casts run before the inner switch, so callbacks that are not
                // ConnectionCallbacks throw ClassCastException for any type of 2 or more.
                ConnectionCallbacks signInCallbacks = (ConnectionCallbacks) callbacks;
                OnConnectionFailedListener signInListener = (OnConnectionFailedListener) listener;
                switch (type) {
                    case 2:
                        // Only type 2 uses key, which must be a TelemetryLoggingOptions.
                        return new zap(context, looper, settings, (TelemetryLoggingOptions) key, signInCallbacks, signInListener);
                    case 3:
                        return ModuleInstallClientAccess.newClient(context, looper, settings, signInCallbacks, signInListener);
                    // Types above 3 reach this only after both casts have already run.
                    default:
                        throw new UnsupportedOperationException("buildClient must be implemented");
                }
        }
    }
}
