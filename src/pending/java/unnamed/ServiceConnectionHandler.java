package unnamed;

import android.content.ComponentName;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

/**
 * Handles the supervisor's delayed messages. what 1 times out a pending connection and what 0
 * drops an idle entry. Both run under the lock on supervisor.a, with the ServiceKey in
 * message.obj. Any other what returns false, meaning unhandled.
 */
public final class ServiceConnectionHandler implements Handler.Callback {

    public final ClientSupervisor supervisor;

    public ServiceConnectionHandler(ClientSupervisor supervisor) {
        this.supervisor = supervisor;
    }

    @Override
    public final boolean handleMessage(Message message) {
        int what = message.what;
        ClientSupervisor supervisor = this.supervisor;
        if (what != 0) {
            if (what != 1) {
                return false;
            }
            synchronized (supervisor.a) {
                ServiceKey key = (ServiceKey) message.obj;
                ConnectionState state = (ConnectionState) supervisor.a.get(key);
                // Only a state whose b is 3 is treated as timed out. It is logged and then
                // disconnected as if the service had gone away.
                if (state != null && state.b == 3) {
                    String keyText = String.valueOf(key);
                    Log.e("GmsClientSupervisor", "Timeout waiting for ServiceConnection callback ".concat(keyText), new Exception());
                    ComponentName componentName = state.f;
                    if (componentName == null) {
                        key.getClass();
                        componentName = null;
                    }
                    if (componentName == null) {
                        key.getClass();
                        // Without a component name, a placeholder one is used for the disconnect
                        // callback.
                        componentName = new ComponentName("com.google.android.gms", "unknown");
                    }
                    state.onServiceDisconnected(componentName);
                }
            }
            return true;
        }
        synchronized (supervisor.a) {
            ServiceKey key = (ServiceKey) message.obj;
            ConnectionState state = (ConnectionState) supervisor.a.get(key);
            // The entry is removed only after every connection has left it. A bound state also has
            // its pending timeout cancelled, so message 1 cannot fire after the unbind.
            if (state != null && state.a.isEmpty()) {
                if (state.c) {
                    ServiceKey stateKey = state.e;
                    ClientSupervisor owner = state.g;
                    owner.c.removeMessages(1, stateKey);
                    owner.d.f(owner.b, state);
                    state.c = false;
                    state.b = 2;
                }
                supervisor.a.remove(key);
            }
        }
        return true;
    }
}
