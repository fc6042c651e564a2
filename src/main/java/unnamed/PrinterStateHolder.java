package unnamed;

/**
 * Builder of a view model component over the singleton and activity-retained components
 * (MainActivity hands it to DefaultViewModelFactory; ViewModelFactory2 builds from it).
 */
public final class PrinterStateHolder {
    public final ComponentImpl singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    /** Passed as false by MainActivity; nothing in the code reads it. */
    public final boolean flag;

    public PrinterStateHolder(ComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent, boolean flag) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.flag = flag;
    }
}
