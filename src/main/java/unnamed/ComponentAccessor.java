package unnamed;

import dagger.hilt.internal.GeneratedComponent;

/** Marks the activity component (FlagConfigHolder) as a generated component for EntryPoints. */
public interface ComponentAccessor extends GeneratedComponent {
}
