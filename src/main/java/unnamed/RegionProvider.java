/*
 * Builds each object of a dependency graph on demand from an (id, kind) pair and returns it as a
 * plain Object for the caller to cast. get() picks the component by kind, then switches on id.
 * Each case calls a constructor or factory, and reads every dependency through that component's
 * providerN fields, so one get() can build a chain of others. For example, id 4 pulls ids 2 and 3,
 * and id 2 pulls ids 1, 0, 7, 26 and 27. No case keeps what it built, so whether two reads share
 * one instance depends on how the component wraps these providers. Kind 1 reaches the same
 * singletons through the view-model component's singletonComponent.
 */
package unnamed;

import android.content.Context;

import java.io.File;

import androidx.room.Room;

import com.oblevia.maker.database.QIDIDatabase;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;
import io.ktor.client.HttpClient;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.serialization.json.Json;

/**
 * The graph's SwitchingProvider: get() builds the binding with the given id, each time it is
 * called (scoped bindings wrap it in a DoubleCheck). The kind byte tells apart the components'
 * switching providers that were merged into this class; kind 0 is the singleton component's,
 * kind 1 the view model component's.
 * Only id 55 is built this way in ComponentImpl: the unscoped "is CN" flag, injected into
 * MainActivity as isCnProvider and compared there with whether a bind link's printer region is CN;
 * the other ids reach get() through StringBuilderHelper.newProvider's DoubleCheck.
 */
public final class RegionProvider implements Provider<Object> {
    /**
     * The component that built this provider (ComponentImpl for kind 0); the bindings read their
     * dependencies through it.
     */
    public final Object component;
    /**
     * Selects the case inside the switch for the given kind; the same number means different
     * objects in the two kinds, e.g. 24 is the Room database under kind 0 but a PrinterViewModel
     * under kind 1.
     */
    public final int id;
    /**
     * Only 0 and 1 have a branch; any other value skips both switches and ends in the
     * AssertionError whatever the id.
     */
    public final byte kind;

    /**
     * Checks nothing here, so a mismatched component, id or kind shows up only when get() runs, as
     * a ClassCastException or the AssertionError.
     */
    public RegionProvider(Object component, int id, byte kind) {
        this.component = component;
        this.id = id;
        this.kind = kind;
    }

    /**
     * The region rule the API headers use: a switchable environment sends its own region, and
     * with switching disabled the region is "CN". The singleton component's RegionConfig (id 1)
     * holds the environment switch in debug builds only (EnvironmentSwitch); elsewhere the disabled
     * rule applies to id 55.
     */
    public static boolean isCn(RegionConfig config) {
        // With switching enabled, provider.get() runs on every call, so the answer follows the
        // currently stored environment; when disabled the provider is never touched, which is why
        // case 1 can pass null for it.
        String region = config.enabled ? config.provider.get().region : "CN";
        // Called on the literal, so a null region gives false instead of throwing, and the
        // ignore-case compare counts "cn" as CN.
        return "CN".equalsIgnoreCase(region);
    }

    /**
     * Cases are matched by value, so their order in the source does not matter (55 sits after 61,
     * 75 before 74); the application context is computed before each switch even for ids that
     * never use it.
     */
    @Override
    public Object get() {
        // The singleton component's bindings: the component is cast to ComponentImpl, and the cast
        // throws if a kind-0 provider was given any other component.
        if (kind == 0) {
            ComponentImpl c = (ComponentImpl) component;
            Context app = ApplicationContextModule_ProvideContextFactory.provideContext(c.owner);
            switch (id) {
                case 0:
                    // The shared Json configuration; ids 2, 34, 40, 46, 57, 61 and 75 read it
                    // through provider0.
                    return NetworkModule.json();
                case 1:
                    // A debug build switches environments (EnvironmentSwitch); the provider reads the
                    // stored choice on each use.
                    if (EnvironmentSwitch.isDebugBuild(app)) {
                        // The lambda captures the component and calls provider6.get() at each use,
                        // so the SharedPreferences of id 6 are resolved on every read, not when
                        // this RegionConfig is built.
                        return new RegionConfig(true, () -> EnvironmentSwitch.stored((android.content.SharedPreferences) c.provider6.get()));
                    }
                    // isCn reads the provider only when enabled is true, so this null is never
                    // dereferenced there.
                    return new RegionConfig(false, null);
                case 2:
                    // The HTTP client sits on region, Json, tokens, login expiry and the shared IO
                    // scope; ids 4, 16, 20, 40 and 75 read it, so those parts come into being
                    // before any API object.
                    return NetworkModule.httpClient(app, (RegionConfig) c.provider1.get(), (Json) c.provider0.get(),
                            (TokenManager) c.provider7.get(), (LoginExpiryHandler) c.provider26.get(), (CoroutineScope) c.provider27.get());
                case 3:
                    return new ResponseHandler((ErrorReporter) c.provider8.get());
                case 4:
                    // Most cloud APIs (ids 11, 14, 15, 16, 17, 18, 19, 20, 74) are built on this
                    // holder, so it combines the client with the response handler once for all of
                    // them.
                    return new ApiClientHolder((HttpClient) c.provider2.get(), (ResponseHandler) c.provider3.get(), app);
                case 5:
                    return new UserPreferences(app);
                case 6:
                    // Opens the preference file named after the package plus "_preferences" in
                    // private mode; for a package "a.b" the file is "a.b_preferences". Case 1's
                    // environment switch reads this same file through provider6.
                    return app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE);
                case 7:
                    // Receives provider6 itself rather than its value, so the preferences are
                    // fetched when the token manager asks for them.
                    return new TokenManager((UserPreferences) c.provider5.get(), c.provider6);
                case 8:
                    return new ErrorReporter();
                case 9:
                    return new ToastManager(app);
                case 10:
                    return new SessionTracker();
                case 11:
                    return new NotifyMessageApi((ApiClientHolder) c.provider4.get());
                case 12:
                    return new NotificationRepository((NotifyMessageApi) c.provider11.get());
                case 13:
                    return new ModelsSessionCoordinator();
                case 14:
                    return new CommunityApi((ApiClientHolder) c.provider4.get());
                case 15:
                    return new PrinterApi((ApiClientHolder) c.provider4.get());
                case 16:
                    return new PrinterApi2((HttpClient) c.provider2.get(), (ApiClientHolder) c.provider4.get(), (ErrorHandler) c.provider21.get());
                case 17:
                    return new SliceModelApi((ApiClientHolder) c.provider4.get());
                case 18:
                    return new WorkOrderService((ApiClientHolder) c.provider4.get());
                case 19:
                    return new DeviceApiClient((ApiClientHolder) c.provider4.get());
                case 20:
                    return new FileUploader((HttpClient) c.provider2.get(), (ApiClientHolder) c.provider4.get(), (ErrorHandler) c.provider21.get());
                case 21:
                    return new ErrorHandler();
                case 22:
                    return new MqttConnectionManager();
                case 23:
                    return new DiscoveryClient(app);
                case 24:
                    // Ids 25, 59 and 60 reach the database only through provider24, so they share
                    // whatever instance that provider hands out.
                    return Room.databaseBuilder(app, QIDIDatabase.class, "maker.db").build();
                case 25:
                    return ((QIDIDatabase) c.provider24.get()).modelCacheDao();
                case 26:
                    return new LoginExpiryHandler(app, (TokenManager) c.provider7.get(), (ErrorReporter) c.provider8.get());
                case 27:
                    // SupervisorJob with no parent keeps one failing child from cancelling the
                    // others; work runs on the IO dispatcher, and ids 2, 28, 30, 46, 48, 51, 52,
                    // 56, 61, 63, 71 and 35's view-model use read this scope.
                    return CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));
                case 28:
                    return new AccountSessionStore((UserPreferences) c.provider5.get(), (CoroutineScope) c.provider27.get());
                case 29:
                    return new AccountStateHolder((AccountSessionStore) c.provider28.get());
                case 30:
                    return new SyncRepository((CommunityApi) c.provider14.get(), (UserPreferences) c.provider5.get(),
                            (AccountStateHolder) c.provider29.get(), (AccountSessionStore) c.provider28.get(), (CoroutineScope) c.provider27.get());
                case 31:
                    return new NetworkStatus(app);
                case 32:
                    return new SessionFactory((NetworkStatus) c.provider31.get());
                case 33:
                    // Two trackers differ only by the byte: this one (0) goes to the license
                    // activator at id 34, and id 53's (1) goes to the printer link manager at id
                    // 39.
                    return new FetchStateTracker((byte) 0);
                case 34:
                    return new LicenseActivator((DeviceApiClient) c.provider19.get(), (Json) c.provider0.get(),
                            (SessionFactory) c.provider32.get(), (NetworkStatus) c.provider31.get(), (FetchStateTracker) c.provider33.get());
                case 35:
                    return new LicenseManager((LicenseActivator) c.provider34.get());
                case 36:
                    return new KeyValidator();
                case 37:
                    return new DeviceRefresher((DiscoveryClient) c.provider23.get());
                case 38:
                    // Takes provider39 rather than its value because id 39 needs id 46, and id 46
                    // needs this id 38; handing over the provider breaks the cycle 38 → 39 → 46 →
                    // 38 so building 46 does not recurse forever.
                    return new ConnectionMonitor((MqttConnectionManager) c.provider22.get(), (DiscoveryClient) c.provider23.get(),
                            (ActiveDeviceStore) c.provider45.get(), c.provider39);
                case 39:
                    return new PrinterLinkManager((RpcClient) c.provider40.get(), (PrinterRepository) c.provider46.get(),
                            (SessionFactory) c.provider32.get(), (NetworkStatus) c.provider31.get(), (FetchStateTracker) c.provider53.get());
                case 40:
                    return new RpcClient((HttpClient) c.provider2.get(), (Json) c.provider0.get());
                case 41:
                    // Same cycle reason: id 46 needs this handler, and id 39 needs id 46, so the
                    // handler holds provider39 and resolves it later.
                    return new ReturnHandler(c.provider39);
                case 42:
                    return new SliceStateStore(app);
                case 43:
                    return new CacheStore();
                case 44:
                    return new CacheIndex();
                case 45:
                    return new ActiveDeviceStore((UserPreferences) c.provider5.get());
                case 46:
                    // The printer repository pulls ids 38 and 41, which is safe to build first
                    // only because both hold provider39 rather than an instance.
                    return new PrinterRepository((PrinterApi) c.provider15.get(), (Json) c.provider0.get(), (AccountStateHolder) c.provider29.get(),
                            (UserPreferences) c.provider5.get(), (ReturnHandler) c.provider41.get(), (ConnectionMonitor) c.provider38.get(),
                            (SliceStateStore) c.provider42.get(), (CacheStore) c.provider43.get(), (CacheIndex) c.provider44.get(),
                            (ActiveDeviceStore) c.provider45.get(), (ErrorReporter) c.provider8.get(), app, (CoroutineScope) c.provider27.get());
                case 47:
                    return new P2pConfig();
                case 48:
                    // Debug detection is recomputed here instead of read from a provider, and the
                    // manager gets the same RegionConfig binding the HTTP client uses.
                    return new P2pConnectionManager((TokenManager) c.provider7.get(), (CoroutineScope) c.provider27.get(), (P2pConfig) c.provider47.get(),
                            Dispatchers.getIO(), EnvironmentSwitch.isDebugBuild(app), (RegionConfig) c.provider1.get());
                case 49:
                    // Only names the "p2p" directory under the cache dir; constructing a File
                    // creates nothing on disk.
                    return new FileReceiver(new File(app.getCacheDir(), "p2p"));
                case 50:
                    return new P2pTransportEvents((P2pConnectionManager) c.provider48.get());
                case 51:
                    // Needs the frame decoder of id 71, which itself needs id 48; id 72 reads
                    // provider71 too, so the client and the video session share it whenever that
                    // provider returns one instance.
                    return new P2pPrinterClient((P2pConnectionManager) c.provider48.get(), (FileReceiver) c.provider49.get(),
                            (MjpegFrameDecoder) c.provider71.get(),
                            (P2pTransportEvents) c.provider50.get(), (CoroutineScope) c.provider27.get());
                case 52:
                    return new PreferencesStore((PrinterRepository) c.provider46.get(), (P2pPrinterClient) c.provider51.get(),
                            (LicenseManager) c.provider35.get(), (KeyValidator) c.provider36.get(), (DeviceRefresher) c.provider37.get(),
                            (ConnectionMonitor) c.provider38.get(), (CoroutineScope) c.provider27.get());
                case 53:
                    return new FetchStateTracker((byte) 1);
                case 54:
                    return new FileCache(new File(app.getCacheDir(), "print_files"));
                case 56:
                    return new PrintFileManager((P2pPrinterClient) c.provider51.get(), (FileCache) c.provider54.get(),
                            (PrinterRepository) c.provider46.get(), (CoroutineScope) c.provider27.get());
                case 57:
                    return new P2pCommandClient((P2pPrinterClient) c.provider51.get(), (Json) c.provider0.get());
                case 58:
                    return new GcodeFileRepository((PrinterApi2) c.provider16.get(), (P2pCommandClient) c.provider57.get(),
                            (ReturnHandler) c.provider41.get(), (PrinterRepository) c.provider46.get(), (CacheIndex) c.provider44.get(),
                            (P2pPrinterClient) c.provider51.get());
                case 59:
                    return new ModelKeyValues((QIDIDatabase) c.provider24.get());
                case 60:
                    return new ModelFeedStore((QIDIDatabase) c.provider24.get());
                case 61: {
                    // Read once so the same store instance fills three constructor parameters of
                    // the repository.
                    ModelFeedStore feed = (ModelFeedStore) c.provider60.get();
                    return new ModelDislikeRepository((SliceModelApi) c.provider17.get(), (CommunityApi) c.provider14.get(),
                            (ModelKeyValues) c.provider59.get(), feed, feed, feed, (AccountSessionStore) c.provider28.get(),
                            (ApiClientHolder) c.provider4.get(), (Json) c.provider0.get(), (CoroutineScope) c.provider27.get());
                }
                case 55:
                    // Unscoped in the sense that isCn runs on every get(), so in a debug build a
                    // changed stored environment shows up on the next read.
                    return Boolean.valueOf(isCn((RegionConfig) c.provider1.get()));
                // Nothing in the first commit reads ids 62 to 76; 62 to 72, 74 and 75 hold the singletons
                // the view models need (which of those ids the first commit gave each is not known).
                case 62:
                    return new Store();
                case 63:
                    return new ModelsSessionSource((AccountSessionStore) c.provider28.get(), (CoroutineScope) c.provider27.get());
                case 64:
                    return new ModelPictureUploader((ModelDislikeRepository) c.provider61.get(), (SyncRepository) c.provider30.get(),
                            (FileUploader) c.provider20.get());
                case 65:
                    return new ModelPictureLoader((ModelDislikeRepository) c.provider61.get(), (SyncRepository) c.provider30.get(),
                            (FileUploader) c.provider20.get());
                case 66:
                    return new CommentEditor((ModelDislikeRepository) c.provider61.get(), (FileUploader) c.provider20.get());
                case 67:
                    return new ReplyEditor((ModelDislikeRepository) c.provider61.get(), (FileUploader) c.provider20.get());
                case 68:
                    return new ModelCache();
                case 69:
                    return new ModelReportRepository((WorkOrderService) c.provider18.get());
                case 70:
                    return new ModelReportController();
                // The bind status stream the bind screen's view model waits on.
                case 75:
                    return new BindStatusApi((HttpClient) c.provider2.get(), (Json) c.provider0.get());
                // The print history's cloud paths (PrintHistoryViewModel).
                case 74:
                    return new PrintHistoryApi((ApiClientHolder) c.provider4.get());
                // The camera preview's frame decoder (P2pPrinterClient's) and its video session (the
                // Devices tab's view model).
                case 71:
                    return new MjpegFrameDecoder((P2pConnectionManager) c.provider48.get(), (CoroutineScope) c.provider27.get());
                case 72:
                    return new VideoCallSession((P2pPrinterClient) c.provider51.get(), (MjpegFrameDecoder) c.provider71.get());
                default:
                    break;
            }
        }
        // The view-model component's bindings; singletons are reached through
        // v.singletonComponent, and the cast throws if the component is of another type.
        if (kind == 1) {
            ViewModelComponentImpl v = (ViewModelComponentImpl) component;
            ComponentImpl c = v.singletonComponent;
            Context app = ApplicationContextModule_ProvideContextFactory.provideContext(c.owner);
            switch (id) {
                case 6:
                    return new LoginViewModel(app, (SyncRepository) c.provider30.get(), (ErrorReporter) c.provider8.get(),
                            (UserPreferences) c.provider5.get(), (Boolean) c.switchingProvider.get());
                case 24:
                {
                    PrinterRepository printers = (PrinterRepository) c.provider46.get();
                    // The same repository fills three parameters, and each view model gets a fresh
                    // PrinterLinkState built from the video session and the repository's shared
                    // flow.
                    return new PrinterViewModel(app, (SyncRepository) c.provider30.get(), printers, printers, printers,
                            (ModelDislikeRepository) c.provider61.get(), (GcodeFileRepository) c.provider58.get(),
                            (PrintFileManager) c.provider56.get(),
                            new PrinterLinkState((VideoCallSession) c.provider72.get(), printers.getSharedFlow()),
                            (ErrorReporter) c.provider8.get());
                }
                case 25:
                    return new BrowseViewModel(app, (SyncRepository) c.provider30.get(), (ModelDislikeRepository) c.provider61.get(),
                            (ErrorReporter) c.provider8.get(), (ModelPictureLoader) c.provider65.get(), (CommentEditor) c.provider66.get(),
                            (ReplyEditor) c.provider67.get(), (ModelPictureUploader) c.provider64.get(), (ModelCache) c.provider68.get());
                case 26:
                    return new ScreenViewModel((NotificationRepository) c.provider12.get(), (SessionTracker) c.provider10.get(),
                            (Store) c.provider62.get(), ((ModelsSessionSource) c.provider63.get()).channel,
                            (ModelPictureUploader) c.provider64.get(), (ErrorReporter) c.provider8.get(), app,
                            (SyncRepository) c.provider30.get());
                case 27:
                    return new FeedbackViewModel(app, (ModelReportRepository) c.provider69.get(), (SyncRepository) c.provider30.get(),
                            (PrinterRepository) c.provider46.get(), (FileUploader) c.provider20.get(), (SessionTracker) c.provider10.get(),
                            (ModelReportController) c.provider70.get(), (ErrorReporter) c.provider8.get());
                case 28:
                    return new UserProfileViewModel((SyncRepository) c.provider30.get(), (SliceModelApi) c.provider17.get(),
                            (AccountSessionStore) c.provider28.get(), (ModelDislikeRepository) c.provider61.get());
                case 29:
                    return new ProfileViewModel(app, (SyncRepository) c.provider30.get(), (FileUploader) c.provider20.get(),
                            (ErrorReporter) c.provider8.get());
                case 31:
                    return new PrinterControlViewModel(app, (PrinterRepository) c.provider46.get(), (ErrorReporter) c.provider8.get());
                case 32:
                    return new ModelDetailViewModel(app, (ModelDislikeRepository) c.provider61.get(), (ModelPictureLoader) c.provider65.get(),
                            (ErrorReporter) c.provider8.get(), (SyncRepository) c.provider30.get(),
                            ((ModelsSessionSource) c.provider63.get()).channel);
                case 33:
                    return new ResetPasswordViewModel(app, (SyncRepository) c.provider30.get(), (ErrorReporter) c.provider8.get());
                case 34:
                    return new AccountCodeViewModel(app, (SyncRepository) c.provider30.get(), (ErrorReporter) c.provider8.get());
                case 35:
                    // Built in the view-model switch although it also takes the application-wide
                    // scope of id 27.
                    return new ContactSession((PrinterRepository) c.provider46.get(), (PrinterApi) c.provider15.get(), app,
                            (ErrorReporter) c.provider8.get(), (ModelDislikeRepository) c.provider61.get(), (AccountSessionStore) c.provider28.get(),
                            (CoroutineScope) c.provider27.get());
                case 36:
                    return new Owner2((ModelsSessionSource) c.provider63.get(), (ModelDislikeRepository) c.provider61.get());
                case 42:
                    return new DeviceBindViewModel(app, (PrinterRepository) c.provider46.get(), (PrinterApi) c.provider15.get(),
                            (BindStatusApi) c.provider75.get(), (ErrorReporter) c.provider8.get());
                case 40:
                    return new ScreenViewModelType((SyncRepository) c.provider30.get(), (NotificationRepository) c.provider12.get(),
                            (AccountSessionStore) c.provider28.get());
                case 45:
                    return new ModelSearchViewModel(app, (ModelDislikeRepository) c.provider61.get(), (SyncRepository) c.provider30.get(),
                            ((ModelsSessionSource) c.provider63.get()).channel, (UserPreferences) c.provider5.get(),
                            (ErrorReporter) c.provider8.get());
                case 47:
                    return new SpoolEditViewModel(app, (PrinterRepository) c.provider46.get(), (ErrorReporter) c.provider8.get());
                case 49:
                    return new PrintFilesViewModel((GcodeFileRepository) c.provider58.get());
                case 38:
                    return new LogoutViewModel(app, (SyncRepository) c.provider30.get(), (ErrorReporter) c.provider8.get());
                case 39:
                    return new DeleteAccountViewModel(app, (SyncRepository) c.provider30.get(), (ErrorReporter) c.provider8.get());
                case 46:
                    return new FilamentViewModel(app, (PrinterRepository) c.provider46.get(), (GcodeFileRepository) c.provider58.get(),
                            (UserPreferences) c.provider5.get(), (ErrorReporter) c.provider8.get());
                case 54:
                    return new AccountViewModel(app, (SyncRepository) c.provider30.get(), (ErrorReporter) c.provider8.get(),
                            (AccountStateHolder) c.provider29.get());
                case 55:
                    return new AccountSettingsViewModel(app, (SyncRepository) c.provider30.get(), (ErrorReporter) c.provider8.get());
                case 57:
                    return new DeviceDetailViewModel(app, (PrinterRepository) c.provider46.get(), (ErrorReporter) c.provider8.get());
                case 52:
                    return new PrintHistoryViewModel(app, (PrintHistoryApi) c.provider74.get(), (ErrorReporter) c.provider8.get());
                case 51:
                    return new SimilarModelsViewModel((ModelDislikeRepository) c.provider61.get());
                // Ids 80 and 81 are not part of a contiguous run; a kind-1 id missing from these
                // cases ends in the AssertionError below.
                case 80:
                    return new AppUpdateViewModel(app, (CommunityApi) c.provider14.get(), (ErrorReporter) c.provider8.get());
                case 81:
                    return new GuideViewModel(app, (CommunityApi) c.provider14.get(), (FileUploader) c.provider20.get(), (ErrorReporter) c.provider8.get());
                case 58:
                    return new FavoritesViewModel(app, (SyncRepository) c.provider30.get(), (FileUploader) c.provider20.get(),
                            (ErrorReporter) c.provider8.get(), (ModelDislikeRepository) c.provider61.get());
                case 59:
                    return new ModelSubmitViewModel(app, (ModelDislikeRepository) c.provider61.get(), (FileUploader) c.provider20.get(),
                            (ErrorReporter) c.provider8.get());
                case 37:
                    return new ModelsViewModel(app, (ModelDislikeRepository) c.provider61.get(), (SyncRepository) c.provider30.get(),
                            ((ModelsSessionSource) c.provider63.get()).channel, (NotificationRepository) c.provider12.get(),
                            (ErrorReporter) c.provider8.get());
                default:
                    break;
            }
        }
        // Dagger's switching providers fail the same way on an id they do not know; the ids whose
        // classes are not in the build yet land here.
        throw new AssertionError(id);
    }
}
