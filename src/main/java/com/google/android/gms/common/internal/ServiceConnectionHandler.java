package com.google.android.gms.common.internal;

import android.content.ComponentName;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import unnamed.LibraryPrivateAccess;

/**
 * Handles the supervisor's delayed messages. what 1 times out a pending connection and what 0
 * drops an idle entry. Both run under the lock on supervisor.zzb, with the zzo in
 * message.obj. Any other what returns false, meaning unhandled.
 */
public final class ServiceConnectionHandler implements Handler.Callback {

    public final zzs supervisor;

    public ServiceConnectionHandler(zzs supervisor) {
        this.supervisor = supervisor;
    }

    @Override
    public final boolean handleMessage(Message message) {
        int what = message.what;
        zzs supervisor = this.supervisor;
        if (what != 0) {
            if (what != 1) {
                return false;
            }
            synchronized (LibraryPrivateAccess.supervisorConnections(supervisor)) {
                zzo key = (zzo) message.obj;
                zzp state = (zzp) LibraryPrivateAccess.supervisorConnections(supervisor).get(key);
                // Only a state whose zzc is 3 is treated as timed out. It is logged and then
                // disconnected as if the service had gone away.
                if (state != null && state.zza() == 3) {
                    String keyText = String.valueOf(key);
                    Log.e("GmsClientSupervisor", "Timeout waiting for ServiceConnection callback ".concat(keyText), new Exception());
                    ComponentName componentName = state.zzb();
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
        synchronized (LibraryPrivateAccess.supervisorConnections(supervisor)) {
            zzo key = (zzo) message.obj;
            zzp state = (zzp) LibraryPrivateAccess.supervisorConnections(supervisor).get(key);
            // The entry is removed only after every connection has left it. A bound state also has
            // its pending timeout cancelled, so message 1 cannot fire after the unbind.
            if (state != null && state.zzi()) {
                if (state.zzj()) {
                    state.zzg("GmsClientSupervisor");
                }
                LibraryPrivateAccess.supervisorConnections(supervisor).remove(key);
            }
        }
        return true;
    }
}
