package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.Map;

/**
 * MainActivity's default view model factory: a class in the Hilt key set is built from the view
 * model component (ViewModelFactory2 over the builder), any other by the activity's own factory.
 */
public final class HiltViewModelFactory implements ViewModelProvider.Factory {
    public final Map hiltViewModelKeys;
    public final ViewModelProvider.Factory delegateFactory;
    public final ViewModelProvider.Factory hiltViewModelFactory;

    public HiltViewModelFactory(Map hiltViewModelKeys, ViewModelProvider.Factory delegateFactory, PrinterStateHolder builder) {
        this.hiltViewModelKeys = hiltViewModelKeys;
        this.delegateFactory = delegateFactory;
        this.hiltViewModelFactory = new ViewModelFactory2(builder, (byte) 1);
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        return hiltViewModelKeys.containsKey(modelClass) ? hiltViewModelFactory.create(modelClass, extras) : delegateFactory.create(modelClass, extras);
    }
}
