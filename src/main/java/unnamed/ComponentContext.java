package unnamed;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.internal.ViewModelProviders;

import com.oblevia.maker.MainActivity;

/**
 * Finds MainActivity's activity-retained component: it lives in MainViewModel, kept by the
 * activity's view model store (the owner, read by MainActivity as savedStateRegistry).
 */
public final class ComponentContext {
    public final ViewModelStoreOwner savedStateRegistry;
    public final MainActivity activity;

    public ComponentContext(MainActivity activity) {
        this.savedStateRegistry = activity;
        this.activity = activity;
    }

    public final ActivityRetainedComponentImpl retainedComponent() {
        ViewModelProvider provider = new ViewModelProvider(savedStateRegistry.getViewModelStore(), new ViewModelFactory2(activity, (byte) 0),
                ViewModelProviders.INSTANCE.getDefaultCreationExtras$lifecycle_viewmodel(savedStateRegistry));
        return provider.get(MainViewModel.class).retainedComponent;
    }
}
