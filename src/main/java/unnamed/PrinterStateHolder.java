package unnamed;

import androidx.lifecycle.SavedStateHandle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Builder of a view model component over the singleton and activity-retained components
 * (MainActivity hands it to HiltViewModelFactory; ViewModelFactory2 builds from it).
 */
public final class PrinterStateHolder implements ViewModelComponentBuilder {
    public final ComponentImpl singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    /** Passed as false by MainActivity; nothing in the code reads it. */
    public final boolean flag;

    public PrinterStateHolder(ComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent, boolean flag) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.flag = flag;
    }

    /** The view model component reads neither the handle nor the lifecycle. */
    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        return this;
    }

    @Override
    public ViewModelComponent build() {
        return new ViewModelComponentImpl(singletonComponent, activityRetainedComponent);
    }
}
