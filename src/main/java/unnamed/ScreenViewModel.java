/*
 * A view model that builds three paged flows, each from a PageFetcher with the same PagingConfig
 * and its own ScreenActionHandler (kinds 3, 4 and 5). Each flow is shared in viewModelScope
 * through FlowFactory.createStateFlow. The third flow is also combined with deduplicated
 * preference updates through an ItemMapper reducer to form resultState. handleEvent routes
 * ScreenEvent subtypes: five of them launch a task object on Dispatchers.IO, MessageEvent goes
 * straight to the store, and any other type reaches WhenBranches.noMatch. state and uploadProgress
 * are the writable flows the reply path updates.
 */
package unnamed;

import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.StateFlow;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import androidx.paging.PageFetcher;
import androidx.paging.PagingConfig;

public final class ScreenViewModel extends BaseViewModel<NotificationUiState> {
    public final Store store;
    public final ModelsSessionChannel preferences;
    public final ModelPictureUploader analytics;
    public final ErrorReporter navigator;
    public final Context context;
    public final SharedFlow loadingState;
    public final SharedFlow resultState;
    public final SharedFlow expandedState;
    public final StateFlow titleState;
    public final StateFlow itemState;
    public final StateFlow sizeState;
    public final NotificationRepository source;
    /** The writable state (the base's mutableUiState), as the reply submit updates it. */
    public final MutableStateFlow<NotificationUiState> state;
    /** Progress of the pictures of a reply being sent; null when none is. */
    public final MutableStateFlow<ProgressState> uploadProgress = StateFlowKt.MutableStateFlow(null);

    public ScreenViewModel(
            NotificationRepository source,
            SessionTracker tracker,
            Store store,
            ModelsSessionChannel preferences,
            ModelPictureUploader analytics,
            ErrorReporter navigator,
            Context context,
            SyncRepository syncRepository
    ) {
        // The base class must be seeded before any field is set. state then points at the same
        // MutableStateFlow the base exposes, so updates through either name are the same update.
        super(new NotificationUiState(false, false, "", false, false, null));
        this.source = source;
        this.state = this.mutableUiState;
        this.store = store;
        this.preferences = preferences;
        this.analytics = analytics;
        this.navigator = navigator;
        this.context = context;

        // These three fields reuse the collaborators' flow objects directly, so they mirror those
        // sources and need no collection of their own here.
        this.titleState = store.stateFlow;
        this.sizeState = syncRepository.errorFlow;
        this.itemState = tracker.getSessionFlow();

        // The Java constructor order is pageSize, prefetchDistance, enablePlaceholders,
        // initialLoadSize. So pages hold 10 items, loading starts 10 items from the end,
        // placeholders are on, and the first load also fetches 10.
        final PagingConfig throttle1 = new PagingConfig(10, 10, true, 10);
        // Each fetcher gets its own PagingFactoryLambda around a ScreenActionHandler, which
        // differs only in its kind byte. Sharing happens in viewModelScope, so the paging streams
        // follow the view model's lifetime.
        this.expandedState = FlowFactory.createStateFlow(
                new PageFetcher(new PagingFactoryLambda(new ScreenActionHandler(this, (byte) 3), null, (byte) 2), null, throttle1, null).getFlow(),
                ViewModelKt.getViewModelScope(this));

        final PagingConfig throttle2 = new PagingConfig(10, 10, true, 10);
        this.loadingState = FlowFactory.createStateFlow(
                new PageFetcher(new PagingFactoryLambda(new ScreenActionHandler(this, (byte) 4), null, (byte) 2), null, throttle2, null).getFlow(),
                ViewModelKt.getViewModelScope(this));

        final PagingConfig throttle3 = new PagingConfig(10, 10, true, 10);
        final PageFetcher throttled = new PageFetcher(
                new PagingFactoryLambda(new ScreenActionHandler(this, (byte) 5), null, (byte) 2), null, throttle3, null);
        final CoroutineScope vmScope = ViewModelKt.getViewModelScope(this);
        final ItemMapper mapper = new ItemMapper((byte) 14);
        final Flow throttledFlow = throttled.getFlow();
        final SharedFlow latestState = FlowFactory.createStateFlow(throttledFlow, vmScope);
        // distinctUntilChanged drops consecutive equal preference values, so the combine step is
        // not rerun for a repeated value.
        final Flow prefState = FlowKt.distinctUntilChanged(new StateObserver(preferences.getUpdates(), (byte) 16));
        final ReducerAdapter combineReducer = new ReducerAdapter(mapper, null, (byte) 1);
        // combine waits until both latestState and prefState have emitted once. After that, it
        // reruns combineReducer on the latest pair whenever either side emits.
        this.resultState = FlowFactory.createStateFlow(FlowKt.combine(latestState, prefState, combineReducer), vmScope);
    }

    /** The picture uploader replies go through (Kotlin callers read it as `uploader`). */
    public final ModelPictureUploader getUploader() {
        return this.analytics;
    }

    /**
     * Each launching branch starts its task in viewModelScope on Dispatchers.IO and returns
     * without waiting. Tasks from quick successive events can therefore run at the same time, and
     * all are cancelled when the scope ends.
     */
    public final void handleEvent(ScreenEvent event) {
        if (event instanceof NotificationRefreshEvent) {
            final boolean enabled = ((NotificationRefreshEvent) event).enabled;
            final CoroutineScope scope = ViewModelKt.getViewModelScope(this);
            final CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ExpandAction(enabled, this, null));
        } else if (event instanceof SelectEvent) {
            final SelectEvent selectEvent = (SelectEvent) event;
            // The id is read from the preference updates at the moment of the event, not when the
            // task runs. The current value must be a ModelDislikeConfig, or the cast fails.
            final long id = ((ModelDislikeConfig) this.preferences.getUpdates().getValue()).id;
            final CoroutineScope scope = ViewModelKt.getViewModelScope(this);
            final CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new SelectAction((byte) 3, id, this, null, selectEvent));
        } else if (event instanceof DismissEvent) {
            final CoroutineScope scope = ViewModelKt.getViewModelScope(this);
            final CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new MarkAllReadTask(this, null, (byte) 26));
        } else if (event instanceof ItemEvent) {
            final ItemEvent itemEvent = (ItemEvent) event;
            final CoroutineScope scope = ViewModelKt.getViewModelScope(this);
            final CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new DeleteMessageTask(this, itemEvent, null, (byte) 10));
        } else if (event instanceof FeedbackReply) {
            final FeedbackReply saveEvent = (FeedbackReply) event;
            final CoroutineScope scope = ViewModelKt.getViewModelScope(this);
            final CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new SuspendTaskContinuation(this, saveEvent, null, (byte) 22));
        } else if (event instanceof MessageEvent) {
            final String message = ((MessageEvent) event).message;
            final Store store = this.store;
            // A blank message, such as an empty string or only spaces, returns before the store is
            // touched. Other text is dispatched as a StoreAction.
            if (StringsKt.isBlank(message)) {
                return;
            }
            store.dispatch(new StoreAction(message, (byte) 23));
        } else {
            // Any ScreenEvent type not listed above ends here.
            WhenBranches.noMatch();
        }
    }
}
