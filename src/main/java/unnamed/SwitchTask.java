/*
 * Bundles thirty small UI actions behind one no-argument callback: stateCode chooses the branch,
 * and the three stored arguments are cast to whatever that branch expects. Each branch reads or
 * writes Compose state, calls a supplied callback, or launches a coroutine. Most branches return
 * Unit, while a few return a computed Rect, Boolean, filtered result, model or string. The
 * constructors differ in which slot receives which argument, so a branch's casts only hold for
 * tasks built with the matching constructor and argument order.
 */
package unnamed;

import androidx.collection.MutableScatterMap;
import androidx.collection.ScatterMapKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.foundation.relocation.BringIntoViewResponderNode;
import androidx.compose.foundation.gestures.ContentInViewNode;
import androidx.compose.foundation.gestures.UpdatableAnimationState;
import androidx.compose.foundation.gestures.BringIntoViewSpec;
import androidx.compose.foundation.gestures.BringIntoViewRequestPriorityQueue;
import androidx.compose.foundation.internal.InlineClassHelperKt;
import kotlin.ranges.RangesKt;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.MutableIntState;

import kotlin.jvm.internal.Ref.ObjectRef;

import kotlin.collections.CollectionsKt;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.foundation.text.input.TextFieldState;
import kotlin.text.StringsKt;

import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.runtime.State;
import android.net.Uri;
import androidx.compose.material3.DatePickerState;
import kotlin.time.Instant;
import kotlin.time.Instant.Companion;
import kotlinx.datetime.TimeZone;
import kotlinx.datetime.TimeZoneKt;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.collections.builders.MapBuilderKeys;

public final class SwitchTask implements Function0 {
    /**
     * Selects the branch in invoke; every value from 29 up falls into the last branch.
     */
    public final byte stateCode;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * Always builds a stateCode 15 task. The callback lands in firstArg and the one-argument
     * function in secondArg, matching how case 15 reads them.
     */
    public SwitchTask(Function1 suspendFunction1, Function0 actionCallback, MutableState measurable2) {
        this.stateCode = (byte) 15;
        this.secondArg = suspendFunction1;
        this.firstArg = actionCallback;
        this.thirdArg = measurable2;
    }

    @Override
    public final Object invoke() {
        byte state = this.stateCode;
        boolean flag = false;
        Object any = null;
        Unit unit_a = Unit.INSTANCE;
        Object arg3 = this.thirdArg;
        Object arg2 = this.secondArg;
        Object arg1 = this.firstArg;
        switch (state) {
            case 0: {
                DatePickerState source = (DatePickerState) arg1;
                Function1 suspendFunc = (Function1) arg2;
                Unit unit = unit_a;
                TimeZone context = (TimeZone) arg3;
                // With no selected date, nothing is called. Otherwise the millis become an
                // Instant, which is converted to a local date-time in the given time zone, and its
                // date is passed on.
                Number number = source.getSelectedDateMillis();
                if (number != null) {
                    long rawValue = number.longValue();
                    Companion defaults = Instant.Companion;
                    suspendFunc.invoke(TimeZoneKt.toLocalDateTime(defaults.fromEpochMilliseconds(rawValue), context).getDate());
                }
                return unit;
            }
            case 1: {
                Function2 suspendFunc = (Function2) arg1;
                Uri uri = (Uri) arg2;
                List historySearchQuery = (List) arg3;
                ArrayList arrayList = new ArrayList();
                // Only pairs with both a filament and a version produce an entry, so names a and b
                // give "a-b". Pairs with either side null are dropped, and the callback gets the
                // uri with the list in input order.
                for (kotlin.Pair item : (Iterable<kotlin.Pair>) historySearchQuery) {
                    Filament entry = (Filament) item.getFirst();
                    VersionInfo status = (VersionInfo) item.getSecond();
                    String combined = null;
                    if (entry != null && status != null) {
                        combined = entry.name + "-" + status.name;
                    }
                    if (combined != null) {
                        arrayList.add(combined);
                    }
                }
                suspendFunc.invoke(uri, arrayList);
                return unit_a;
            }
            case 2: {
                WakeHandle wakeLock = (WakeHandle) arg1;
                Unlinker unlinker = (Unlinker) arg2;
                StickyChunk stickyChunk = (StickyChunk) arg3;
                // The wake handle is triggered before the counter changes.
                wakeLock.trigger();
                AtomicInteger atomicInteger = ((AtomicInteger) unlinker.counter);
                int desiredId = stickyChunk.generation;
                // the generation sits in bits 27..30; decrement only while it still matches
                while (true) {
                    int current = atomicInteger.get();
                    int currentId = (current >>> 27) & 0xf;
                    int newValue = current;
                    if (currentId == desiredId) {
                        newValue = current - 1;
                    }
                    // With generation 3 and a count of 5, the counter goes from (3 << 27) | 5 to
                    // (3 << 27) | 4; a different stored generation leaves it as it is. The loop
                    // repeats only when another thread changed the value between get and
                    // compareAndSet.
                    if (atomicInteger.compareAndSet(current, newValue)) break;
                }
                return unit_a;
            }
            case 3: {
                Offer offer = (Offer) arg1;
                CoroutineScope scope = (CoroutineScope) arg2;
                MutableState statePopup = (MutableState) arg3;
                Unit unit = unit_a;
                // An unavailable offer does nothing. An available one starts OfferJob in the scope
                // and hides the popup at once, without waiting for the job.
                if (offer.isAvailable()) {
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OfferJob(offer, null, (byte) 0));
                    statePopup.setValue(Boolean.FALSE);
                }
                return unit;
            }
            case 4: {
                InvoiceUi ui = (InvoiceUi) arg1;
                String invoiceId = (String) arg2;
                String invoiceCode = (String) arg3;
                Unit unit = unit_a;
                ui.submit(new InvoiceRequest(invoiceId, invoiceCode));
                return unit;
            }
            case 5: {
                BringIntoViewResponderNode owner = (BringIntoViewResponderNode) arg1;
                LayoutCoordinates scroll = (LayoutCoordinates) arg2;
                Function0 boundsProvider = (Function0) arg3;
                // Returns null when no local rect is found; otherwise it returns the rect mapped
                // for the parent by the responder.
                Rect rect = SwitchTaskCalls.localRect(owner, scroll, boundsProvider);
                if (rect != null) {
                    // ContentInViewNode.calculateRectForParent, inlined by R8: it throws
                    // "Expected BringIntoViewRequester to not be used before parents are placed."
                    // while the viewport size is unset and otherwise translates the rect by the
                    // negated relocation offset.
                    any = owner.getResponder().calculateRectForParent(rect);
                }
                return any;
            }
            case 6: {
                String commentId = (String) arg1;
                BrowseViewModel pvm = (BrowseViewModel) arg2;
                SettingValue afterIntent = (SettingValue) arg3;
                // A blank id does nothing. Otherwise, for id 42, the filter becomes "comment:42"
                // with "comment:42:replies" in replies mode, and a ClearIntent is sent only when
                // no afterIntent was supplied.
                if (!StringsKt.isBlank(commentId)) {
                    pvm.setSearchFilter("comment:".concat(commentId), "comment:" + commentId + ":replies", FilterAction.REPLIES);
                    if (afterIntent == null) {
                        ClearIntent commentIntent = new ClearIntent(commentId);
                        pvm.handleIntent(commentIntent);
                    }
                }
                return unit_a;
            }
            case 7: {
                ModelDeleteViewModel thisHub = (ModelDeleteViewModel) arg1;
                Function1 suspendFunc = (Function1) arg2;
                SettingValue loadComplete = (SettingValue) arg3;
                // The model details are cleared before the callback runs with the setting's
                // payload.
                thisHub.modelDetails.setValue(null);
                suspendFunc.invoke(loadComplete.payload);
                return unit_a;
            }
            case 8: {
                ModelDeleteViewModel thisHub = (ModelDeleteViewModel) arg1;
                Function1 suspendFunc = (Function1) arg2;
                ItemDetails loadComplete = (ItemDetails) arg3;
                // Same order as the previous branch: item details are cleared first, then the
                // payload is handed to the callback.
                thisHub.itemDetails.setValue(null);
                suspendFunc.invoke(loadComplete.payload);
                return unit_a;
            }
            case 9: {
                FilterHost host = (FilterHost) arg1;
                ListProvider provider = (ListProvider) arg2;
                MapState map = (MapState) arg3;
                ModeListFilter filter = host.filter;
                // getClass throws NullPointerException when the host has no filter. The result is
                // the filter applied to the map's mode and the provider's current items.
                filter.getClass();
                List list = provider.items();
                return filter.apply(map.settings.mode, list);
            }
            case 10: {
                ContentInViewNode cache = (ContentInViewNode) arg1;
                UpdatableAnimationState decision = (UpdatableAnimationState) arg2;
                BringIntoViewSpec loader = (BringIntoViewSpec) arg3;
                // Requests are examined from the newest end of the queue. Each request whose
                // bounds are missing or fully visible is removed and resumed. The loop stops at
                // the first request still out of view, or when the queue empties.
                BringIntoViewRequestPriorityQueue completionHandle = LibraryPrivateAccess.bringIntoViewRequests(cache);
                // resume pending requests from the end until one is not yet in view
                while (true) {
                    MutableVector receivers = LibraryPrivateAccess.bringIntoViewQueueRequests(completionHandle);
                    int size = receivers.getSize();
                    if (size == 0) {
                        break;
                    }
                    if (size == 0) {
                        receivers.throwNoSuchElementException("MutableVector is empty.");
                        return any;
                    }
                    size--;
                    Rect rectFn = (Rect) ((ContentInViewNode.Request) receivers.getContent()[size]).getCurrentBounds().invoke();
                    if (rectFn == null ? false : !LibraryPrivateAccess.contentInViewIsMaxVisible(cache, rectFn, 0L, 0L, 3)) {
                        break;
                    }
                    MutableVector receivers2 = LibraryPrivateAccess.bringIntoViewQueueRequests(completionHandle);
                    ((ContentInViewNode.Request) receivers2.removeAt(receivers2.getSize() - 1)).getContinuation().resumeWith(unit_a);
                }
                // While a focused child is tracked, tracking stops once its rect is fully visible.
                if (LibraryPrivateAccess.contentInViewTrackingFocusedChild(cache)) {
                    Rect rectFn = (Rect) LibraryPrivateAccess.contentInViewFocusedRect(cache).invoke();
                    if (rectFn != null && LibraryPrivateAccess.contentInViewIsMaxVisible(cache, rectFn, 0L, 0L, 3)) {
                        LibraryPrivateAccess.setTrackingFocusedChild(cache, false);
                    }
                }
                // The animation's value becomes the scroll delta still needed, as computed by the
                // container with the bring-into-view spec.
                decision.setValue(LibraryPrivateAccess.contentInViewScrollDelta(cache, loader, 0L));
                any = unit_a;
                return any;
            }
            case 11: {
                DeviceData device = (DeviceData) arg1;
                Function2 suspendFunc = (Function2) arg2;
                SpoolInfo deviceState = (SpoolInfo) arg3;
                // Without a device nothing is sent; otherwise the device's sn field and the spool
                // info go to the callback.
                if (device != null) {
                    suspendFunc.invoke(device.sn, deviceState);
                }
                return unit_a;
            }
            case 12: {
                BackStackNavigator navCtrl = (BackStackNavigator) arg1;
                String routePrefix = (String) arg2;
                // The route suffix is read from state when the task runs, not when it is built.
                String routeSuffix = (String) ((MutableState) arg3).getValue();
                NavRoute route = new NavRoute(routePrefix, routeSuffix);
                navCtrl.navigateTo(route);
                return unit_a;
            }
            case 13: {
                TextFieldState inputState = (TextFieldState) arg1;
                // The field's text is read at call time and handed to addTag along with the state
                // and the callback.
                FavoritesUi.addTag(inputState, (MutableState) arg3, (Function1) arg2, inputState.getText().toString());
                return unit_a;
            }
            case 14: {
                ChatMessage message = (ChatMessage) arg1;
                MutableState msgState = (MutableState) arg2;
                MutableIntState scrollState = (MutableIntState) arg3;
                ScrollTarget target = (ScrollTarget) msgState.getValue();
                // Only a pending scroll target whose id equals this message's id sets the scroll
                // state to 2. A null or different target leaves it unchanged.
                if (target != null && target.id.equals(message.id)) {
                    scrollState.setIntValue(2);
                }
                return unit_a;
            }
            case 15: {
                Function1 logFn = (Function1) arg2;
                Function0 onReconnectFn = (Function0) arg1;
                // The last message is logged before the reconnect callback runs.
                String lastMessage = (String) ((MutableState) arg3).getValue();
                logFn.invoke(lastMessage);
                onReconnectFn.invoke();
                return unit_a;
            }
            case 16: {
                String userId = (String) arg1;
                MutableState entryState = (MutableState) arg2;
                MutableState userInfo = (MutableState) arg3;
                Object companion = UserEntry.Companion;
                // A fresh entry with index 0, the given id and an empty status list replaces the
                // current entry, and the user info is then cleared.
                UserEntry userInfo_ = new UserEntry();
                userInfo_.index = 0;
                userInfo_.id = userId;
                userInfo_.status = CollectionsKt.emptyList();
                entryState.setValue(userInfo_);
                userInfo.setValue(null);
                return unit_a;
            }
            case 17: {
                State stateRef = (State) arg1;
                VehicleHub motorcycleHub = (VehicleHub) arg2;
                HistoryCallback historyCallback = (HistoryCallback) arg3;
                // The model combines the snapshot from stateRef with the hub store's current
                // state; both are read at call time.
                HubSnapshot snapshot = (HubSnapshot) stateRef.getValue();
                HubStatus st = (HubStatus) motorcycleHub.store.state.getValue();
                StatusPair statusPair = new StatusPair(st, snapshot);
                HubModel hubModel = new HubModel(motorcycleHub, snapshot, historyCallback, statusPair);
                return hubModel;
            }
            case 18: {
                TextFieldState firstInput = (TextFieldState) arg1;
                TextFieldState secondInput = (TextFieldState) arg2;
                MutableState useFirstState = (MutableState) arg3;
                // Returns whether the chosen field has non-blank text: the first field when
                // useFirstState holds true, otherwise the second.
                if (((Boolean) useFirstState.getValue()).booleanValue()) {
                    flag = !StringsKt.isBlank(firstInput.getText());
                } else {
                    flag = !StringsKt.isBlank(secondInput.getText());
                }
                return flag;
            }
            case 19: {
                Function2 onItemClick = (Function2) arg1;
                ObjectRef holder = (ObjectRef) arg2;
                Setting setting = (Setting) arg3;
                // The item cache on the holder's LayerNode is created on first use. Each setting
                // gets one CachedItem that later calls reuse, and the item is marked not dirty
                // before the click callback receives it.
                LayerNode store = (LayerNode) holder.element;
                MutableScatterMap itemState = store.cache;
                if (itemState == null) {
                    long[] emptyLongs = ScatterMapKt.EmptyGroup;
                    itemState = new MutableScatterMap();
                    store.cache = itemState;
                }
                Object value1 = itemState.get(setting);
                if (value1 == null) {
                    value1 = new CachedItem(store);
                    itemState.put(setting, value1);
                }
                CachedItem item = (CachedItem) value1;
                item.dirty = false;
                onItemClick.invoke(item, setting);
                return unit_a;
            }
            case 20: {
                SessionKeyTracker passkeyUi = (SessionKeyTracker) arg1;
                SessionCache sessionCache = (SessionCache) arg3;
                Function1 onPreviousFn = (Function1) arg2;
                SessionKey previous = passkeyUi.current;
                // current is replaced by the cache's session before any check. The callback runs
                // only when the new key is in KnownSessions.MAP. It receives true when the
                // previous key was null or not in the map, and false when both keys are in it.
                SessionKey next = passkeyUi.current = sessionCache.current();
                java.util.Map forClass = KnownSessions.MAP;
                if (((MapBuilderKeys) forClass.keySet()).contains(next)) {
                    boolean onResume = true;
                    if (previous != null) {
                        if (((MapBuilderKeys) forClass.keySet()).contains(previous)) {
                            onResume = false;
                        }
                    }
                    onPreviousFn.invoke(Boolean.valueOf(onResume));
                }
                return unit_a;
            }
            case 21: {
                TransferProgress ach = (TransferProgress) arg1;
                MutableState isRegisteringState = (MutableState) arg2;
                MutableFloatState progressState = (MutableFloatState) arg3;
                Unit unit = unit_a;
                boolean isRegistering = ((Boolean) isRegisteringState.getValue()).booleanValue();
                // Progress changes only when not registering. For example, 50 of 200 bytes gives
                // 0.25, 300 of 200 is clamped to 1.0, and an expected size of 0 or less gives 0.
                if (!isRegistering) {
                    long expected = ach.expectedBytes;
                    float fraction = 0.0f;
                    if (expected > 0) {
                        long received = ach.receivedBytes;
                        float v = (float) received / expected;
                        fraction = RangesKt.coerceIn(v, 0.0f, 1.0f);
                    }
                    progressState.setFloatValue(fraction);
                }
                return unit;
            }
            case 22: {
                NotificationType subType = (NotificationType) arg1;
                PrintProfileItem feedItem = (PrintProfileItem) arg2;
                MessageParty entity = feedItem.model;
                TargetInfo targetInfo = feedItem.target;
                Function2 onClick = (Function2) arg3;
                Unit unit = unit_a;
                int subIdx;
                // A null type maps to -1 and matches neither branch. Index 2 passes the entity and
                // target ids. Index 1 parses the target type, then passes the target id for target
                // index 1, null for index 2, and calls nothing otherwise, including when parsing
                // yields null.
                if (subType == null) {
                    subIdx = -1;
                } else {
                    subIdx = NotificationWhenMappings.$SwitchMap$unnamed$NotificationType[subType.ordinal()];
                }
                if (subIdx != 1) {
                    if (subIdx == 2) {
                        onClick.invoke(entity.id, targetInfo.targetId);
                    }
                }
                else {
                    String targetType = targetInfo.targetType;
                    ProductKind.Companion.getClass();
                    ProductKind targetKind = ProductKindParser.parse(targetType);
                    int targetIdx = -1;
                    if (targetKind != null) {
                        targetIdx = NotificationWhenMappings.$SwitchMap$unnamed$MessageType[targetKind.ordinal()];
                    }
                    if (targetIdx != 1) {
                        if (targetIdx == 2) {
                            onClick.invoke(entity.id, null);
                        }
                    }
                    else {
                        onClick.invoke(entity.id, targetInfo.targetId);
                    }
                }
                return unit;
            }
            case 23: {
                androidx.compose.material3.SheetState scaffoldState = (androidx.compose.material3.SheetState) arg1;
                CoroutineScope scope = (CoroutineScope) arg2;
                androidx.compose.material3.SheetState bottomSheetState = (androidx.compose.material3.SheetState) arg3;
                Function1 isExpanded = (Function1) scaffoldState.getAnchoredDraggableState$material3().getConfirmValueChange$material3();
                Boolean bool = Boolean.TRUE;
                // The sheet's confirmValueChange is asked whether moving to Expanded is allowed,
                // and only then is SheetJob launched on the bottom sheet state. TRUE is returned
                // either way, without waiting for the job.
                Boolean isExpandedResult = (Boolean) isExpanded.invoke(androidx.compose.material3.SheetValue.Expanded);
                if (isExpandedResult.booleanValue()) {
                    SheetJob sheetJob = new SheetJob(bottomSheetState, null, (byte) 6);
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, sheetJob);
                }
                return bool;
            }
            case 24: {
                Function2 onSelectMessage = (Function2) arg1;
                TextFieldState inputState = (TextFieldState) arg2;
                PairList senderCache = (PairList) arg3;
                // The trimmed input text and the label resolved from the sender cache go to the
                // callback. getClass throws NullPointerException if the cache is null.
                String path = StringsKt.trim(inputState.getText()).toString();
                senderCache.getClass();
                SenderDisplayInfo info = SenderInfos.resolve(senderCache);
                onSelectMessage.invoke(path, info.label);
                return unit_a;
            }
            case 25: {
                String currentRoute = (String) arg1;
                String description = (String) arg2;
                SliceModel profile = (SliceModel) arg3;
                boolean descriptionBlank = StringsKt.isBlank(description);
                // Builds a diagnostic line. For example, route "home" and description "ab" give
                // "home compose descBlank=false descLength=2 descHash=3105 tags=" followed by the
                // tag count, and TextJoiner adds the publish part.
                StringBuilder message = new StringBuilder(currentRoute);
                message.append(" compose descBlank=").append(descriptionBlank);
                message.append(" descLength=").append(description.length());
                message.append(" descHash=").append(description.hashCode());
                message.append(" tags=").append(profile.tags.size());
                return TextJoiner.concat(message, " publish=", profile.exclusive);
            }
            case 26: {
                SliceModel profile = (SliceModel) arg1;
                Function1 consumer = (Function1) arg2;
                MutableState validState = (MutableState) arg3;
                Unit unit = unit_a;
                boolean z = profile.collected;
                Boolean wasValid = Boolean.valueOf(!z);
                // validState is set to the negation of collected before the consumer receives the
                // id.
                validState.setValue(wasValid);
                consumer.invoke(profile.id);
                return unit;
            }
            case 27: {
                SliceModel editor = (SliceModel) arg1;
                Function0 creator = (Function0) arg2;
                String authorId = (String) arg3;
                // The given editor is kept only when it is non-null and Intrinsics.areEqual(ownerId, authorId)
                // holds. Otherwise the creator is asked for one.
                if (editor == null || ((editor != null ? !Intrinsics.areEqual(editor.id, authorId) : false))) {
                    // If the creator also yields null, the fallback is a new model carrying
                    // authorId, with empty strings, zeros, false flags and empty lists elsewhere.
                    editor = (SliceModel) creator.invoke();
                    if (editor == null) {
                        Object companion = SliceModel.Companion;
                        List emptyStatus = CollectionsKt.emptyList();
                        editor = new SliceModel(
                            authorId,
                            "",
                            "",
                            false,
                            false,
                            0,
                            0,
                            0,
                            0,
                            0,
                            0,
                            0,
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            emptyStatus,
                            new SliceModelReviewUser(),
                            "",
                            new SliceClassify(),
                            emptyStatus
                        );
                    }
                }
                SliceModel result = editor;
                return result;
            }
            case 28: {
                LayoutHolder call = (LayoutHolder) arg1;
                MutableState rectState = (MutableState) arg2;
                MutableState requestedState = (MutableState) arg3;
                LayoutCoordinates result = call.coordinates;
                // The rect is stored and the request flag raised only for attached coordinates
                // whose bounding box has positive width and height. A box of zero width, for
                // example, is ignored.
                if (result != null && result.isAttached()) {
                    Rect it = ComposeUtils3.boundingBox(result, true);
                    float iWidth = it.getRight() - it.getLeft();
                    float w = 0;
                    if (iWidth > w && it.getBottom() - it.getTop() > w) {
                        rectState.setValue(it);
                        requestedState.setValue(Boolean.TRUE);
                    }
                }
                return unit_a;
            }
            default: {
                List options = (List) arg1;
                SliceModel editor = (SliceModel) arg2;
                MutableState showSaveForOptions = (MutableState) arg3;
                // showSaveForOptions becomes true as soon as an option, checked in list order,
                // equals the editor's classify name, and false when none does.
                int optionsCount = options.size();
                for (int i = 0; i < optionsCount; i++) {
                    String str_option = (String) options.get(i);
                    if (Intrinsics.areEqual(str_option, editor.sliceClassifyListVO.name)) {
                        any = str_option;
                        break;
                    }
                }
                boolean found = any != null;
                showSaveForOptions.setValue(Boolean.valueOf(found));
                return unit_a;
            }
        }
    }

    /**
     * Here the function goes to secondArg and arg2 to thirdArg. Branches that cast secondArg to a
     * function and read firstArg and thirdArg as data, such as cases 0, 7, 8 and 13, fit this
     * layout.
     */
    public SwitchTask(Object arg1, Object arg2, Function1 suspendFunction1, byte stateCode) {
        this.stateCode = stateCode;
        this.firstArg = arg1;
        this.thirdArg = arg2;
        this.secondArg = suspendFunction1;
    }

    /**
     * Stores the three arguments in the order given, under the given stateCode.
     */
    public SwitchTask(Object arg1, Object arg2, Object arg3, byte stateCode) {
        this.stateCode = stateCode;
        this.firstArg = arg1;
        this.secondArg = arg2;
        this.thirdArg = arg3;
    }
}
