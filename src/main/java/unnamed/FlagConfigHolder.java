/*
 * Connects two Dagger components to the Hilt view model factory and to MainActivity. The key map
 * and the view model component builder serve the factory: the map lists which view models it
 * provides, and the builder creates the component those view models come from. MainActivity's
 * fields are filled from primary's providers, while secondary is only handed on to the builder.
 */
package unnamed;

import com.oblevia.maker.MainActivity;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;

import java.util.Map;
public final class FlagConfigHolder implements ComponentAccessor, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, InjectorAccessor, FactoryAccessor {
    /**
     * Source of every binding injected into MainActivity below.
     */
    public final ComponentImpl primary;
    /**
     * Used here only when building a view model component.
     */
    public final ActivityRetainedComponentImpl secondary;

    public FlagConfigHolder(ComponentImpl primary, ActivityRetainedComponentImpl secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Returns the @HiltViewModelMap key set: 24 view model class names, every one mapped to true,
     * looked up by class.
     */
    @Override
    public final Map getViewModelKeys() {
        // The size hint is the number of keys put: the 24 Hilt view model keys, then the view
        // models in the build whose key among them is not known yet, under their own class names.
        MapBuilder builder = MapBuilder.newMapBuilder(47);
        // One shared Boolean.TRUE serves as every value, so only the presence of a key carries
        // meaning.
        Boolean enabled = Boolean.TRUE;
        builder.put("e5", enabled);
        builder.put("u80", enabled);
        builder.put("ka0", enabled);
        builder.put("b81", enabled);
        builder.put("da2", enabled);
        builder.put("nu2", enabled);
        // Some keys are full class names in package unnamed and others are short names; every key
        // is matched the same way.
        builder.put("unnamed.LoginViewModel", enabled);
        builder.put("unnamed.ModelsViewModel", enabled);
        builder.put("ko5", enabled);
        builder.put("rs5", enabled);
        builder.put("k16", enabled);
        builder.put("unnamed.ScreenViewModel", enabled);
        builder.put("unnamed.FilamentViewModel", enabled);
        builder.put("k87", enabled);
        builder.put("se7", enabled);
        builder.put("xh7", enabled);
        builder.put("mr7", enabled);
        builder.put("n58", enabled);
        builder.put("y58", enabled);
        builder.put("cc8", enabled);
        builder.put("xd8", enabled);
        builder.put("unnamed.SpoolEditViewModel", enabled);
        builder.put("dv9", enabled);
        builder.put("hda", enabled);
        // The view models whose key among the 24 above is not known yet.
        builder.put("unnamed.PrinterViewModel", enabled);
        builder.put("unnamed.BrowseViewModel", enabled);
        builder.put("unnamed.FeedbackViewModel", enabled);
        builder.put("unnamed.UserProfileViewModel", enabled);
        builder.put("unnamed.ProfileViewModel", enabled);
        builder.put("unnamed.PrinterControlViewModel", enabled);
        builder.put("unnamed.ModelDetailViewModel", enabled);
        builder.put("unnamed.ResetPasswordViewModel", enabled);
        builder.put("unnamed.AccountCodeViewModel", enabled);
        builder.put("unnamed.ContactSession", enabled);
        builder.put("unnamed.Owner2", enabled);
        builder.put("unnamed.DeviceBindViewModel", enabled);
        builder.put("unnamed.ScreenViewModelType", enabled);
        builder.put("unnamed.ModelSearchViewModel", enabled);
        builder.put("unnamed.AccountViewModel", enabled);
        builder.put("unnamed.AccountSettingsViewModel", enabled);
        builder.put("unnamed.DeviceDetailViewModel", enabled);
        builder.put("unnamed.FavoritesViewModel", enabled);
        builder.put("unnamed.ModelSubmitViewModel", enabled);
        builder.put("unnamed.PrintFilesViewModel", enabled);
        builder.put("unnamed.LogoutViewModel", enabled);
        builder.put("unnamed.DeleteAccountViewModel", enabled);
        builder.put("unnamed.PrintHistoryViewModel", enabled);
        builder.put("unnamed.SimilarModelsViewModel", enabled);
        builder.put("unnamed.AppUpdateViewModel", enabled);
        builder.put("unnamed.GuideViewModel", enabled);
        // build keeps insertion order, and LazyClassKeyMap.of then serves a lookup by Class by
        // matching that class's name against these string keys, so each key must equal the name
        // the class reports.
        Map flags = builder.build();
        return LazyClassKeyMap.of(flags);
    }

    /** The builder of the view model component that the Hilt factory builds its view models from. */
    @Override
    public final ViewModelComponentBuilder getViewModelComponentBuilder() {
        // Each call makes a fresh builder over the same two components, so components built from
        // separate builders still share the singleton and retained bindings.
        return new PrinterStateHolder(primary, secondary, false);
    }

    /** MainActivity's members injector: its fields from the singleton component's bindings. */
    @Override
    public final void injectMainActivity(MainActivity activity) {
        // Each provider is read once per injection and its result is cast to the field's type;
        // whether the instance is shared across activities depends on that provider's binding. The
        // fields stay unset until this method has run.
        activity.dialogManager = (TokenManager) primary.provider7.get();
        activity.uiEventManager = (ErrorReporter) primary.provider8.get();
        activity.toastManager = (ToastManager) primary.provider9.get();
        activity.sessionTracker = (SessionTracker) primary.provider10.get();
        activity.userRepository = (SyncRepository) primary.provider30.get();
        activity.notificationRepository = (NotificationRepository) primary.provider12.get();
        activity.preferencesStore = (PreferencesStore) primary.provider52.get();
        activity.modelsSessionCoordinator = (ModelsSessionCoordinator) primary.provider13.get();
        // The provider object itself is stored rather than a value from it, so the activity
        // decides when to call get.
        activity.isCnProvider = primary.switchingProvider;
    }
}
