package unnamed;

import dagger.hilt.internal.GeneratedComponent;

/** Marks ComponentImpl as the application's generated component, so EntryPoints accepts it. */
public interface InjectionEntryPoint extends GeneratedComponent {
}
