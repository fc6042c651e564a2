/*
 * Holds the state of a browse screen for one query and one subject id, turning user intents into
 * background coroutines and edits on a shared ModelCache. setSearchFilter picks the two keys, may
 * evict cache entries first, and restarts a CommentFilterTask; handleIntent then reads those keys
 * to decide which cache entry each task works on. resetState bumps refreshVersion and replaces one
 * part of the inherited BrowseState, and reply loads are handed the version current when they
 * start. A separate nullable progress flow is written by updateProgress and cleared by
 * clearSelection.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.collections.CollectionsKt;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.ranges.RangesKt;
import androidx.paging.Pager;
import androidx.paging.PagingConfig;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import android.content.Context;

import java.util.LinkedHashMap;

public final class BrowseViewModel extends BaseViewModel<BrowseState> {
    public final Context appContext;
    public final ModelDislikeRepository settings;
    public final ErrorReporter repository;
    public final ModelPictureLoader pictureLoader;
    public final CommentEditor modelEditor;
    public final ReplyEditor replyEditor;
    public final ModelPictureUploader pictureUploader;
    public final ModelCache cache;

    /**
     * Set to the sync repository's errorFlow in the constructor; the field name does not match
     * that source.
     */
    public final StateFlow filterFlow;
    /**
     * Set to the sync repository's statusFlow in the constructor.
     */
    public final StateFlow sortFlow;

    /** Current progress; null when none is shown. */
    public final MutableStateFlow state;
    /** Read-only view of [state]. */
    public final StateFlow uiState;

    /**
     * Null until the first setSearchFilter; while null, handleIntent uses an empty key or, for
     * SearchIntent, the review's model id.
     */
    public String query;
    /**
     * Null until the first setSearchFilter; intents keyed by subject fall back to the empty string
     * while it is null.
     */
    public String subjectId;

    /** Incremented by resetState; handed to download tasks. */
    public long refreshVersion;
    /** Job started for the current query and subject id. */
    public Job searchJob;

    /**
     * Maps a string key to the paging Flow built for it by getCachedOrCreate, so repeated requests
     * for one key reuse one Flow; LinkedHashMap keeps insertion order.
     */
    public final LinkedHashMap pageCache;
    public final LinkedHashMap itemCache;

    public BrowseViewModel(Context appContext, SyncRepository syncRepository, ModelDislikeRepository settings, ErrorReporter repository, ModelPictureLoader pictureLoader, CommentEditor modelEditor, ReplyEditor replyEditor, ModelPictureUploader pictureUploader, ModelCache cache) {
        // The initial BrowseState has its three flags false, its set and maps empty, both sort
        // fields LATEST and one nullable field null.
        super(new BrowseState(false, false, false, SetsKt.emptySet(), MapsKt.emptyMap(), MapsKt.emptyMap(), MapsKt.emptyMap(), MapsKt.emptyMap(), SortState.LATEST, SortState.LATEST, MapsKt.emptyMap(), MapsKt.emptyMap(), null, MapsKt.emptyMap()));
        this.appContext = appContext;
        this.settings = settings;
        this.repository = repository;
        this.pictureLoader = pictureLoader;
        this.modelEditor = modelEditor;
        this.replyEditor = replyEditor;
        this.pictureUploader = pictureUploader;
        this.cache = cache;
        this.filterFlow = syncRepository.errorFlow;
        this.sortFlow = syncRepository.statusFlow;
        // Starts at null, so no progress shows until updateProgress writes a value.
        MutableStateFlow wrapNullable = StateFlowKt.MutableStateFlow(null);
        this.state = wrapNullable;
        this.uiState = FlowKt.asStateFlow(wrapNullable);
        this.pageCache = new LinkedHashMap<String, Flow>();
        this.itemCache = new LinkedHashMap<String, Flow>();
    }

    /**
     * Returns the source cached under the key, creating and caching it on first use.
     */
    public static Flow getCachedOrCreate(LinkedHashMap map, String key, Function0 action, Function1 fn) {
        // A missing key and a key mapped to null both lead to creating a new source.
        Object source = map.get(key);
        if (source == null) {
            // PagingConfig arguments in order: page size 10, prefetch distance 10, placeholders
            // on, initial load size 10; Pager gets no initial key and uses the action as its
            // paging source factory.
            PagingConfig config = new PagingConfig(10, 10, true, 10);
            // fn transforms the pager's flow before it is cached, so later calls get the
            // transformed flow, not the raw one.
            source = (Flow) fn.invoke(new Pager(config, null, action).getFlow());
            map.put(key, source);
        }
        return (Flow) source;
    }

    /**
     * Switches to the given query and subject id and restarts loading.
     * The action decides which cached entries are dropped first.
     */
    public final void setSearchFilter(String query, String subjectId, FilterAction action) {
        // Same query, same subject id and an existing job return at once, so the action is ignored
        // and nothing is evicted; a finished job still counts as existing.
        if (Intrinsics.areEqual(this.query, query) && Intrinsics.areEqual(this.subjectId, subjectId) && this.searchJob != null) {
            return;
        }
        // Ordinal 0 evicts nothing, 1 evicts only the subject id entry, and 2 evicts both entries
        // and calls resetState; any other ordinal returns before the keys or the job change.
        int ordinal = action.ordinal();
        if (ordinal != 0) {
            ModelCache cache = this.cache;
            if (ordinal != 1) {
                if (ordinal != 2) {
                    WhenBranches.noMatch();
                    return;
                }
                // The new query and subject id are evicted, not the old ones.
                cache.remove(query);
                cache.remove(subjectId);
                resetState();
            } else {
                cache.remove(subjectId);
            }
        }
        this.query = query;
        this.subjectId = subjectId;
        // The old job is cancelled before a new one is launched, so the filter task for the
        // previous pair is asked to stop.
        Job jobHandle = this.searchJob;
        if (jobHandle != null) {
            jobHandle.cancel(null);
        }
        // viewModelScope cancels this job when the view model is cleared.
        this.searchJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CommentFilterTask(this, query, subjectId));
    }

    public final void clearSelection() {
        this.state.setValue(null);
    }

    /**
     * Each branch works on one cache entry, keyed by query or subject id depending on the intent;
     * when that field is null the empty-string key is used, except for SearchIntent.
     */
    public final void handleIntent(BrowseIntent intent) {
        ModelCache cache = this.cache;
        if (intent instanceof OpenItemIntent) {
            OpenItemIntent openItemIntent = (OpenItemIntent) intent;
            ModelItemRef loadItemById = cache.entry(openItemIntent.modelId);
            launchTask(new ModelReplyCoroutine(openItemIntent, this, loadItemById, (byte) 0));
            return;
        }
        if (intent instanceof SearchIntent) {
            SearchIntent searchIntent = (SearchIntent) intent;
            String searchKey = this.query;
            // With no query yet, the search falls back to the model id of the intent's review.
            if (searchKey == null) {
                searchKey = searchIntent.review.modelId;
            }
            ModelItemRef loadItemById2 = cache.entry(searchKey);
            launchTask(new ModelEditSuspendLambda(this, searchIntent, searchKey, loadItemById2, (byte) 1));
            return;
        }
        String key = "";
        if (intent instanceof EditReplyComment) {
            EditReplyComment filterIntent = (EditReplyComment) intent;
            String subjectId = this.subjectId;
            if (subjectId != null) {
                key = subjectId;
            }
            ModelItemRef loadItemById3 = cache.entry(key);
            launchTask(new ModelEditSuspendLambda(this, filterIntent, key, loadItemById3, (byte) 2));
            return;
        }
        if (intent instanceof SortIntent) {
            SortIntent sortIntent = (SortIntent) intent;
            String subjectId = this.subjectId;
            if (subjectId != null) {
                key = subjectId;
            }
            ModelItemRef loadItemById4 = cache.entry(key);
            launchTask(new ModelEditSuspendLambda(sortIntent, this, key, loadItemById4));
            return;
        }
        if (intent instanceof ReplyIntent) {
            ReplyIntent replyIntent = (ReplyIntent) intent;
            // COMMENT_REPLY replies are keyed by subject id; every other reply kind is keyed by
            // query.
            if (replyIntent.kind == ReplyKind.COMMENT_REPLY) {
                String subjectId = this.subjectId;
                if (subjectId != null) {
                    key = subjectId;
                }
            } else {
                String query = this.query;
                if (query != null) {
                    key = query;
                }
            }
            CoroutineScope scope = ViewModelKt.getViewModelScope(this);
            CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            // HideItemTask runs on the IO dispatcher without first resolving a cache entry; it
            // gets only the key.
            BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new HideItemTask(this, replyIntent, key));
            return;
        }
        if (intent instanceof ReviewIntent) {
            ReviewIntent reviewIntent = (ReviewIntent) intent;
            String query = this.query;
            if (query != null) {
                key = query;
            }
            ModelItemRef loadItemById5 = cache.entry(key);
            // The final byte selects the DeleteCommentTask variant: 0 here for a review, 1 below
            // for a delete.
            DeleteCommentTask reviewAction = new DeleteCommentTask(this, reviewIntent, key, loadItemById5, (byte) 0);
            CoroutineScope scope = ViewModelKt.getViewModelScope(this);
            CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            // The task is wrapped in SuspendTaskContinuation with tag 5 and run on the IO
            // dispatcher.
            BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new SuspendTaskContinuation(this, reviewAction, null, (byte) 5));
            return;
        }
        if (intent instanceof DeleteIntent) {
            DeleteIntent deleteIntent = (DeleteIntent) intent;
            String subjectId = this.subjectId;
            if (subjectId != null) {
                key = subjectId;
            }
            ModelItemRef loadItemById6 = cache.entry(key);
            DeleteCommentTask reviewAction2 = new DeleteCommentTask(this, deleteIntent, key, loadItemById6, (byte) 1);
            CoroutineScope scope = ViewModelKt.getViewModelScope(this);
            CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new SuspendTaskContinuation(this, reviewAction2, null, (byte) 5));
            return;
        }
        if (intent instanceof ClearIntent) {
            // Removes the intent's own key and the subject entry (or the empty key if no subject
            // id is set), then resetState clears state and bumps the version.
            cache.remove(((ClearIntent) intent).key);
            String subjectId = this.subjectId;
            cache.remove(subjectId != null ? subjectId : key);
            resetState();
            return;
        }
        if (intent instanceof DownloadIntent) {
            DownloadIntent downloadIntent = (DownloadIntent) intent;
            String reviewId = downloadIntent.reviewId;
            String cursor = downloadIntent.cursor;
            // super.uiState is the base class's BrowseState flow, not this class's progress
            // uiState field.
            ItemState itemState = (ItemState) ((BrowseState) super.uiState.getValue()).replyPages.get(reviewId);
            // A state entry overrides the intent's cursor. If the entry is loading or has no more
            // replies, nothing is loaded. With no entry, the intent's cursor is used.
            if (itemState != null) {
                if (itemState.loading || !itemState.hasMore) {
                    cursor = null;
                } else {
                    cursor = itemState.cursor;
                }
            }
            // Example: an entry with hasMore true, loading false and cursor "c2" loads from "c2"
            // even if the intent carried "c1"; an entry that is loading loads nothing.
            if (cursor != null) {
                // The current refreshVersion goes both to the state update and to the task, tying
                // this load to the state generation it started in.
                long refreshCount = this.refreshVersion;
                updateState(new ItemProgress(reviewId, itemState, cursor, refreshCount));
                CoroutineScope scope = ViewModelKt.getViewModelScope(this);
                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadRepliesTask(this, reviewId, cursor, refreshCount));
                return;
            }
        } else {
            if (intent instanceof ShareIntent) {
                ShareIntent shareIntent = (ShareIntent) intent;
                CoroutineScope scope = ViewModelKt.getViewModelScope(this);
                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new SuspendTaskContinuation(this, shareIntent, null, (byte) 4));
                return;
            }
            // Any intent type not handled above ends in WhenBranches.noMatch.
            if (!(intent instanceof ApplyUpdateIntent)) {
                WhenBranches.noMatch();
                return;
            }
            UpdatePayload updatePayload = ((ApplyUpdateIntent) intent).result;
            // The update is applied only when both query and subject id are set; otherwise the
            // payload is dropped.
            String query = this.query;
            if (query != null) {
                String subjectId = this.subjectId;
                if (subjectId != null) {
                    ModelRef modelRef = updatePayload.edited;
                    if (modelRef != null) {
                        String reviewId = updatePayload.reviewId;
                        // Edited and deleted models are applied to the query entry, while reply
                        // changes below go to the subject id entry.
                        cache.addEdit(query, null, new ChangeLambda(reviewId, modelRef, (byte) 16));
                    }
                    String label = updatePayload.deletedId;
                    if (label != null) {
                        cache.addEdit(query, null, new LabelLambda(label, (byte) 4));
                    }
                    ReviewReply replyChanged = updatePayload.replyChange;
                    if (replyChanged != null) {
                        // At most one reply change is applied, and each case returns right after
                        // its edit.
                        if (replyChanged instanceof ReviewReplyAdded) {
                            ReviewReplyAdded reviewReplyAdded = (ReviewReplyAdded) replyChanged;
                            String replyReviewId = reviewReplyAdded.reviewId;
                            ReplyBody replyPayload = reviewReplyAdded.reply;
                            cache.addEdit(subjectId, null, new ReplyChangeLambda(replyReviewId, replyPayload, (byte) 1));
                            return;
                        }
                        if (replyChanged instanceof ReviewRemoved) {
                            ReplyBody replyPayload2 = ((ReviewRemoved) replyChanged).reply;
                            cache.addEdit(subjectId, null, new RemovedLambda(replyPayload2, (byte) 1));
                            return;
                        }
                        if (replyChanged instanceof ReviewUpdated) {
                            String updatedId = ((ReviewUpdated) replyChanged).id;
                            cache.addEdit(subjectId, null, new LabelLambda(updatedId, (byte) 3));
                            return;
                        }
                        WhenBranches.noMatch();
                    }
                }
            }
        }
    }

    public final void resetState() {
        // The version is bumped before the state swap, so a load started earlier holds an older
        // version than any load started after this reset.
        this.refreshVersion += 1L;
        MutableStateFlow stateFlow;
        Object current;
        BrowseState browseState;
        do {
            stateFlow = this.mutableUiState;
            current = stateFlow.getValue();
            browseState = (BrowseState) current;
        } while (!stateFlow.compareAndSet(current,
                BrowseState.copy(browseState, false, false, false, null, null, null, null, null, null, null, null, MapsKt.emptyMap(), null, 6143)));
    }

    public final void launchTask(Function1 task) {
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // The task runs on the IO dispatcher, wrapped in CommentTask with this view model, inside
        // viewModelScope.
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new CommentTask(task, this));
    }

    public final void updateProgress(int done, int total, long bytes, Long totalBytes) {
        Float fraction;
        // A fraction exists only for a positive total byte count; a null, zero or negative total
        // gives null, which shows progress without a fraction.
        if (totalBytes != null) {
            if (totalBytes.longValue() <= 0L) {
                totalBytes = null;
            }
            if (totalBytes != null) {
                // Example: bytes 150 of totalBytes 100 gives 1.5, clamped to 1.0; bytes is cast to
                // float before dividing.
                fraction = RangesKt.coerceIn((float) bytes / totalBytes.longValue(), 0.0F, 1.0F);
            } else {
                fraction = null;
            }
        } else {
            fraction = null;
        }
        // total is raised to at least 1 and done is clamped to 0..last-1. Example: done 5, total 3
        // gives ProgressState(2, 3, ...), and total 0 gives (0, 1, ...).
        int last = total;
        if (last < 1) {
            last = 1;
        }
        ProgressState progressState = new ProgressState(RangesKt.coerceIn(done, 0, last - 1), last, fraction);
        this.state.setValue(progressState);
    }

    /**
     * A tap on picture [index] of a comment's or reply's pictures [images] (its fileList): the
     * screen shows them in the image preview from that picture (a CommentImagesPreview event). The
     * rows call it by this name (CommentReviewRow, ComposeItemLambda kind 1); the first commit's
     * body of it is not in the tree.
     */
    public final void previewCommentImages(java.util.List images, int index) {
        CommentImagesPreview.offer(this.events, images, index);
    }
}
