package unnamed;

/** The entry point MainActivity looks up on its activity component for the view model keys. */
public interface EntryPointInterface {
}
