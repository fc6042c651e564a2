package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.Map;

/**
 * MainActivity's default view model factory: a class in the Hilt key set is built from the view
 * model component (ViewModelFactory2 over the builder), any other by the activity's own factory.
 */
public final class DefaultViewModelFactory implements ViewModelProvider.Factory {
    public final Map keys;
    public final ViewModelProvider.Factory delegate;
    public final ViewModelProvider.Factory hiltFactory;

    public DefaultViewModelFactory(Map keys, ViewModelProvider.Factory delegate, PrinterStateHolder builder) {
        this.keys = keys;
        this.delegate = delegate;
        this.hiltFactory = new ViewModelFactory2(builder, (byte) 1);
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        return keys.containsKey(modelClass) ? hiltFactory.create(modelClass, extras) : delegate.create(modelClass, extras);
    }
}
