/*
 * Supplies Hilt's view model factory with providers keyed by string, building a fresh map on each
 * getHiltViewModelMap call from the provider fields, which are fixed when the component is
 * constructed. Each provider that is set is a RegionProvider of kind 1 that holds this component
 * and an integer id, and only the id sets one apart from another. The assisted map is always
 * empty, so any view model this component supplies is reached only through the string-keyed map.
 */
package unnamed;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import dagger.internal.Provider;
import java.util.Collections;
import java.util.Map;

/**
 * The view model component: one provider per Hilt view model key (FlagConfigHolder.getViewModelKeys).
 * A key's provider is null until its view model is in the build; ViewModelFactory2 then reports
 * the view model as missing from the map. View models in the build whose key is not known follow
 * the 24 keys under their own class names. The providers that are set build their view model
 * through RegionProvider kind 1, by the key's index in the map.
 */
public final class ViewModelComponentImpl implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    /**
     * Java runs the field initializers below before the constructor body, so every RegionProvider
     * is created while these two fields are still null; a provider can rely on them only after
     * construction has finished.
     */
    public final ComponentImpl singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    /**
     * A null provider is still put into the map, so its key is present but has nothing to build
     * from; these fields are final, so such a key stays that way for the life of the component.
     */
    public final Provider e5Provider = null;
    public final Provider u80Provider = null;
    public final Provider ka0Provider = null;
    public final Provider b81Provider = null;
    public final Provider da2Provider = null;
    public final Provider nu2Provider = null;
    /**
     * Every provider here is built with kind 1, so the id argument alone tells them apart; no two
     * providers in this component share an id.
     */
    public final Provider bz4Provider = new RegionProvider(this, 6, (byte) 1);
    public final Provider ck5Provider = new RegionProvider(this, 37, (byte) 1);
    public final Provider ko5Provider = null;
    public final Provider rs5Provider = null;
    public final Provider k16Provider = null;
    public final Provider e96Provider = new RegionProvider(this, 26, (byte) 1);
    public final Provider l57Provider = new RegionProvider(this, 46, (byte) 1);
    public final Provider k87Provider = null;
    public final Provider se7Provider = null;
    public final Provider xh7Provider = null;
    public final Provider mr7Provider = null;
    public final Provider n58Provider = null;
    public final Provider y58Provider = null;
    public final Provider cc8Provider = null;
    public final Provider xd8Provider = null;
    /**
     * xp8 is the last of the five short-key providers that are set; the other nineteen of the 24
     * stay null.
     */
    public final Provider xp8Provider = new RegionProvider(this, 47, (byte) 1);
    public final Provider dv9Provider = null;
    public final Provider hdaProvider = null;
    /**
     * The view models in the build whose key among the 24 above is not known (PrinterViewModel
     * first, then the others): each is put after the 24 keys under its own class name, and its
     * provider id follows the 24 key indexes in map order (30 is no longer used).
     */
    public final Provider printerProvider = new RegionProvider(this, 24, (byte) 1);
    public final Provider browseProvider = new RegionProvider(this, 25, (byte) 1);
    public final Provider feedbackProvider = new RegionProvider(this, 27, (byte) 1);
    public final Provider userProfileProvider = new RegionProvider(this, 28, (byte) 1);
    public final Provider profileProvider = new RegionProvider(this, 29, (byte) 1);
    public final Provider printerControlProvider = new RegionProvider(this, 31, (byte) 1);
    public final Provider modelDetailProvider = new RegionProvider(this, 32, (byte) 1);
    public final Provider resetPasswordProvider = new RegionProvider(this, 33, (byte) 1);
    public final Provider accountCodeProvider = new RegionProvider(this, 34, (byte) 1);
    public final Provider contactSessionProvider = new RegionProvider(this, 35, (byte) 1);
    public final Provider owner2Provider = new RegionProvider(this, 36, (byte) 1);
    /**
     * Ids do not ascend down this list: deviceBind takes 42 before myPage's 40, and printFiles 49,
     * logout 38 and deleteAccount 39 come after 59, so read a provider's id from its own line,
     * never from its position.
     */
    public final Provider deviceBindProvider = new RegionProvider(this, 42, (byte) 1);
    public final Provider myPageProvider = new RegionProvider(this, 40, (byte) 1);
    public final Provider modelSearchProvider = new RegionProvider(this, 45, (byte) 1);
    public final Provider accountProvider = new RegionProvider(this, 54, (byte) 1);
    public final Provider accountSettingsProvider = new RegionProvider(this, 55, (byte) 1);
    public final Provider deviceDetailProvider = new RegionProvider(this, 57, (byte) 1);
    public final Provider favoritesProvider = new RegionProvider(this, 58, (byte) 1);
    public final Provider modelSubmitProvider = new RegionProvider(this, 59, (byte) 1);
    public final Provider printFilesProvider = new RegionProvider(this, 49, (byte) 1);
    public final Provider logoutProvider = new RegionProvider(this, 38, (byte) 1);
    public final Provider deleteAccountProvider = new RegionProvider(this, 39, (byte) 1);
    public final Provider printHistoryProvider = new RegionProvider(this, 52, (byte) 1);
    public final Provider similarModelsProvider = new RegionProvider(this, 51, (byte) 1);
    /**
     * These two take 80 and 81; the rest use 6 and ids from 24 to 59, which leaves 30, 41, 43, 44,
     * 48, 50, 53 and 56 unused in that range.
     */
    public final Provider appUpdateProvider = new RegionProvider(this, 80, (byte) 1);
    public final Provider guideProvider = new RegionProvider(this, 81, (byte) 1);

    public ViewModelComponentImpl(ComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    /**
     * The view model providers by class name, as Hilt's factory looks them up (ViewModelFactory2
     * builds the same map inline for MainActivity's own factory).
     */
    @Override
    public Map getHiltViewModelMap() {
        // 50 sizes the builder for the 50 puts below, the 24 short-key fields plus the 26
        // providers after them; a new view model needs a field, a put and a larger count here.
        MapBuilder map = MapBuilder.newMapBuilder(50);
        map.put("e5", e5Provider);
        map.put("u80", u80Provider);
        map.put("ka0", ka0Provider);
        map.put("b81", b81Provider);
        map.put("da2", da2Provider);
        map.put("nu2", nu2Provider);
        // The five short-key providers that are set go in under full class names rather than their
        // short keys, bz4 here as unnamed.LoginViewModel, so the map ends up with 19 short keys,
        // each with a null provider, and 31 class names.
        map.put("unnamed.LoginViewModel", bz4Provider);
        map.put("unnamed.ModelsViewModel", ck5Provider);
        map.put("ko5", ko5Provider);
        map.put("rs5", rs5Provider);
        map.put("k16", k16Provider);
        map.put("unnamed.ScreenViewModel", e96Provider);
        map.put("unnamed.FilamentViewModel", l57Provider);
        map.put("k87", k87Provider);
        map.put("se7", se7Provider);
        map.put("xh7", xh7Provider);
        map.put("mr7", mr7Provider);
        map.put("n58", n58Provider);
        map.put("y58", y58Provider);
        map.put("cc8", cc8Provider);
        map.put("xd8", xd8Provider);
        map.put("unnamed.SpoolEditViewModel", xp8Provider);
        map.put("dv9", dv9Provider);
        map.put("hda", hdaProvider);
        map.put("unnamed.PrinterViewModel", printerProvider);
        map.put("unnamed.BrowseViewModel", browseProvider);
        map.put("unnamed.FeedbackViewModel", feedbackProvider);
        map.put("unnamed.UserProfileViewModel", userProfileProvider);
        map.put("unnamed.ProfileViewModel", profileProvider);
        map.put("unnamed.PrinterControlViewModel", printerControlProvider);
        map.put("unnamed.ModelDetailViewModel", modelDetailProvider);
        map.put("unnamed.ResetPasswordViewModel", resetPasswordProvider);
        map.put("unnamed.AccountCodeViewModel", accountCodeProvider);
        map.put("unnamed.ContactSession", contactSessionProvider);
        map.put("unnamed.Owner2", owner2Provider);
        map.put("unnamed.DeviceBindViewModel", deviceBindProvider);
        // myPageProvider is filed under unnamed.ScreenViewModelType, the type that the My page's
        // refresh handler and ViewModelScreen take; search by this key string, since it differs
        // from the field name.
        map.put("unnamed.ScreenViewModelType", myPageProvider);
        map.put("unnamed.ModelSearchViewModel", modelSearchProvider);
        map.put("unnamed.AccountViewModel", accountProvider);
        map.put("unnamed.AccountSettingsViewModel", accountSettingsProvider);
        map.put("unnamed.DeviceDetailViewModel", deviceDetailProvider);
        map.put("unnamed.FavoritesViewModel", favoritesProvider);
        map.put("unnamed.ModelSubmitViewModel", modelSubmitProvider);
        map.put("unnamed.PrintFilesViewModel", printFilesProvider);
        map.put("unnamed.LogoutViewModel", logoutProvider);
        map.put("unnamed.DeleteAccountViewModel", deleteAccountProvider);
        map.put("unnamed.PrintHistoryViewModel", printHistoryProvider);
        map.put("unnamed.SimilarModelsViewModel", similarModelsProvider);
        map.put("unnamed.AppUpdateViewModel", appUpdateProvider);
        map.put("unnamed.GuideViewModel", guideProvider);
        // LazyClassKeyMap.of wraps the string-keyed map built above so that Hilt can look its
        // entries up by view model class.
        return LazyClassKeyMap.of(map.build());
    }

    /** No view model here is assisted-injected. */
    @Override
    public Map getHiltViewModelAssistedMap() {
        return Collections.emptyMap();
    }
}
