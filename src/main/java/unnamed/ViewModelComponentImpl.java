package unnamed;

import dagger.internal.Provider;

/**
 * The view model component: one provider per Hilt view model key (FlagConfigHolder.createFlags).
 * A key's provider is null until its view model is in the build; ViewModelFactory2 then reports
 * the view model as missing from the map. The providers that are set build their view model
 * through RegionProvider kind 1, by the key's index in the map.
 */
public final class ViewModelComponentImpl implements ViewModelFactoriesEntryPoint {
    public final ComponentImpl singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    public final Provider e5Provider = null;
    public final Provider u80Provider = null;
    public final Provider ka0Provider = null;
    public final Provider b81Provider = null;
    public final Provider da2Provider = null;
    public final Provider nu2Provider = null;
    public final Provider bz4Provider = new RegionProvider(this, 6, (byte) 1);
    public final Provider ck5Provider = null;
    public final Provider ko5Provider = null;
    public final Provider rs5Provider = null;
    public final Provider k16Provider = null;
    public final Provider e96Provider = null;
    public final Provider l57Provider = null;
    public final Provider k87Provider = null;
    public final Provider se7Provider = null;
    public final Provider xh7Provider = null;
    public final Provider mr7Provider = null;
    public final Provider n58Provider = null;
    public final Provider y58Provider = null;
    public final Provider cc8Provider = null;
    public final Provider xd8Provider = null;
    public final Provider xp8Provider = null;
    public final Provider dv9Provider = null;
    public final Provider hdaProvider = null;
    /**
     * The Devices tab's view model (DevicesTabViewModel). Which of the 24 keys above is its class
     * is not known, so ViewModelFactory2's map has no entry for it yet; its provider id follows the
     * 24 key indexes.
     */
    public final Provider devicesTabProvider = new RegionProvider(this, 24, (byte) 1);

    public ViewModelComponentImpl(ComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }
}
