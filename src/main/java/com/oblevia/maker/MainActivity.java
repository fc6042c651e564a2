/*
 * MainActivity is a Hilt-managed Compose activity that turns app deep links into state for a
 * print-configuration screen. onCreate first sets up the retained view model and its saved-state
 * holder, then starts the models session once, and keeps collecting the combined user and
 * notification flows for the activity's lifecycle. Incoming intents, both the launching one and
 * later ones, are parsed by handleIntent into a BindInfo or a PrintConfigTarget. These are
 * published on bindResultFlow or modelsResultFlow, and MainContent hands both flows to
 * PrintConfigScreen.Content. Injected collaborators must be set before onCreate reads them;
 * otherwise an UninitializedPropertyAccessException is thrown.
 */
package com.oblevia.maker;

import androidx.compose.foundation.layout.BoxKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.Result.Failure;

import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.Alignment;


import androidx.lifecycle.ViewModelProvider;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import kotlin.text.StringsKt;

import kotlin.text.Charsets;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.Result;
import kotlin.Lazy;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.qiditech.maker.R;

import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Objects;

import unnamed.AppLocale;
import unnamed.LinkSettings;
import unnamed.MainViewModel;
import unnamed.SuspendAction;
import androidx.lifecycle.LifecycleOwnerKt;
import unnamed.TokenManager;
import unnamed.OnContextAvailableListener;
import unnamed.ActivityComponentManager;
import unnamed.ActivityRetainedComponentManager;
import androidx.activity.ComponentActivity;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;
import unnamed.ErrorReporter;
import androidx.lifecycle.ViewModelStore;
import unnamed.ImageLoadTask;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import unnamed.PrintConfigTarget;
import unnamed.ModelsSessionCoordinator;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import unnamed.FlagConfigHolder;
import unnamed.ContentLambda;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.internal.ViewModelProviders;
import unnamed.SyncRepository;
import unnamed.ContentCallback;
import unnamed.PrintConfigScreen;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.ClickHandler;
import unnamed.RegionProvider;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import unnamed.ProvidedValueFactory;
import unnamed.ToastManager;
import androidx.activity.EdgeToEdge;
import unnamed.CoroutineTask;
import unnamed.ComposerUpdater;
import unnamed.ProgressIndicatorCalls;
import unnamed.ActivityResultCalls;
import unnamed.Sizes;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.compose.runtime.State;
import unnamed.SessionTracker;
import java.util.Map;
import dagger.hilt.EntryPoints;
import unnamed.SuspendBlock2;
import unnamed.HiltViewModelFactory;
import unnamed.BindInfo;
import unnamed.ViewModelFactory2;
import unnamed.LinkParser;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.compose.ui.platform.ComposeView;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.LazyKt;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.NotificationRepository;
import unnamed.PrinterStateHolder;
import unnamed.PreferencesStore;

/**
 * Implements GeneratedComponentManager by handing generatedComponent to one lazily created
 * ActivityComponentManager, which also carries the SavedStateHandleHolder between onCreate and
 * onDestroy.
 */
public final class MainActivity extends ComponentActivity implements GeneratedComponentManager<Object> {

    public static final int $stable;

    /**
     * Volatile so that a manager built under the lock in getComponentManager is fully visible to
     * threads that read it without locking.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    public boolean initialized = false;

    /**
     * Injected collaborators start out null. Every read below checks for null and throws
     * UninitializedPropertyAccessException with the field name instead of passing null along.
     */
    public TokenManager dialogManager;
    public ErrorReporter uiEventManager;
    public ToastManager toastManager;
    public SessionTracker sessionTracker;
    public SyncRepository userRepository;
    public NotificationRepository notificationRepository;
    public PreferencesStore preferencesStore;
    public ModelsSessionCoordinator modelsSessionCoordinator;
    public RegionProvider isCnProvider;

    /**
     * Starts out null and holds the last BindInfo from a bind link whose region matched the
     * current one. The screen observes it through PrintConfigScreen.Content.
     */
    public final MutableStateFlow bindResultFlow;
    /**
     * Starts out null and holds the last PrintConfigTarget parsed from a models link. A failed
     * parse leaves the previous value in place.
     */
    public final MutableStateFlow modelsResultFlow;
    /**
     * Computed on the first getValue inside MainContent, then cached for the activity's lifetime.
     * An empty array skips the permission-launcher effect.
     */
    public final Lazy modelNamesState;

    static {
        $stable = 0;
    }

    public MainActivity() {
        // Registered in the constructor so the listener is in place before ComponentActivity's
        // onCreate dispatches context-available callbacks.
        addOnContextAvailableListener(new OnContextAvailableListener(this, (byte) 1));
        bindResultFlow = StateFlowKt.MutableStateFlow(null);
        modelsResultFlow = StateFlowKt.MutableStateFlow(null);
        ProvidedValueFactory namesFactory = new ProvidedValueFactory((byte) 24);
        modelNamesState = LazyKt.lazy(namesFactory);
    }

    /**
     * Composable body that remembers its callbacks keyed on this activity, runs a one-time
     * DisposableEffect, and runs a launched effect only when model names exist. It then renders
     * PrintConfigScreen.Content with the managers, the user status flow, both result flows and the
     * callbacks.
     */
    public final void MainContent(int changed, Composer $composer) {
        $composer.startRestartGroup(-134945359);
        // This contributes 4 when this activity differs from the last composition and 2 when it is
        // the same, ORed with the caller's bits. For example, changed 0 with the same activity
        // gives 2, so (2 & 3) != 2 is false and the composer may skip the body.
        int $dirty = ($composer.changed(this) ? 4 : 2) | changed;
        if ($composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            boolean changedThis = $composer.changed(this);
            Object startBlock = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Rebuilds the callback only when the activity changed or nothing has been remembered
            // yet; Composer's Empty sentinel marks the first composition.
            if (changedThis || startBlock == empty) {
                startBlock = new ClickHandler(this, (byte) 0);
                $composer.updateRememberedValue(startBlock);
            }
            Function1 onConfigClick = (Function1) startBlock;
            Unit unit = Unit.INSTANCE;
            // Keyed on Unit, so the effect is set up once when this content enters composition and
            // disposed when it leaves; recomposition never restarts it.
            EffectsKt.DisposableEffect(unit, onConfigClick, $composer, 6);

            // When the array is empty, an empty replaceable group is still emitted so both
            // branches keep a matching group structure.
            if (((String[]) modelNamesState.getValue()).length == 0) {
                $composer.startReplaceableGroup(-67468591);
                $composer.endReplaceableGroup();
            } else {
                $composer.startReplaceableGroup(-67659830);
                ManagedActivityResultLauncher modelNamesHolder = ActivityResultCalls.rememberPermissionsLauncher($composer, 0);
                boolean changedFlag = $composer.changed(modelNamesHolder) | $composer.changed(this);
                Object effectBlock = $composer.rememberedValue();
                // The effect block is rebuilt when either the permissions launcher or the activity
                // changes.
                if (changedFlag || effectBlock == empty) {
                    effectBlock = new ImageLoadTask(modelNamesHolder, this, null, (byte) 19);
                    $composer.updateRememberedValue(effectBlock);
                }
                // Because the key is Unit, the coroutine starts once per entry into composition. A
                // block rebuilt later for a new launcher is stored but does not relaunch the
                // effect.
                EffectsKt.LaunchedEffect(unit, (Function2) effectBlock, $composer, 6);
                $composer.endReplaceableGroup();
            }

            ErrorReporter uiEventManager = this.uiEventManager;
            if (uiEventManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("uiEventManager");
                throw null;
            }
            ToastManager toastManager = this.toastManager;
            if (toastManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("toastManager");
                throw null;
            }
            SyncRepository userRepository = this.userRepository;
            if (userRepository == null) {
                Intrinsics.throwUninitializedPropertyAccessException("userRepository");
                throw null;
            }
            // This is the same statusFlow that onCreate combines with notifications; here the
            // screen receives it directly.
            StateFlow userStatusFlow = userRepository.statusFlow;

            // The next three callbacks follow the same remember pattern and are keyed only on this
            // activity.
            boolean changedDialog = $composer.changed(this);
            Object dialogBlock = $composer.rememberedValue();
            if (changedDialog || dialogBlock == empty) {
                dialogBlock = new ClickHandler(this, (byte) 1);
                $composer.updateRememberedValue(dialogBlock);
            }
            Function0 dialogStateFlow = (Function0) dialogBlock;

            boolean changedPost = $composer.changed(this);
            Object postBlock = $composer.rememberedValue();
            if (changedPost || postBlock == empty) {
                postBlock = new ClickHandler(this, (byte) 2);
                $composer.updateRememberedValue(postBlock);
            }
            Function0 postConfigJson = (Function0) postBlock;

            boolean changedResult = $composer.changed(this);
            Object resultBlock = $composer.rememberedValue();
            if (changedResult || resultBlock == empty) {
                resultBlock = new ContentCallback(this, (byte) 1);
                $composer.updateRememberedValue(resultBlock);
            }
            Function1 onConfigResult = (Function1) resultBlock;

            PrintConfigScreen.Content(uiEventManager, toastManager, userStatusFlow, bindResultFlow, dialogStateFlow, modelsResultFlow, postConfigJson, onConfigResult, $composer, 0);
        } else {
            $composer.skipToGroupEnd();
        }

        // endRestartGroup returns null when the body read no state. Otherwise a ContentLambda with
        // the same changed bits is registered so recomposition re-invokes MainContent.
        ScopeUpdateScope recomposeScope = $composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new ContentLambda(this, changed, (byte) 1));
        }
    }

    /**
     * Double-checked locking: the unlocked check avoids taking the monitor once the manager
     * exists, and the second check inside the lock stops two threads from each building one. Every
     * call returns the same instance.
     */
    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            Object lock = this.lock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    /**
     * Acts only on intents whose data URI has exactly LinkSettings.scheme() as its scheme
     * (case-sensitive here). It dispatches on the host, so a null host or any host other than bind
     * and models does nothing.
     */
    public final void handleIntent(Intent intent) {
        Uri link = intent.getData();
        if (link != null && Intrinsics.areEqual(link.getScheme(), LinkSettings.scheme())) {
            String host = link.getHost();
            if (host != null) {
                switch (host) {
                    case "bind": {
                        String linkStr = link.toString();
                        // A null result from the parser means the link is ignored without any
                        // message.
                        BindInfo info = LinkParser.INSTANCE.parse(linkStr);
                        if (info != null) {
                            RegionProvider isCnProvider = this.isCnProvider;
                            if (isCnProvider == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("isCnProvider");
                                throw null;
                            }
                            // 设备区域需与当前区域一致
                            if (Intrinsics.areEqual(isCnProvider.get(), info.region.equalsIgnoreCase(LinkSettings.chinaRegion()))) {
                                // MutableStateFlow drops a value equal to the current one, so
                                // re-opening an identical bind link does not emit again.
                                bindResultFlow.setValue(info);
                                return;
                            }
                            ToastManager toastManager = this.toastManager;
                            if (toastManager == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("toastManager");
                                throw null;
                            }
                            String message = getString(R.string.device_region_mismatch);
                            // Cancelling the previous toast first means only one toast from this
                            // manager is shown at a time, and the new toast becomes current.
                            Toast current = toastManager.current;
                            if (current != null) {
                                current.cancel();
                            }
                            // Duration 0 is Toast.LENGTH_SHORT.
                            Toast toast = Toast.makeText(toastManager.context, message, 0);
                            toastManager.current = toast;
                            if (toast != null) {
                                toast.show();
                                return;
                            }
                        }
                        break;
                    }
                    case "models": {
                        String modelsLink = link.toString();
                        PrintConfigTarget target;
                        // Each break parse leaves the labelled block with target null and skips
                        // the Result handling at its end.
                        parse: {
                            Object result;
                            try {
                                // A malformed string makes this constructor throw
                                // URISyntaxException, which the catch turns into a Failure and so
                                // into a null target.
                                URI uri = new URI(modelsLink);
                                // Unlike the dispatch in handleIntent, scheme and host are
                                // compared here ignoring case.
                                if (!StringsKt.equals(uri.getScheme(), LinkSettings.scheme(), true) || !StringsKt.equals(uri.getHost(), "models", true)) {
                                    target = null;
                                    break parse;
                                }
                                String path = uri.getPath();
                                // Slashes are trimmed before splitting and blank segments are
                                // dropped. So "/detail/42/" and "//detail//42" both give
                                // ["detail", "42"].
                                Iterable segments = StringsKt.split(StringsKt.trim(path, new char[]{'/'}), new char[]{'/'}, false, 0);
                                ArrayList pathParts = new ArrayList<>();
                                for (Object segment : segments) {
                                    if (!StringsKt.isBlank((String) segment)) {
                                        pathParts.add(segment);
                                    }
                                }
                                // Exactly two segments are required, and the first must be
                                // "detail" with that exact case.
                                if (pathParts.size() != 2 || !Intrinsics.areEqual(CollectionsKt.first(pathParts), "detail")) {
                                    target = null;
                                    break parse;
                                }
                                String rawQuery = uri.getRawQuery();
                                String fallback = "";
                                // A missing query becomes "", which leaves no parameters, so the
                                // sheet check below fails.
                                Iterable queryParts = StringsKt.split(rawQuery == null ? "" : rawQuery, new char[]{'&'}, false, 0);
                                ArrayList params = new ArrayList<>();
                                for (Object part : queryParts) {
                                    if (!StringsKt.isBlank((String) part)) {
                                        params.add(part);
                                    }
                                }
                                // The capacity is derived from the parameter count and raised to
                                // at least 16. For example, 3 parameters give mapCapacity 5, which
                                // becomes 16.
                                int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(params, 10));
                                int initialCapacity = capacity < 16 ? 16 : capacity;
                                LinkedHashMap query = new LinkedHashMap<>(initialCapacity);
                                int size = params.size();
                                int index = 0;
                                while (index < size) {
                                    Object param = params.get(index);
                                    index++;
                                    String pair = (String) param;
                                    // Splits on the first '=' only. "a=b=c" gives key "a" and
                                    // value "b=c", and a bare "flag" gives key "flag" with value
                                    // "".
                                    String rawKey = StringsKt.substringBefore(pair, '=', pair);
                                    Charset charset = Charsets.UTF_8;
                                    // URLDecoder turns '+' into a space and %xx escapes into UTF-8
                                    // characters. A malformed escape throws
                                    // IllegalArgumentException, which the catch absorbs.
                                    String key = URLDecoder.decode(rawKey, charset.name());
                                    String value = URLDecoder.decode(StringsKt.substringAfter(pair, '=', ""), charset.name());
                                    // For a repeated key, the later pair overwrites the earlier
                                    // one.
                                    query.put(key, value);
                                }
                                if (!Intrinsics.areEqual(query.get("sheet"), "print_config")) {
                                    target = null;
                                    break parse;
                                }
                                // The model id comes from the path segment, which URI.getPath has
                                // already decoded.
                                String modelId = StringsKt.trim((String) pathParts.get(1)).toString();
                                String configIdParam = (String) query.get("config_id");
                                // A missing config_id is replaced by "", so the blank check
                                // rejects it.
                                String configId = StringsKt.trim(configIdParam != null ? configIdParam : fallback).toString();
                                if (StringsKt.isBlank(modelId) || StringsKt.isBlank(configId)) {
                                    target = null;
                                    break parse;
                                }
                                result = new PrintConfigTarget(modelId, configId);
                            } catch (Throwable e) {
                                result = new Result.Failure(e);
                            }
                            // A caught exception becomes a Failure and then a null target; any
                            // other result is the parsed target.
                            target = (PrintConfigTarget) (result instanceof Result.Failure ? null : result);
                        }
                        if (target != null) {
                            modelsResultFlow.setValue(target);
                        }
                        break;
                    }
                }
            }
        }
    }

    /**
     * Must run first in onCreate because it calls super.onCreate. It then gets MainViewModel from
     * the retained component's ViewModelStoreOwner and stores the view model's
     * SavedStateHandleHolder on the component manager for onDestroy.
     */
    public final void initViewModel(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityComponentManager componentManager = getComponentManager();
        ActivityRetainedComponentManager context = componentManager.context;
        ViewModelStoreOwner savedStateRegistry = context.viewModelStoreOwner;
        MainActivity activity = context.context;
        ViewModelFactory2 viewModelFactory = new ViewModelFactory2(activity, (byte) 0);
        ViewModelStore viewModelStore = savedStateRegistry.getViewModelStore();
        CreationExtras creationExtras = ViewModelProviders.INSTANCE.getDefaultCreationExtras$lifecycle_viewmodel(savedStateRegistry);
        ViewModelProvider provider = new ViewModelProvider(viewModelStore, viewModelFactory, creationExtras);
        KClass modelClazz = Reflection.getOrCreateKotlinClass(MainViewModel.class);
        String key = modelClazz.getQualifiedName();
        if (key != null) {
            // The key uses the same prefix format as ViewModelProvider's default key, so one
            // MainViewModel instance per store survives configuration changes.
            SavedStateHandleHolder extrasHolder = ((MainViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(key), modelClazz)).savedExtrasHolder;
            componentManager.savedExtrasHolder = extrasHolder;
            // An invalid holder is given the activity's default creation extras before use.
            if (extrasHolder.isInvalid()) {
                CreationExtras savedStateExtras = componentManager.activity.getDefaultViewModelCreationExtras();
                extrasHolder.setExtras(savedStateExtras);
            }
            return;
        }
        // This is reached only when the class has no qualified name, such as a local or anonymous
        // class.
        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        FlagConfigHolder entryPoint = (FlagConfigHolder) EntryPoints.get(this, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint.class);
        Map viewModelKeys = entryPoint.getViewModelKeys();
        PrinterStateHolder delegateFactory = new PrinterStateHolder(entryPoint.primary, entryPoint.secondary, false);
        return new HiltViewModelFactory(viewModelKeys, Objects.requireNonNull(defaultFactory), delegateFactory);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        initViewModel(savedInstanceState);
        AppLocale.follow(this);

        ModelsSessionCoordinator coordinator = modelsSessionCoordinator;
        if (coordinator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("modelsSessionCoordinator");
            throw null;
        }
        // Only the caller whose compareAndSet flips started from false to true launches the
        // session coroutine. Later onCreate calls against the same coordinator skip it.
        if (coordinator.started.compareAndSet(false, true)) {
            BuildersKt.launch(coordinator.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendAction(coordinator, null, (byte) 23));
        }

        EdgeToEdge.enable(this);

        SyncRepository repository = userRepository;
        if (repository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userRepository");
            throw null;
        }
        StateFlow userFlow = repository.statusFlow;
        NotificationRepository notifications = notificationRepository;
        if (notifications == null) {
            Intrinsics.throwUninitializedPropertyAccessException("notificationRepository");
            throw null;
        }
        StateFlow notifyFlow = notifications.notificationFlow;
        SuspendBlock2 combiner = new SuspendBlock2(3, null, (byte) 4);
        // combine emits whenever either StateFlow emits, pairing the latest values of both; since
        // StateFlows always hold a value, it emits from the start.
        Flow combined = FlowKt.combine(userFlow, notifyFlow, combiner);
        CoroutineTask collector = new CoroutineTask(this, null, (byte) 19);
        Flow collected = FlowKt.onEach(combined, collector);
        // Collection runs in lifecycleScope, so it is cancelled when the activity is destroyed and
        // started again by the next onCreate.
        FlowKt.launchIn(collected, LifecycleOwnerKt.getLifecycleScope(this));

        Intent entryIntent = getIntent();
        // Handles cold-start deep links here; links that arrive while the activity exists come
        // through onNewIntent.
        handleIntent(entryIntent);

        ContentLambda content = new ContentLambda(this);
        ComposableLambdaImpl composable = new ComposableLambdaImpl(1241705954, true, content);
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView existingView;
        // A ComposeView already present as the first child of the content root is reused instead
        // of adding a second one.
        if (childAt instanceof ComposeView) {
            existingView = (ComposeView) childAt;
        } else {
            existingView = null;
        }
        if (existingView != null) {
            // With no parent composition context, the ComposeView uses the recomposer attached to
            // its window.
            existingView.setParentCompositionContext(null);
            existingView.setContent((Function2) composable);
            return;
        }
        ComposeView composeView = new ComposeView(this);
        composeView.setParentCompositionContext(null);
        composeView.setContent((Function2) composable);
        View decorView = getWindow().getDecorView();
        // Each view-tree owner is set on the decor view only when it is absent. Compose needs
        // these owners to find the lifecycle, ViewModel store and saved-state registry.
        if (ViewTreeLifecycleOwner.get(decorView) == null) {
            decorView.setTag(R.id.view_tree_lifecycle_owner, this);
        }
        if (ViewTreeViewModelStoreOwner.get(decorView) == null) {
            decorView.setTag(R.id.view_tree_view_model_store_owner, this);
        }
        if (ViewTreeSavedStateRegistryOwner.get(decorView) == null) {
            decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
        }
        setContentView(composeView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public final void onDestroy() {
        // super.onDestroy runs first. The holder is null if initViewModel never stored one, and
        // otherwise it is cleared.
        super.onDestroy();
        SavedStateHandleHolder extrasHolder = getComponentManager().savedExtrasHolder;
        if (extrasHolder != null) {
            extrasHolder.clear();
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleIntent(intent);
    }

    /**
     * Emits a full-size Box layout node with centred content and a circular progress indicator
     * inside. It keeps no remembered state and takes only the caller's changed bits.
     */
    public final void PlaceholderContent(int changed, Composer $composer) {
        $composer.startRestartGroup(393336683);
        int $dirty = changed & 1;
        // Bit 0 of changed decides whether the body must run; otherwise the composer may skip to
        // the group end.
        if ($composer.shouldExecute($dirty != 0, $dirty)) {
            Modifier fullSize = Sizes.fillMaxSize();
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int compositeKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap currentRecomposeScope = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer, fullSize);
            $composer.startReusableNode();
            // A new layout node is created only while inserting; on recomposition the existing
            // node is reused.
            if ($composer.getInserting()) {
                $composer.createNode(ComposerUpdater.CONSTRUCTOR);
            } else {
                $composer.useNode();
            }
            // Measure policy, composition locals and key hash are set before the modifier, which
            // is applied after reconcile.
            ComposerUpdater.set(ComposerUpdater.SET_MEASURE_POLICY, $composer, measurePolicy);
            ComposerUpdater.set(ComposerUpdater.SET_COMPOSITION_LOCALS, $composer, currentRecomposeScope);
            Integer hashObject = compositeKeyHash;
            ComposerUpdater.set(ComposerUpdater.SET_COMPOSITE_KEY_HASH, $composer, hashObject);
            ComposerUpdater.reconcile($composer);
            ComposerUpdater.set(ComposerUpdater.SET_MODIFIER, $composer, materialized);
            ProgressIndicatorCalls.circular(null, 0L, 0.0F, 0L, 0, 0.0F, $composer, 0, 63);
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        // As in MainContent, a non-null scope is given a ContentLambda so recomposition can
        // re-invoke this function with the same bits.
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentLambda(this, changed, (byte) 2));
        }
    }
}
