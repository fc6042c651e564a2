package unnamed;

/**
 * Entry point that the activity-retained component is built from: the application's component
 * (ComponentImpl) implements it, and ViewModelFactory2 looks it up on the Application.
 */
public interface ActivityRetainedComponentBuilderEntryPoint {
}
