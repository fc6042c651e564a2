package unnamed;

import dagger.hilt.internal.GeneratedComponent;

/** The entry point ViewModelFactory2 looks up on a view model component for its providers. */
public interface ViewModelFactoriesEntryPoint extends GeneratedComponent {
}
