/*
 * Lazily builds one FlagConfigHolder for MainActivity. It is built from the activity-retained
 * component that ActivityRetainedComponentManager finds in the activity's ViewModel store, and
 * from that component's singleton component.
 */
package unnamed;

import com.oblevia.maker.MainActivity;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/** Creates and keeps MainActivity's activity component (FlagConfigHolder). */
public final class ActivityComponentManager {
    public final MainActivity activity;
    public final ActivityRetainedComponentManager context;
    /** Set by MainActivity once its MainViewModel is known; cleared on destroy. */
    public SavedStateHandleHolder savedExtrasHolder;
    /**
     * Declared volatile so that the unlocked first check in generatedComponent sees a fully built
     * holder made on another thread.
     */
    private volatile FlagConfigHolder component;

    public ActivityComponentManager(MainActivity activity) {
        this.activity = activity;
        this.context = new ActivityRetainedComponentManager(activity);
    }

    public final Object generatedComponent() {
        // Double-checked locking: the second null check inside the lock keeps two threads from
        // each building a component.
        if (component == null) {
            synchronized (this) {
                if (component == null) {
                    ActivityRetainedComponentImpl retained = context.createComponent();
                    component = new FlagConfigHolder(retained.singletonComponent, retained);
                }
            }
        }
        return component;
    }
}
