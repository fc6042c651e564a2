package unnamed;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * The view model that keeps MainActivity's activity-retained component and its saved-state holder
 * across configuration changes (ViewModelFactory2 kind 0 creates it).
 */
public final class MainViewModel extends ViewModel {
    public final ActivityRetainedComponentImpl retainedComponent;
    public final SavedStateHandleHolder savedExtrasHolder;

    public MainViewModel(ActivityRetainedComponentImpl retainedComponent, SavedStateHandleHolder savedExtrasHolder) {
        this.retainedComponent = retainedComponent;
        this.savedExtrasHolder = savedExtrasHolder;
    }
}
