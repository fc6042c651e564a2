/*
 * Implements many small two-argument callbacks in one Function2, choosing the behavior by kind and
 * the object it acts on by target, both fixed when the instance is built. Several kinds are
 * composable content bodies that draw an image, avatar, icon or progress text, or skip their group
 * when the composer allows it. Other kinds forward their arguments to a view model as an intent or
 * action, fold a modifier chain, release remembered objects, merge paging hints, compute an HTTP
 * retry delay from Retry-After, or build bottom sheet anchors. Most branches return Unit, but some
 * return a Boolean, Long, Modifier, AnimationSpec, String or Pair that their caller uses.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.unit.IntSize;

import androidx.compose.runtime.internal.RememberEventDispatcher;
import androidx.compose.ui.text.TextInclusionStrategy;
import androidx.compose.runtime.ComposeNodeLifecycleCallback;
import androidx.compose.runtime.RememberObserverHolder;
import androidx.collection.MutableScatterSet;
import androidx.collection.ScatterSet;
import androidx.collection.ScatterSetKt;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.foundation.gestures.ScrollableNode;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import kotlin.jvm.internal.TypeIntrinsics;
import androidx.compose.ui.unit.Dp;
import androidx.paging.LoadType;
import io.ktor.http.Headers;
import io.ktor.client.statement.HttpResponse;
import androidx.compose.runtime.State;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import androidx.paging.ViewportHint;
import kotlinx.coroutines.CoroutineStart;

import androidx.compose.material3.SheetState;
import androidx.compose.material3.SheetValue;
import androidx.compose.ui.graphics.RectHelper_androidKt;
import androidx.paging.HintHandler;
import androidx.paging.HintHandlerKt;
import io.ktor.client.plugins.HttpRetryDelayContext;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import android.graphics.RectF;

import com.qiditech.maker.R;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.RecomposeScopeImpl;

/**
 * One Function2 implementation serves many call sites. kind picks the branch in o, and target holds the
 * object that branch casts, so kind and the target's type must be set together.
 */
public final class ComposeLambda implements Function2 {
    /**
     * Branch selector read once per invoke; it must match the runtime type of target.
     */
    public final byte kind;
    /**
     * The captured object each branch casts; for kind 11 it is the Composer itself rather than
     * state.
     */
    public final Object target;

    /**
     * Casts both arguments per branch, so a caller passing the wrong argument types gets a
     * ClassCastException rather than a skipped call.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        // Kinds 0 to 28 have their own cases. Any other value falls through to the ModelsViewModel
        // branch after the switch, and a target of the wrong type fails with ClassCastException.
        byte index = this.kind;
        // Base modifier for the sized content in kinds 5, 6 and 24, and the receiver handed to
        // composed factories in kind 11.
        Modifier modifier = Modifier.Companion;
        // Only kind 21 fills this, and only when the response carries a numeric Retry-After.
        Long retryAfterMillis = null;
        // Null result returned by kind 4 for an invalid value and by the kind 26 fallback.
        Object result = null;

        Unit unit = Unit.INSTANCE;
        Object captured = this.target;

        switch (index) {
            case 0: {
                ButtonState state = (ButtonState) captured;
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                // When the low two bits of changed are 2, shouldExecute may return false, and the
                // group is then skipped so the previous output is kept.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    AsyncImages.asyncImage(state.a, null, Sizes.fillMaxSize(), composer, 432, 0, 2040);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 1: {
                // Callback callback = (Callback) captured; (its composable, a(int, Composer), is in no file)
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // callback.a(0, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 2: {
                ScrollableNode owner = (ScrollableNode) captured;
                float from = (Float) first;
                float to = (Float) second;
                // The scroll runs in a coroutine on the node's scope, so this returns true before
                // the scroll has happened.
                BuildersKt.launch(owner.getCoroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, LibraryPrivateAccess.scrollSemanticsScrollJob(owner, from, to));

                return true;
            }

            case 3: {
                TextInclusionStrategy holder = (TextInclusionStrategy) captured;
                RectF firstRect = (RectF) first;

                RectF secondRect = (RectF) second;
                // Both Android rects are converted first, so the strategy compares Compose Rects.
                Rect rect = RectHelper_androidKt.toComposeRect(firstRect);
                Rect otherRect = RectHelper_androidKt.toComposeRect(secondRect);
                // AndroidParagraph.getRangeForRect's lambda: R8 inlined the strategy's isIncluded
                // (AnyOverlap: rect overlaps otherRect; ContainsCenter: otherRect contains the
                // centre of rect), written back as the interface call.
                return holder.isIncluded(rect, otherRect);
            }

            case 4: {
                IntervalSource range = (IntervalSource) captured;
                Object scope = (Object) first;
                Long value = (Long) second;

                // Passes the value through only when the range accepts it, e.g. a valid 500L
                // returns 500L, otherwise null.
                return RangeHelpers.isValidAt(range, value.longValue()) ? value : result;
            }

            case 5: {
                ProgressIndicator indicator = (ProgressIndicator) captured;
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    RemoteImageKt.RemoteImage(indicator.b, Sizes.size(modifier, 72.0f), 0L, true, null, 0.0f, composer, 3120, 52);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 6: {
                SyncStatus status = (SyncStatus) captured;
                Composer composer = (Composer) first;
                int changed = (Integer) second;

                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    AccountAvatar.avatar(status.b, Sizes.size(modifier, 72.0f), composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 7: {
                // UploadLoop loop = (UploadLoop) captured; (the loop and the UploadJob it launches are in no file)
                PointerInputChange input = (PointerInputChange) first;
                Offset holder = (Offset) second;
                // BuildersKt.launch(loop.T0(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UploadJob(loop, holder, null, (byte) 0));

                return unit;
            }

            case 8: {
                DeleteState state = (DeleteState) captured;
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    int key;
                    int resId;
                    // Model and item sheet states show the editing text, DialogShowing shows
                    // replying, and every other state falls back to publishing; each text has its
                    // own group key.
                    if (state instanceof ModelSheetState || state instanceof ItemSheetState) {
                        key = 1243064375;
                        resId = R.string.models_editing;
                    } else {
                        if (!(state instanceof DialogShowing)) {
                            resId = R.string.models_publishing;
                            key = 1243069754;
                        } else {
                            key = 1243067416;
                            resId = R.string.models_replying;
                        }
                    }

                    String text = GroupedStrings.groupedString(composer, key, resId, composer, false);
                    ModelProgressKt.a(0.35f, text, composer, 6, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 9: {
                BrowseViewModel viewModel = (BrowseViewModel) captured;
                String firstText = (String) first;
                String secondText = (String) second;

                // Both strings go into the intent in the order the caller passed them.
                viewModel.handleIntent(new DownloadIntent(firstText, secondText));

                return unit;
            }

            case 10:
                // ((ContentScreen) captured).a(RecomposeScopeImplKt.updateChangedFlags(1), (Composer) first); (a restart of a composable in no file)
                return unit;

            case 11: {
                Composer composer = (Composer) captured;
                Modifier accumulated = (Modifier) first;
                Modifier element = (Modifier.Element) second;
                // Composed elements are replaced by the modifier their factory builds for this
                // composer; any other element is appended unchanged.
                if (LibraryPrivateAccess.isComposed(element)) {
                    Function3 factory = LibraryPrivateAccess.composedFactory(element);
                    // Fails with a ClassCastException if the factory is not a three-argument
                    // function, before invoke is reached.
                    TypeIntrinsics.beforeCheckcastToFunctionOfArity(factory, 3);
                    element = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, (Modifier) factory.invoke(modifier, composer, 0));
                }

                // Folding left to right keeps the original element order in the resulting chain.
                return accumulated.then(element);
            }

            case 12: {
                RememberEventDispatcher scope = (RememberEventDispatcher) captured;
                ((Integer) first).intValue();

                // The three type checks are independent, so an object implementing more than one
                // of these types gets each matching treatment.
                if (second instanceof ComposeNodeLifecycleCallback) {
                    ComposeNodeLifecycleCallback listener = (ComposeNodeLifecycleCallback) second;
                    // RememberEventDispatcher.releasing, inlined by R8: adds the listener to the
                    // releasing set (created on first use) and records it as leaving.
                    scope.releasing(listener);
                }

                if (second instanceof RememberObserverHolder) {
                    scope.forgetting((RememberObserverHolder) second);
                }

                // Recompose scopes are released directly instead of going through the dispatcher.
                if (second instanceof RecomposeScopeImpl) {
                    ((RecomposeScopeImpl) second).release();
                }

                return unit;
            }

            case 13: {
                // StreamContext context = (StreamContext) captured; (a restart of StreamKt.d, in no file)
                Composer composer = (Composer) first;
                ((Integer) second).intValue();

                // StreamKt.d(context, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }

            case 14: {
                AnimationSpec spec = (AnimationSpec) captured;
                IntSize initialSize = (IntSize) first;
                IntSize targetSize = (IntSize) second;
                // Returns the same spec whatever the initial and target sizes are.
                return spec;
            }

            case 15: {
                androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem item = (androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem) captured;
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                // Reading the label inside a fixed replace group keeps this call's group structure
                // identical on every composition.
                composer.startReplaceGroup(666084174);
                String label = item.getLabel();
                composer.endReplaceGroup();

                return label;
            }

            case 16: {
                PrinterViewModel viewModel = (PrinterViewModel) captured;
                PrinterInfo printer = (PrinterInfo) first;
                String fileName = (String) second;
                // viewModel.h(new LoadFileEvent(fileName, printer)); (LoadFileEvent(name, printer) is no PrinterEvent: its body, SuspendTaskContinuation kind 13, takes a DeviceActionRequest)

                return unit;
            }

            case 17:
                // ((Clicker) captured).a(RecomposeScopeImplKt.updateChangedFlags(1), (Composer) first); (a restart of a composable in no file)
                return unit;

            case 18: {
                FavoritesViewModel session = (FavoritesViewModel) captured;
                FavoriteRequest request = (FavoriteRequest) first;
                String text = (String) second;
                // The request and text are wrapped together so the view model receives them as one
                // action.
                session.dispatch(new AddFavoritesFolderAction(request, text));

                return unit;
            }

            case 19: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // ContentLayout.a.e(captured, composer, 0); (the composable is in no file)
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 20: {
                ViewportHint hint = (ViewportHint) captured;
                Object events1 = first;
                Object events2 = second;
                // The first holder tracks prepend hints and the second append hints; a holder's
                // value is replaced only when the new hint takes priority for that load type.
                if (HintHandlerKt.shouldPrioritizeOver(hint, LibraryPrivateAccess.hintFlowValue(events1), LoadType.PREPEND)) {
                    LibraryPrivateAccess.setHintFlowValue(events1, hint);
                }

                if (HintHandlerKt.shouldPrioritizeOver(hint, LibraryPrivateAccess.hintFlowValue(events2), LoadType.APPEND)) {
                    LibraryPrivateAccess.setHintFlowValue(events2, hint);
                }

                return unit;
            }

            case 21: {
                Function2 delays = (Function2) captured;
                Integer attempt = (Integer) second;
                HttpRetryDelayContext context = (HttpRetryDelayContext) first;
                attempt.intValue();

                // Retry-After is given in seconds; the delay is in milliseconds
                HttpResponse response = context.getResponse();
                // Each level may be null; any missing response, header or non-numeric value leaves
                // retryAfterMillis null.
                if (response != null) {
                    Headers headers = response.getHeaders();
                    if (headers != null) {
                        String retryAfter = headers.get("Retry-After");
                        if (retryAfter != null) {
                            Long seconds = StringsKt.toLongOrNull(retryAfter);
                            if (seconds != null) {
                                // Example: a header of "3" gives 3000 ms.
                                retryAfterMillis = seconds * 1000L;
                            }
                        }
                    }
                }

                if (retryAfterMillis != null) {
                    // The larger delay wins, e.g. a policy delay of 1000 ms against a Retry-After
                    // of 3000 ms waits 3000 ms.
                    return Math.max(((Number) delays.invoke(context, attempt)).longValue(), retryAfterMillis.longValue());
                }

                // Without a usable header the policy delay is used, clamped so a negative value
                // becomes 0.
                return Math.max(((Number) delays.invoke(context, attempt)).longValue(), 0L);
            }

            case 22:
                // ((ActionHandler) captured).a(RecomposeScopeImplKt.updateChangedFlags(1), (Composer) first); (a restart of a composable in no file)
                return unit;

            case 23: {
                TimestampReceiver receiver = (TimestampReceiver) captured;
                PointerInputChange input = (PointerInputChange) first;
                // The position is passed as its packed long rather than as an Offset.
                receiver.e(((Offset) second).getPackedValue());
                return unit;
            }

            case 24: {
                VideoState state = (VideoState) captured;
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Shows the pause drawable while playing and the play drawable otherwise, at a
                    // 36 size in white.
                    Icons.icon(PainterResources_androidKt.painterResource(state.playing ? R.drawable.ui_video_pause : R.drawable.ui_video_play, composer, 0), null, Sizes.size(modifier, 36.0f), Colors.WHITE, composer, 3512, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 25:
                // ((ContentPanel) captured).a(RecomposeScopeImplKt.updateChangedFlags(1), (Composer) first); (a restart of a composable in no file)
                return unit;

            case 26: {
                SheetState state = (SheetState) captured;
                IntSize size = (IntSize) first;
                // Available height; the Hidden anchor sits at this full value.
                float height = ((Dp) second).getValue();
                Map linkedHashMap = new LinkedHashMap();
                linkedHashMap.put(SheetValue.Hidden, Float.valueOf(height));

                // the partially expanded anchor only exists when the sheet is taller than half the space
                if (((int) (size.getPackedValue() & 0xFFFFFFFFL)) > height / 2.0f && (!state.getSkipPartiallyExpanded$material3())) {
                    linkedHashMap.put(SheetValue.PartiallyExpanded, Float.valueOf(height / 2.0f));
                }

                // A zero content height gives no Expanded anchor; otherwise, e.g. 800 minus 600
                // places it at 200, and a sheet taller than the space is clamped to 0.
                if (((int) (size.getPackedValue() & 0xFFFFFFFFL)) != 0) {
                    linkedHashMap.put(SheetValue.Expanded, Float.valueOf(Math.max(0.0f, height - ((int) (size.getPackedValue() & 0xFFFFFFFFL)))));
                }

                MapDraggableAnchors draggableAnchors = new MapDraggableAnchors(linkedHashMap);

                // The current value picks the target anchor: ordinal 0 stays Hidden, ordinal 1
                // keeps Expanded if it exists, ordinal 2 prefers PartiallyExpanded then Expanded,
                // and any missing anchor leaves Hidden.
                int index2 = ((SheetValue) state.getCurrentValue()).ordinal();
                SheetValue newValue = SheetValue.Hidden;

                switch (index2) {
                    case 0:
                        break;
                    case 1:
                        if (linkedHashMap.containsKey(SheetValue.Expanded)) {
                            newValue = SheetValue.Expanded;
                        }
                        break;
                    case 2:
                        if (linkedHashMap.containsKey(SheetValue.PartiallyExpanded)) {
                            newValue = SheetValue.PartiallyExpanded;
                        } else if (linkedHashMap.containsKey(SheetValue.Expanded)) {
                            newValue = SheetValue.Expanded;
                        }
                        break;
                    // Any other ordinal goes to WhenBranches.noMatch and yields null.
                    default:
                        WhenBranches.noMatch();
                        return result;
                }

                // The caller receives the new anchors together with the value the sheet should
                // settle on.
                result = new kotlin.Pair(draggableAnchors, newValue);
                return result;
            }

            case 27:
                // ((ModelDislikeHandler) captured).g(new DislikeTask((String) first, (List) second)); (its handler and task are in no file)
                return unit;

            case 28:
                // PrintScreenKt.printStatsRow's restart: the body stands in PrintStatsRowRestart.
                new PrintStatsRowRestart((MaterialStats) captured, 0).invoke((Composer) first, 0);
                return unit;
        }

        // The collect sheet's save (kind 29, ModelsScreenKt's): its body stands in ModelsCollectAction.
        return new ModelsCollectAction(captured, index).invoke(first, second);
    }

    /**
     * Always uses kind 19; target is stored as given.
     */
    public ComposeLambda(Object host, Object target) {
        this.kind = 19;
        this.target = target;
    }

    /**
     * The byte becomes the kind directly, so it must match the type of obj.
     */
    public ComposeLambda(Object obj, byte i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * The kind comes from the byte argument.
     */
    public ComposeLambda(Object obj, int i, byte index) {
        this.kind = index;
        this.target = obj;
    }
}
