package unnamed;

/**
 * The activity-retained component: one per MainActivity across configuration changes (held by
 * MainViewModel), on top of the singleton component.
 */
public final class ActivityRetainedComponentImpl {
    public final ComponentImpl singletonComponent;
    public final ActivityRetainedComponentImpl self = this;

    public ActivityRetainedComponentImpl(ComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
    }
}
