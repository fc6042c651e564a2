package com.google.android.gms.common.moduleinstall.internal;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;

/**
 * Reaches the protected constructor of play-services-base's module-install client {@code zaz}
 * (a GmsClient for service id 308); used by the bundled copy unnamed.ClientFactory, whose
 * type 3 builds that client.
 */
public final class ModuleInstallClientAccess {
    private ModuleInstallClientAccess() {
    }

    public static zaz newClient(Context context, Looper looper, ClientSettings settings,
            ConnectionCallbacks callbacks, OnConnectionFailedListener listener) {
        return new zaz(context, looper, settings, callbacks, listener);
    }
}
