package unnamed;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.internal.ViewModelProviders;

import com.oblevia.maker.MainActivity;

/**
 * Finds MainActivity's activity-retained component: it lives in MainViewModel, kept by the
 * activity's view model store (the owner, read by MainActivity as savedStateRegistry).
 */
public final class ActivityRetainedComponentManager {
    public final ViewModelStoreOwner viewModelStoreOwner;
    public final MainActivity context;

    public ActivityRetainedComponentManager(MainActivity context) {
        this.viewModelStoreOwner = context;
        this.context = context;
    }

    public final ActivityRetainedComponentImpl createComponent() {
        ViewModelProvider provider = new ViewModelProvider(viewModelStoreOwner.getViewModelStore(), new ViewModelFactory2(context, (byte) 0),
                ViewModelProviders.INSTANCE.getDefaultCreationExtras$lifecycle_viewmodel(viewModelStoreOwner));
        return provider.get(MainViewModel.class).retainedComponent;
    }
}
