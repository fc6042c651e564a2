package unnamed;

import androidx.compose.ui.node.NodeCoordinator;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.LayoutNodeKt;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.layer.GraphicsLayer;
import kotlin.jvm.internal.Ref.FloatRef;

import androidx.compose.foundation.gestures.ScrollScope;
import androidx.compose.foundation.lazy.layout.LazyLayoutScrollScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.PaddingValues;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.VideoSize;
import androidx.media3.ui.compose.state.PresentationState;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.core.os.BundleKt;
import androidx.savedstate.serialization.SavedStateConfiguration;
import androidx.savedstate.serialization.SavedStateEncoder;
import kotlinx.serialization.KSerializer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import androidx.paging.compose.LazyPagingItems;
import androidx.compose.ui.node.OwnerSnapshotObserver;
import androidx.compose.ui.node.Owner;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.geometry.SizeKt;

/**
 * One Function2 that dispatches on kind across many unrelated two-argument callbacks. first
 * and second hold captured values, and obj and obj2 are the call arguments; their types depend on
 * kind, and a mismatch throws ClassCastException. Kinds 0 to 28 are listed, and any other value
 * falls through to the default case.
 */
public final class TaggedFunction2 implements Function2 {
    public final byte kind;
    public final Object first;
    public final Object second;

    /**
     * The int argument is accepted but not stored.
     */
    public TaggedFunction2(byte b, int i, Object obj, Object obj2) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Modifier modifierCompanion = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        // Stays null unless case 22 finds a selection.
        Size size = null;
        switch (this.kind) {
            case 0: {
                // Stays out: the tray's state and content (TrayContent.Content, restarted here) are in no file, and nothing builds this kind.
                // TrayState trayState = (TrayState) this.first;
                Function1 suspendFunction1 = (Function1) this.second;
                Composer composer = (Composer) obj;
                // TrayContent.Content(trayState, suspendFunction1, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return unit;
            }
            case 1: {
                Function1 suspendFunction1 = (Function1) this.second;
                // Stays out: the dragged meter (its length) is in no file (nor can Java read the change's position), and nothing builds this kind.
                // ZoomMeter zoomMeter = (ZoomMeter) this.first;
                PointerInputChange measureState = (PointerInputChange) obj;
                Offset timestampHolder = (Offset) obj2;
                // The result is the x coordinate divided by the length, clamped to the range 0 to
                // 1. For example, x 150 on a length of 300 gives 0.5, and x 450 gives 1.
                measureState.consume();
                // the high 32 bits of the packed position hold the x coordinate
                // suspendFunction1.invoke(RangesKt.coerceIn(Float.intBitsToFloat((int) (measureState.position >> 32)) / zoomMeter.getLength(), 0.0F, 1.0F));
                return unit;
            }
            case 2: {
                CoroutineScope coroutineScope2 = (CoroutineScope) this.first;
                Function2 suspendFunction2 = (Function2) this.second;
                List list = (List) obj;
                int intValue = (Integer) obj2;
                // Each call launches a separate coroutine in the captured scope, so this returns
                // before the collection block runs.
                BuildersKt.launch(coroutineScope2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartCollectionBlock(suspendFunction2, list, intValue, null));
                return unit;
            }
            case 3: {
                // Stays out: the switch row, its click group (TaggedCallback kind 24) and the holder of its enabled flag are in no file, and nothing builds this kind.
                // ProfileUpdate profileUpdate = (ProfileUpdate) this.first;
                MutableState callRequest = (MutableState) this.second;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The low two bits of the flag argument decide whether the body must run. When the
                // composer declines, skipToGroupEnd skips the whole group.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // boolean enabled = profileUpdate.enabled;
                    Modifier uiModifier = Sizes.height(Sizes.width(modifierCompanion, 20.0F), 52.0F);
                    boolean booleanValue = (Boolean) callRequest.getValue();
                    Object remembered = composer.rememberedValue();
                    // The callback is built once and cached in the composition slot.
                    // EmptySlot.VALUE marks a slot that was never filled, so later recompositions
                    // reuse the same instance.
                    if (remembered == Composer.Companion.getEmpty()) {
                        // remembered = new TaggedCallback(callRequest, (byte) 24);
                        composer.updateRememberedValue(remembered);
                    }
                    // SettingsRows.SwitchRow(enabled, uiModifier, booleanValue, (Function0) remembered, composer, 3120);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                Function1 suspendFunction1 = (Function1) this.second;
                MutableState callRequest = (MutableState) this.first;
                Boolean bool = (Boolean) obj;
                Boolean bool2 = (Boolean) obj2;
                // The state is updated before the callback runs, so the callback already sees the
                // new value.
                callRequest.setValue(bool);
                suspendFunction1.invoke(bool2);
                return unit;
            }
            case 5: {
                NodeCoordinator measureNode = (NodeCoordinator) this.first;
                Function0 observeCallback = (Function0) this.second;
                Canvas measureData = (Canvas) obj;
                GraphicsLayer placeData = (GraphicsLayer) obj2;
                LayoutNode node = measureNode.getLayoutNode();
                // Measure and place data are stored, and their reads observed, only while the node
                // is attached. A detached node is only flagged with needsRemeasure.
                if (node.isPlaced()) {
                    LibraryPrivateAccess.setNodeCoordinatorDrawBlockCanvas(measureNode, measureData);
                    LibraryPrivateAccess.setNodeCoordinatorDrawBlockParentLayer(measureNode, placeData);
                    OwnerSnapshotObserver snapshotObserver = ((Owner) LayoutNodeKt.requireOwner(node)).getSnapshotObserver();
                    Function1 nodeCallback = LibraryPrivateAccess.nodeCoordinatorOnCommitAffectingLayer();
                    snapshotObserver.observeReads$ui(measureNode, nodeCallback, observeCallback);
                    // Cleared only after observeReads has been registered.
                    LibraryPrivateAccess.setNodeCoordinatorLastLayerDrawingWasSkipped(measureNode, false);
                } else {
                    LibraryPrivateAccess.setNodeCoordinatorLastLayerDrawingWasSkipped(measureNode, true);
                }
                return unit;
            }
            case 6: {
                Ref.FloatRef floatRef = (Ref.FloatRef) this.first;
                LazyLayoutScrollScope decaySpec = (LazyLayoutScrollScope) this.second;
                float floatValue = (Float) obj;
                // obj is an absolute position. Only the delta from the last recorded position is
                // scrolled, and only what the scroller consumed is added. For example, with
                // element at 10 and a value of 25, the delta is 15; if 5 is consumed, element
                // becomes 15 and the remaining 10 is scrolled again on the next call.
                float delta = floatValue - floatRef.element;
                float consumed = decaySpec.scrollBy(delta);
                floatRef.element += consumed;
                return unit;
            }
            case 7: {
                State flow2 = (State) this.first;
                Function1 suspendFunction1 = (Function1) this.second;
                Composer composer = (Composer) obj;
                // Stays out: the restarted composable (FlowActions.CollectAction) is in no file, and nothing builds this kind.
                // FlowActions.CollectAction(flow2, suspendFunction1, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 8: {
                PresentationState playerStateHolder = (PresentationState) this.first;
                Player player = (Player) this.second;
                Player player2 = (Player) obj;
                Player.Events eventWrapper = (Player.Events) obj2;
                Player.Events eventFlags = eventWrapper;
                // Each flag is checked on its own, so one event can trigger several of these
                // blocks. The snapshot is refreshed only when the video size is known (not
                // VideoSize.UNKNOWN) and the playback state is not 1 (idle).
                if (eventFlags.contains(25)) {
                    player2.getVideoSize();
                    if (!Intrinsics.areEqual(player2.getVideoSize(), VideoSize.UNKNOWN) && player2.getPlaybackState() != 1) {
                        Size playerSnapshot = LibraryPrivateAccess.presentationStateVideoSizeDp(playerStateHolder, player);
                        LibraryPrivateAccess.presentationStateVideoSizeDpState(playerStateHolder).setValue(playerSnapshot);
                    }
                }
                if (eventFlags.contains(26)) {
                    LibraryPrivateAccess.presentationStateSetCoverSurface(playerStateHolder, false);
                }
                if (eventFlags.contains(2)) {
                    Timeline timeline;
                    // When command 17 is unavailable, the timeline is treated as empty, which
                    // clears lastPeriodId.
                    if (player.isCommandAvailable(17)) {
                        timeline = player.getCurrentTimeline();
                    } else {
                        timeline = Timeline.EMPTY;
                    }
                    if (timeline.isEmpty()) {
                        LibraryPrivateAccess.presentationStateSetLastPeriodUid(playerStateHolder, null);
                    } else {
                        Timeline.Period periodHolder = new Timeline.Period();
                        if (player.isCommandAvailable(30) && !player.getCurrentTracks().getGroups().isEmpty()) {
                            // The uid of the period at the current period index is remembered
                            // for later events that cannot read tracks.
                            LibraryPrivateAccess.presentationStateSetLastPeriodUid(playerStateHolder, timeline.getPeriod(player.getCurrentPeriodIndex(), periodHolder, true).uid);
                        } else {
                            // Without readable tracks, the remembered period is kept only if the
                            // timeline still contains it and it maps to the current window. In
                            // that case the method returns early and update is skipped. Otherwise
                            // the id is cleared and update runs.
                            Object lastPeriodId = LibraryPrivateAccess.presentationStateLastPeriodUid(playerStateHolder);
                            if (lastPeriodId != null) {
                                int indexOfPeriod = timeline.getIndexOfPeriod(lastPeriodId);
                                if (indexOfPeriod != -1) {
                                    int windowIndex = timeline.getPeriod(indexOfPeriod, periodHolder, false).windowIndex;
                                    if (player.getCurrentWindowIndex() == windowIndex) {
                                        return unit;
                                    }
                                }
                                LibraryPrivateAccess.presentationStateSetLastPeriodUid(playerStateHolder, null);
                            }
                        }
                    }
                    // Also runs for an empty timeline, after lastPeriodId has been cleared.
                    LibraryPrivateAccess.presentationStateMaybeHideSurface(playerStateHolder, player);
                }
                return unit;
            }
            case 9: {
                FilamentViewModel eventLogger = (FilamentViewModel) this.first;
                GcodeFile actionItem = (GcodeFile) this.second;
                String str = (String) obj;
                String str2 = (String) obj2;
                eventLogger.selectPlate(actionItem.getPath(), str, str2);
                return unit;
            }
            case 10: {
                GcodeFile actionItem = (GcodeFile) this.first;
                Function0 actionCallback = (Function0) this.second;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    TitleBar.draw(actionItem.getDisplayName(), actionCallback, 0L, null, null, null, composer, 0, 124);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                Function3 contentFunction = (Function3) this.first;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The captured function is called with second and must return a String.
                    String text = (String) contentFunction.invoke(this.second, composer, 0);
                    long fontSize = TextUnits.sp(14);
                    long color = ((AppColors) composer.consume(ExtendedColorsLocal.colors)).text;
                    Texts.text(text, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Styles.textStyle(color, fontSize, null, 0L, 0, 0, 0L, 0, 16777212), composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                DeviceGauge titleData = (DeviceGauge) this.first;
                AppColors appColors = (AppColors) this.second;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    String title = titleData.unit;
                    long fontSize = TextUnits.sp(16);
                    long color = appColors.text;
                    Texts.text(title, Paddings.padding(modifierCompanion, 0.0F, 0.0F, 16.0F, 0.0F, 11), color, null, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24624, 0, 262120);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                Function0 actionCallback = (Function0) this.first;
                // Stays out: the restarted composable (FeedbackRoute.IconItem) and its IconSpec are in no file, and nothing builds this kind.
                // IconSpec iconSpec = (IconSpec) this.second;
                Composer composer = (Composer) obj;
                // FeedbackRoute.IconItem(actionCallback, iconSpec, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 14: {
                FeedbackType printerType = (FeedbackType) this.first;
                FeedbackViewModel feedbackViewModel = (FeedbackViewModel) this.second;
                PrinterInfo printerInfo = (PrinterInfo) obj;
                List addedPics = (List) obj2;
                // Only PRINTER sends an AttachmentBatch. Every other printer type sends an
                // OrderSnapshot with false.
                if (printerType == FeedbackType.PRINTER) {
                    // Stays out: the two events (which FeedbackViewModel event each is can't be told) are in no file, and nothing builds this kind.
                    // feedbackViewModel.handleEvent(new AttachmentBatch(printerInfo, addedPics));
                } else {
                    // feedbackViewModel.handleEvent(new OrderSnapshot(printerInfo, addedPics, false));
                }
                return unit;
            }
            case 15: {
                PaddingValues modifier2 = (PaddingValues) this.first;
                Function0 actionCallback = (Function0) this.second;
                Composer composer = (Composer) obj;
                // Stays out: the restarted composable (ButtonComposables.IconButton) is in no file, and nothing builds this kind.
                // ButtonComposables.IconButton(modifier2, actionCallback, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 16: {
                TopBarColors topBarColors = (TopBarColors) this.first;
                String str = (String) this.second;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    long fontSize = TextUnits.sp(16);
                    FontWeight textWeight = FontWeight.Companion.getBold();
                    long titleColor = topBarColors.titleColor;
                    TextStyle textStyleSpec = Styles.textStyle(titleColor, fontSize, textWeight, 0L, 0, 0, 0L, 0, 16777208);
                    Texts.text(str, WrapModifiers.wrapContent(modifierCompanion, 63), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, textStyleSpec, composer, 48, 24576, 114684);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                Ref.FloatRef floatRef = (Ref.FloatRef) this.first;
                ScrollScope easing = (ScrollScope) this.second;
                float floatValue = (Float) obj;
                float element = floatRef.element;
                // element moves forward by whatever the scroll scope consumes of the remaining
                // distance. For example, with element at 10 and a value of 30, scrollBy gets 20; if
                // it returns 8, element becomes 18.
                floatRef.element = easing.scrollBy(floatValue - element) + element;
                return unit;
            }
            case 18: {
                ModelFilter modelFilter = (ModelFilter) this.first;
                Function1 suspendFunction1 = (Function1) this.second;
                Composer composer = (Composer) obj;
                // Stays out: the restarted composable (ModelsScreen.FilterSection) is in no file, and nothing builds this kind.
                // ModelsScreen.FilterSection(modelFilter, suspendFunction1, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 19: {
                KSerializer savedStateKey = (KSerializer) this.first;
                SavedStateConfiguration savedStateConfig = (SavedStateConfiguration) this.second;
                SaverScope saveScope = (SaverScope) obj;
                // A new empty Bundle is made on every call, and obj2 is encoded into it under the
                // captured key. This is the only case that returns something other than Unit.
                Bundle bundle = BundleKt.bundleOf((kotlin.Pair[]) Arrays.copyOf(new kotlin.Pair[0], 0));
                new SavedStateEncoder(bundle, savedStateConfig).encodeSerializableValue(savedStateKey, obj2);
                return bundle;
            }
            case 20: {
                MutableState callRequest = (MutableState) this.first;
                MutableState callRequest2 = (MutableState) this.second;
                String str = (String) obj;
                String str2 = (String) obj2;
                // obj goes to the first MutableState and obj2 to the second, in that order.
                callRequest.setValue(str);
                callRequest2.setValue(str2);
                return unit;
            }
            case 21: {
                Painter iconPainter = (Painter) this.first;
                Drawable drawable = (Drawable) this.second;
                Composer composer = (Composer) obj;
                // Stays out: the restarted composable (the painter's Image) is in no file, and nothing builds this kind.
                // iconPainter.Image(drawable, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return unit;
            }
            case 22: {
                // Stays out: the live stream's share state, its frame buffer and the share launcher (ShareLauncherKt.launchShare) are in no file, and nothing builds this kind.
                // StreamContext streamContext = (StreamContext) this.first;
                CoroutineScope coroutineScope2 = (CoroutineScope) this.second;
                // ShareRequest shareRequest = (ShareRequest) obj;
                Context context = (Context) obj2;
                // boolean canShare = streamContext.canShare();
                // ShareItem current = streamContext.getCurrentItem();
                // String title = current != null ? current.title : null;
                // Size selection = streamContext.size;
                // Without a selection, null is passed as the size. Otherwise the high 32 bits and
                // the low 32 bits of the packed value are converted by toPx separately and packed
                // again. For example, 100 in the high half and 50 in the low half become
                // packSize(toPx(100), toPx(50)).
                // if (selection != null) {
                    // long packed = selection.getPackedValue();
                    // FrameBuffer frameBuffer = streamContext.frameBuffer;
                    // long packedSize = SizeKt.Size(frameBuffer.toPx((int) (packed >> 32)), frameBuffer.toPx((int) (packed & 4294967295L)));
                    // size = new Size(packedSize);
                // }
                // ShareLauncherKt.launchShare(shareRequest, context, canShare, title, size, streamContext.extraText, new JobCompletionCallback(streamContext, coroutineScope2, context, (byte) 21));
                return unit;
            }
            case 23: {
                // Stays out: the share handler, its queue and the share launcher are in no file, and nothing builds this kind.
                // ShareHandler shareHandler = (ShareHandler) this.first;
                CoroutineScope coroutineScope22 = (CoroutineScope) this.second;
                // ShareRequest shareRequest2 = (ShareRequest) obj;
                Context context2 = (Context) obj2;
                // boolean canShare2 = shareHandler.canShare();
                // OrderQueue orderQueue = shareHandler.queue;
                // CharSequence text = orderQueue.getItem().text;
                // long packedSize = orderQueue.getItem().packedSize;
                // Unlike case 22, this always passes a non-null Size, built from the current
                // item's packed value.
                // ShareLauncherKt.launchShare(shareRequest2, context2, canShare2, text, new Size(packedSize), shareHandler.extraText, new JobCompletionCallback(shareHandler, coroutineScope22, context2, (byte) 24));
                return unit;
            }
            case 24: {
                Function0 actionCallback = (Function0) this.first;
                // Stays out: the restarted composable (NoteScreen.ShareDialog) and its state are in no file, and nothing builds this kind.
                // ShareDialogState shareDialogState = (ShareDialogState) this.second;
                Composer composer = (Composer) obj;
                // NoteScreen.ShareDialog(actionCallback, shareDialogState, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 25: {
                String str = (String) this.first;
                LazyPagingItems action = (LazyPagingItems) this.second;
                Composer composer = (Composer) obj;
                // Stays out: the restarted composable (ActionItems.ListItem) is in no file, and nothing builds this kind.
                // ActionItems.ListItem(str, action, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 26: {
                FavoriteModel favoriteModel = (FavoriteModel) this.first;
                Function1 suspendFunction1 = (Function1) this.second;
                Composer composer = (Composer) obj;
                // Stays out: the restarted composable (FavoriteComposables.FavoriteButton) is in no file, and nothing builds this kind.
                // FavoriteComposables.FavoriteButton(favoriteModel, suspendFunction1, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 27: {
                LazyPagingItems action = (LazyPagingItems) this.first;
                Function1 suspendFunction1 = (Function1) this.second;
                Composer composer = (Composer) obj;
                ModelComposablesKt.LoadStateContent(action, suspendFunction1, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 28: {
                WebVideo webVideo = (WebVideo) this.first;
                Function0 actionCallback = (Function0) this.second;
                Composer composer = (Composer) obj;
                ImageCropUtils.LabeledItem(webVideo, actionCallback, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            // Reached by every kind not listed above.
            default: {
                ArrayList list = (ArrayList) this.first;
                Function1 suspendFunction1 = (Function1) this.second;
                Composer composer = (Composer) obj;
                FeedbackComposables.AttachmentItems(list, suspendFunction1, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
        }
    }

    /**
     * Stores callRequest as first and the function as second, which is the layout case 4 expects.
     */
    public TaggedFunction2(Function1 suspendFunction1, MutableState callRequest, byte b) {
        this.kind = b;
        this.second = suspendFunction1;
        this.first = callRequest;
    }

    /**
     * General form: first and second must match the types the chosen kind casts them to.
     */
    public TaggedFunction2(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
    }
}
