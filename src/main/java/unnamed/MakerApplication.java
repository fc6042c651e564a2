package unnamed;

import android.app.Application;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The application the manifest names. It owns the singleton component (ComponentImpl), which
 * activities and view model factories reach through dagger.hilt.EntryPoints.
 */
public final class MakerApplication extends Application implements GeneratedComponentManager<Object> {
    private volatile ComponentImpl component;

    @Override
    public Object generatedComponent() {
        if (component == null) {
            synchronized (this) {
                if (component == null) {
                    component = new ComponentImpl(new ApplicationContextModule(this));
                }
            }
        }
        return component;
    }
}
