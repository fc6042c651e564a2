package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.flow.FlowKt;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import android.net.Uri;
import kotlinx.datetime.internal.format.parser.NumberConsumer;
import kotlinx.datetime.internal.format.parser.NumberConsumptionError;
import kotlinx.datetime.internal.format.parser.NumberSpanParserOperation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import com.google.common.collect.ImmutableList;
import kotlinx.coroutines.Job;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.util.Util;
import androidx.media3.common.util.Assertions;
import androidx.media3.exoplayer.ExoPlayer;
// import androidx.media3.exoplayer.ExoPlayerImpl;
// import androidx.media3.exoplayer.ExoPlayerImplInternal;
// import androidx.media3.exoplayer.MediaSourceList;
import androidx.media3.common.IllegalSeekPositionException;
// import androidx.media3.exoplayer.PlaybackInfo;
// import androidx.media3.exoplayer.PlaylistTimeline;
import androidx.media3.exoplayer.source.ShuffleOrder;

/**
 * One callback holding three actions chosen by kind. receiver, payload and extra are cast per
 * kind, so each constructor must supply the types its kind reads. Any kind other than 0, 1 or 2
 * builds a parse-failure message.
 */
public final class IndexedAction implements Function0 {
    public final byte kind;
    public final Object receiver;
    public final Object payload;
    public final int index;
    public final Object extra;

    /**
     * Always sets kind 0, which launches a TransferTask in the given scope.
     */
    public IndexedAction(final CoroutineScope receiver, final Function2 payload, final ArrayList extra, final int index) {
        this.kind = 0;
        this.receiver = receiver;
        this.payload = payload;
        this.extra = extra;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                String text = (String) this.receiver;
                NumberSpanParserOperation descriptor = (NumberSpanParserOperation) this.payload;
                NumberConsumptionError failure = (NumberConsumptionError) this.extra;
                // index must be a valid position in descriptor.consumers, or get throws.
                return new StringBuilder("Can not interpret the string '").append(text).append("' as ")
                        .append(((NumberConsumer) descriptor.getConsumers().get(this.index)).getWhatThisExpects())
                        .append(": ").append(failure.errorMessage()).toString();
            }
            // Kinds 0-2 stay out as comments, and nothing builds them: kinds 0 and 2 launch tasks no file
            // holds (TransferTask, IndexedLaunchTask), and kind 1, R8's inlined ExoPlayer build around a
            // player holder and session state that no file holds, reaches media3's package-private
            // ExoPlayerImpl, ExoPlayerImplInternal, MediaSourceList, PlaylistTimeline and PlaybackInfo.
            // case 0: {
                // BuildersKt.launch((CoroutineScope) this.receiver, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TransferTask(
                        // (Function2) this.payload,
                        // (ArrayList) this.extra,
                        // this.index,
                        // null,
                        // (byte) 0));
                // return Unit.INSTANCE;
            // }
            // case 1: {
                // PlayerHolder holder = (PlayerHolder) this.receiver;
                // SessionState state = (SessionState) this.payload;
                // List activeUrls = (List) this.extra;

                // Fails fast on a null state before any player is paused.
                // state.getClass();

                // Every player except the one at index is paused first, so at most this one is
                // left playing when it starts below.
                // LinkedHashMap playerMap = holder.players;
                // Set entrySet = playerMap.entrySet();
                // Iterator it = entrySet.iterator();
                // while (it.hasNext()) {
                    // Object next = it.next();
                    // int key = ((Number)((Map.Entry)next).getKey()).intValue();
                    // PlayerEntry pe = (PlayerEntry)((Map.Entry)next).getValue();
                    // if (key != this.index) {
                        // pe.player.setPlayWhenReady(false);
                    // }
                // }

                // boolean isActive = state.active;
                // if (isActive) {
                    // String url = state.url;
                    // Players are reused per index. A new one is built only the first time that
                    // index becomes active.
                    // PlayerEntry existingEntry = (PlayerEntry) playerMap.get(this.index);
                    // ExoPlayerImpl peak;
                    // if (existingEntry != null) {
                        // peak = existingEntry.player;
                    // } else {
                        // ExoPlayer.Builder builder = new ExoPlayer.Builder(holder.context);
                        // Each builder may build only one player. This builder is new, so the
                        // check holds.
                        // Assertions.checkState(true ^ builder.buildCalled);
                        // builder.buildCalled = true;
                        // ExoPlayerImpl newPlayer = new ExoPlayerImpl(builder);
                        // peak = newPlayer;
                        // MediaItem.ClippingConfiguration.Builder defaultFactory = new MediaItem.ClippingConfiguration.Builder();
                        // ImmutableList emptySubtitleTags = ImmutableList.of();
                        // ImmutableList emptySubtitleList = ImmutableList.of();
                        // List emptyExternalSubtitles = Collections.EMPTY_LIST;
                        // ImmutableList emptyExtractorTags = ImmutableList.of();
                        // ImmutableList emptyExtractorList = ImmutableList.of();
                        // MediaItem.LiveConfiguration.Builder extractorInit = new MediaItem.LiveConfiguration.Builder();
                        // MediaItem.RequestMetadata metaTag = MediaItem.RequestMetadata.EMPTY;
                        // Uri uri = (url == null) ? null : Uri.parse(url);
                        // MediaItem.LocalConfiguration mediaItemInfo = (uri != null)
                            // ? new MediaItem.LocalConfiguration(uri, null, null, emptyExternalSubtitles, emptyExtractorList, -9223372036854775807L)
                            // : null;
                        // MediaItem spec = new MediaItem(
                            // "",
                            // new MediaItem.ClippingProperties(defaultFactory),
                            // mediaItemInfo,
                            // new MediaItem.LiveConfiguration(extractorInit),
                            // MediaMetadata.EMPTY,
                            // metaTag);
                        // ImmutableList mediaItems = ImmutableList.of(spec);
                        // newPlayer.verifyApplicationThread();
                        // ArrayList sources = new ArrayList();
                        // for (int mediaIndex = 0; mediaIndex < mediaItems.size(); mediaIndex++) {
                            // MediaItem item = (MediaItem)mediaItems.get(mediaIndex);
                            // sources.add(newPlayer.mediaSourceFactory.createMediaSource(item));
                        // }
                        // newPlayer.verifyApplicationThread();
                        // newPlayer.resetQueue(newPlayer.playbackInfo);
                        // newPlayer.stopListening();
                        // ++newPlayer.pendingOperationAcks;
                        // ArrayList queue = newPlayer.mediaSourceHolderSnapshots;
                        // The queue is replaced, not appended to: it is cleared, then refilled in
                        // the order of sources.
                        // queue.clear();
                        // ArrayList holderList = new ArrayList();
                        // for (int srcIndex = 0; srcIndex < sources.size(); ++srcIndex) {
                            // MediaSourceList.MediaSourceHolder sourceHolder = new MediaSourceList.MediaSourceHolder((MediaSource)sources.get(srcIndex), newPlayer.useLazyPreparation);
                            // holderList.add(sourceHolder);
                            // queue.add(srcIndex, new ExoPlayerImpl.MediaSourceHolderSnapshot(
                                // sourceHolder.uid,
                                // sourceHolder.mediaSource.getTimeline()));
                        // }
                        // ShuffleOrder.DefaultShuffleOrder newShuffle = newPlayer.shuffleOrder;
                        // int trackCount = holderList.size();
                        // newShuffle.getClass();
                        // The new shuffle order is seeded from the old one's random source and
                        // sized to the track count.
                        // newPlayer.shuffleOrder = new ShuffleOrder.DefaultShuffleOrder(new Random(newShuffle.random.nextLong()))
                                // .cloneAndInsert(0, trackCount);
                        // PlaylistTimeline timeline = new PlaylistTimeline(queue, newPlayer.shuffleOrder);
                        // boolean empty = timeline.isEmpty();
                        // int size = timeline.getWindowCount();
                        // if (!empty && -1 >= size) throw new IllegalSeekPositionException(timeline, -1, -9223372036854775807L);
                        // int aIndex = timeline.getFirstWindowIndex(false);
                        // PlaybackInfo prepared = newPlayer.maskTimelineAndPosition(newPlayer.playbackInfo, timeline, newPlayer.maskWindowPositionMsOrGetPeriodPositionUs(timeline, aIndex, -9223372036854775807L));
                        // Derives the state. A prepared state of 1 is kept, and an empty timeline
                        // gives 4. Otherwise the result is 2 when the start index lies within the
                        // timeline and 4 when it does not, while an index of -1 leaves the
                        // prepared state as it is. Example: one item, aIndex 0 and size 1 give 2.
                        // int state_change = prepared.playbackState;
                        // if (state_change == 1) {
                            // state_change = 1;
                        // } else if (!timeline.isEmpty()) {
                            // if (aIndex != -1) {
                                // state_change = aIndex < size ? 2 : 4;
                            // }
                        // } else {
                            // state_change = 4;
                        // }
                        // PlaybackInfo finalState = prepared.copyWithPlaybackState(state_change);
                        // long timeSeconds = Util.msToUs(-9223372036854775807L);
                        // ShuffleOrder.DefaultShuffleOrder shuffle = newPlayer.shuffleOrder;
                        // ExoPlayerImplInternal internal = newPlayer.internalPlayer;
                        // internal.handler.obtainMessage(17, new ExoPlayerImplInternal.MediaSourceListUpdateMessage(holderList, shuffle, aIndex, timeSeconds)).sendToTarget();
                        // newPlayer.updatePlaybackInfo(finalState, 0, !newPlayer.playbackInfo.periodId.periodUid.equals(finalState.periodId.periodUid) && !newPlayer.playbackInfo.timeline.isEmpty(), 4, newPlayer.getCurrentPositionUsInternal(finalState), -1);
                        // Flow positionFlow = FlowUtils.asFlow(new PlaybackCallback(newPlayer, null, (byte)1));
                        // SuspendTaskContinuation task = new SuspendTaskContinuation(newPlayer, null, (byte)18);
                        // Flow grabCoroutineScope = FlowCombiner.combine(positionFlow, new Transform(task, (byte)8));
                        // PlaybackCallback stateCallback = new PlaybackCallback(newPlayer, null, (byte)0);
                        // Flow merged = FlowKt.distinctUntilChanged(FlowKt.onStart(grabCoroutineScope, stateCallback));
                        // StateUpdate stateUpdate = new StateUpdate(holder, this.index, null);
                        // Flow merged2 = FlowKt.onEach(merged, stateUpdate);
                        // The collection job is stored with the player, so both are tracked under
                        // the same index.
                        // Job collectJob = FlowKt.launchIn(merged2, holder.scope);
                        // PlayerEntry newEntry = new PlayerEntry(newPlayer, collectJob);
                        // playerMap.put(this.index, newEntry);
                        // newPlayer.verifyApplicationThread();
                        // PlaybackInfo playbackInfo = newPlayer.playbackInfo;
                        // A player still in state 1 after setup moves to 2, or to 4 when its
                        // timeline is empty. counter is bumped before the message is posted.
                        // if (playbackInfo.playbackState == 1) {
                            // PlaybackInfo cleared = playbackInfo.copyWithPlaybackError(null);
                            // PlaybackInfo restarted = cleared.copyWithPlaybackState(cleared.timeline.isEmpty() ? 4 : 2);
                            // ++newPlayer.pendingOperationAcks;
                            // internal.handler.obtainMessage(29).sendToTarget();
                            // newPlayer.updatePlaybackInfo(restarted, 1, false, 5, -9223372036854775807L, -1);
                        // }
                    // }
                    // Runs for both reused and newly built players.
                    // peak.setPlayWhenReady(true);
                // }

                // Release every player that is not the current one or an active neighbour.
                // final LinkedHashMap finalPlayerMap = playerMap;
                // Keys are copied out first, so release may change the map without disturbing this
                // iteration.
                // ArrayList idsToRemove = new ArrayList();
                // for (Object keyObj : (Iterable)finalPlayerMap.keySet()) {
                    // int key = ((Number) keyObj).intValue();
                    // boolean shouldKeep = false;
                    // A key survives only when it is within one of index and its entry in
                    // activeUrls is non-null and active. Example: at index 5, keys 4 to 6 may stay
                    // and key 7 is always released. The current index is checked the same way.
                    // if (Math.abs(key - this.index) <= 1) {
                        // SessionState sessionState = (SessionState) CollectionsKt.getOrNull(activeUrls, key);
                        // shouldKeep = (sessionState != null && sessionState.active);
                    // }
                    // if (shouldKeep) continue;
                    // idsToRemove.add(keyObj);
                // }
                // List removeList = CollectionsKt.toList(idsToRemove);
                // Iterator removeIt = removeList.iterator();
                // while (removeIt.hasNext()) {
                    // holder.release(((Number) removeIt.next()).intValue());
                // }
                // return Unit.INSTANCE;
            // }
            // case 2: {
                // BuildersKt.launch((CoroutineScope) this.receiver, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IndexedLaunchTask(
                        // (StateHolder) this.payload,
                        // this.index,
                        // (Function0) this.extra,
                        // null));
                // return Unit.INSTANCE;
            // }
        }
    }

    /**
     * The caller must pass a receiver, payload and extra of the types that kind expects in run.
     */
    public IndexedAction(final byte kind, final int index, final Object receiver, final Object payload, final Object extra) {
        this.kind = kind;
        this.receiver = receiver;
        this.payload = payload;
        this.index = index;
        this.extra = extra;
    }

    /**
     * Kind 1. urls is the list of session states read when deciding which neighbours to keep.
     */
    // public IndexedAction(final PlayerHolder holder, final int index, final SessionState sessionState, final List urls) {
        // this.kind = 1;
        // this.receiver = holder;
        // this.index = index;
        // this.payload = sessionState;
        // this.extra = urls;
    // }
}
