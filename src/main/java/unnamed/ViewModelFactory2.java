/*
 * A ViewModelProvider.Factory whose kind picks one of two paths. Kind 0 builds a
 * SavedStateHandleHolder from the extras, finds the Application behind the owning activity, gets
 * the singleton component through a Hilt entry point, and returns a new MainViewModel over a fresh
 * activity-retained component. Any other kind builds a view model component from the owner's two
 * parent components and maps class-name keys to providers. It then resolves the requested class
 * against that map, the creation callback in the extras and an assisted-factory map, and finally
 * ties a new retained lifecycle to the returned model.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.MapBuilder;
import dagger.internal.Provider;
import kotlin.collections.MapsKt;

import kotlin.jvm.functions.Function1;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

import com.oblevia.maker.MainActivity;

import java.io.Closeable;

/**
 * Kind 0 creates the activity-retained component holder for {@link MainActivity};
 * any other kind resolves a Hilt view model from the view model component.
 */
public final class ViewModelFactory2 implements ViewModelProvider.Factory {
    /**
     * A value of 0 selects the activity-retained path, and any other byte takes the view model
     * path.
     */
    public final byte kind;
    /**
     * Read only by create, which casts it according to kind.
     */
    public final Object owner;

    /**
     * With kind 0 the owner must be a MainActivity. With any other kind it must be a
     * PrinterStateHolder (the view model component builder), and the casts in create fail otherwise.
     */
    public ViewModelFactory2(Object owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final ViewModel create(Class modelClass, CreationExtras extras) {
        byte kind = this.kind;
        ViewModel viewModel = null;
        switch (kind) {
            case 0:
                {
                    // Built from the incoming extras and handed to MainViewModel together with the
                    // new retained component.
                    SavedStateHandleHolder savedStateHolder = new SavedStateHandleHolder(extras);
                    // If the owner is not a MainActivity, this cast throws ClassCastException.
                    Context applicationContext = ((MainActivity) this.owner).getApplicationContext();
                    Application application;
                    // When the application context is not itself an Application, the loop unwraps
                    // base contexts until it finds one. For example, a wrapper around a wrapper
                    // around the Application takes two steps. Reaching a non-ContextWrapper first
                    // throws IllegalStateException naming the starting context.
                    if (!(applicationContext instanceof Application)) {
                        Context context = applicationContext;
                        do {
                            if (!(context instanceof ContextWrapper)) {
                                throw new IllegalStateException("Could not find an Application in the given context: " + applicationContext);
                            }
                            context = ((ContextWrapper) context).getBaseContext();
                        } while (!(context instanceof Application));
                        application = (Application) context;
                    } else {
                        application = (Application) applicationContext;
                    }
                    // The entry point is fetched from the Application and cast to ComponentImpl,
                    // whose self field is the singleton component.
                    ComponentImpl singletonComponent = ((ComponentImpl) EntryPoints.get(application,
                            ActivityRetainedComponentBuilderEntryPoint.class)).self;
                    // Each create call builds a new retained component, and nothing here caches
                    // it.
                    ActivityRetainedComponentImpl retainedComponent = new ActivityRetainedComponentImpl(singletonComponent);
                    viewModel = new MainViewModel(retainedComponent, savedStateHolder);
                    return viewModel;
                }
            default:
                {
                    // A new retained lifecycle per view model, tied to it later through
                    // addCloseable.
                    RetainedLifecycleImpl lifecycle = new RetainedLifecycleImpl();
                    // If the owner is not a PrinterStateHolder, this cast throws
                    // ClassCastException.
                    PrinterStateHolder builder = (PrinterStateHolder) this.owner;
                    SavedStateHandleSupport.createSavedStateHandle(extras);
                    // The view model component is built anew on every call from the two parent
                    // components the owner holds.
                    ViewModelComponentImpl component = new ViewModelComponentImpl(
                            builder.singletonComponent,
                            builder.activityRetainedComponent);
                    // The entry point is the component itself, cast back to ViewModelComponentImpl
                    // so its provider fields can be read.
                    ViewModelComponentImpl entryPoint =
                            (ViewModelComponentImpl) EntryPoints.get(component, HiltViewModelFactory.ViewModelFactoriesEntryPoint.class);
                    // The expected size is the number of entries put: the 24 Hilt view model keys,
                    // then the view models whose key among them is not known yet.
                    MapBuilder mapBuilder = MapBuilder.newMapBuilder(47);
                    // Keys are matched against modelClass.getName() below, so a lookup finds only
                    // an entry whose key is that full class name. For example, requesting
                    // unnamed.LoginViewModel returns bz4Provider.
                    mapBuilder.put("e5", entryPoint.e5Provider);
                    mapBuilder.put("u80", entryPoint.u80Provider);
                    mapBuilder.put("ka0", entryPoint.ka0Provider);
                    mapBuilder.put("b81", entryPoint.b81Provider);
                    mapBuilder.put("da2", entryPoint.da2Provider);
                    mapBuilder.put("nu2", entryPoint.nu2Provider);
                    mapBuilder.put("unnamed.LoginViewModel", entryPoint.bz4Provider);
                    mapBuilder.put("unnamed.ModelsViewModel", entryPoint.ck5Provider);
                    mapBuilder.put("ko5", entryPoint.ko5Provider);
                    mapBuilder.put("rs5", entryPoint.rs5Provider);
                    mapBuilder.put("k16", entryPoint.k16Provider);
                    mapBuilder.put("unnamed.ScreenViewModel", entryPoint.e96Provider);
                    mapBuilder.put("unnamed.FilamentViewModel", entryPoint.l57Provider);
                    mapBuilder.put("k87", entryPoint.k87Provider);
                    mapBuilder.put("se7", entryPoint.se7Provider);
                    mapBuilder.put("xh7", entryPoint.xh7Provider);
                    mapBuilder.put("mr7", entryPoint.mr7Provider);
                    mapBuilder.put("n58", entryPoint.n58Provider);
                    mapBuilder.put("y58", entryPoint.y58Provider);
                    mapBuilder.put("cc8", entryPoint.cc8Provider);
                    mapBuilder.put("xd8", entryPoint.xd8Provider);
                    mapBuilder.put("unnamed.SpoolEditViewModel", entryPoint.xp8Provider);
                    mapBuilder.put("dv9", entryPoint.dv9Provider);
                    mapBuilder.put("hda", entryPoint.hdaProvider);
                    // The view models whose key among the 24 above is not known yet.
                    mapBuilder.put("unnamed.PrinterViewModel", entryPoint.printerProvider);
                    mapBuilder.put("unnamed.BrowseViewModel", entryPoint.browseProvider);
                    mapBuilder.put("unnamed.FeedbackViewModel", entryPoint.feedbackProvider);
                    mapBuilder.put("unnamed.UserProfileViewModel", entryPoint.userProfileProvider);
                    mapBuilder.put("unnamed.ProfileViewModel", entryPoint.profileProvider);
                    mapBuilder.put("unnamed.PrinterControlViewModel", entryPoint.printerControlProvider);
                    mapBuilder.put("unnamed.ModelDetailViewModel", entryPoint.modelDetailProvider);
                    mapBuilder.put("unnamed.ResetPasswordViewModel", entryPoint.resetPasswordProvider);
                    mapBuilder.put("unnamed.AccountCodeViewModel", entryPoint.accountCodeProvider);
                    mapBuilder.put("unnamed.ContactSession", entryPoint.contactSessionProvider);
                    mapBuilder.put("unnamed.Owner2", entryPoint.owner2Provider);
                    mapBuilder.put("unnamed.DeviceBindViewModel", entryPoint.deviceBindProvider);
                    mapBuilder.put("unnamed.ScreenViewModelType", entryPoint.myPageProvider);
                    mapBuilder.put("unnamed.ModelSearchViewModel", entryPoint.modelSearchProvider);
                    mapBuilder.put("unnamed.AccountViewModel", entryPoint.accountProvider);
                    mapBuilder.put("unnamed.AccountSettingsViewModel", entryPoint.accountSettingsProvider);
                    mapBuilder.put("unnamed.DeviceDetailViewModel", entryPoint.deviceDetailProvider);
                    mapBuilder.put("unnamed.FavoritesViewModel", entryPoint.favoritesProvider);
                    mapBuilder.put("unnamed.ModelSubmitViewModel", entryPoint.modelSubmitProvider);
                    mapBuilder.put("unnamed.PrintFilesViewModel", entryPoint.printFilesProvider);
                    mapBuilder.put("unnamed.LogoutViewModel", entryPoint.logoutProvider);
                    mapBuilder.put("unnamed.DeleteAccountViewModel", entryPoint.deleteAccountProvider);
                    mapBuilder.put("unnamed.PrintHistoryViewModel", entryPoint.printHistoryProvider);
                    mapBuilder.put("unnamed.SimilarModelsViewModel", entryPoint.similarModelsProvider);
                    mapBuilder.put("unnamed.AppUpdateViewModel", entryPoint.appUpdateProvider);
                    mapBuilder.put("unnamed.GuideViewModel", entryPoint.guideProvider);
                    // This is null when no key equals the requested class's name.
                    Provider provider = (Provider) mapBuilder.build().get(modelClass.getName());
                    CreationExtras.Key key = HiltViewModelFactory.CREATION_CALLBACK_KEY;
                    // This is null unless the caller placed a creation callback in the extras.
                    Function1 creationCallback = (Function1) extras.get(key);
                    EntryPoints.get(component, HiltViewModelFactory.ViewModelFactoriesEntryPoint.class);
                    Object assistedFactory = MapsKt.emptyMap().get(modelClass);
                    // The assisted-factory map is empty, so assistedFactory is null for every
                    // class and creation goes through the provider map.
                    if (assistedFactory == null) {
                        if (creationCallback != null) {
                            // Without an assisted factory, a supplied creation callback is an
                            // error, and so is a class with no matching provider. Both cases throw
                            // IllegalStateException naming the class.
                            throw new IllegalStateException("Found creation callback but class " + modelClass.getName() + " does not have an assisted factory specified in @HiltViewModel.");
                        }
                        if (provider == null) {
                            throw new IllegalStateException("Expected the @HiltViewModel-annotated class " + modelClass.getName() + " to be available in the multi-binding of @HiltViewModelMap but none was found.");
                        }
                        // A provider that yields something other than a ViewModel fails here with
                        // ClassCastException.
                        viewModel = (ViewModel) provider.get();
                    } else {
                        // The assisted path needs the class to be absent from the provider map and
                        // a creation callback to be present. The callback receives the assisted
                        // factory and returns the model.
                        if (provider != null) {
                            throw new AssertionError("Found the @HiltViewModel-annotated class " + modelClass.getName()
                                    + " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap.");
                        }
                        if (creationCallback == null) {
                            throw new IllegalStateException("Found @HiltViewModel-annotated class " + modelClass.getName() + " using @AssistedInject but no creation callback was provided in CreationExtras.");
                        }
                        viewModel = (ViewModel) creationCallback.invoke(assistedFactory);
                    }
                    // Clearing the view model also clears its retained lifecycle.
                    Closeable closeable = lifecycle::dispatchOnCleared;
                    // A view model that is already cleared runs the closeable at once, so the
                    // lifecycle is still dispatched; otherwise it runs when the model is cleared.
                    viewModel.addCloseable(closeable);
                    // The model is only cast to ViewModel and is never checked against modelClass.
                    return viewModel;
                }
        }
    }
}
