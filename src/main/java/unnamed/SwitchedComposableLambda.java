package unnamed;

import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.ConstraintsKt;
import kotlin.collections.MapsKt;
import androidx.compose.ui.input.pointer.PointerInputChange;
import kotlinx.coroutines.sync.MutexImpl;
import kotlinx.coroutines.sync.SemaphoreAndMutexImpl;
import androidx.compose.ui.text.TextRangeKt;
import androidx.compose.ui.text.TextRange;
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.CompositionLocalsKt;
import kotlin.collections.EmptyList;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.lifecycle.compose.RememberLifecycleOwnerKt;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.navigation3.runtime.NavEntry;

import androidx.compose.runtime.MovableContent;
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical;


import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;

import androidx.compose.ui.Alignment;

import androidx.compose.ui.ComposedModifierKt;

import kotlin.jvm.functions.Function0;


import androidx.compose.ui.unit.Density;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.Arrangement;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.CoroutineContext;
import kotlin.Unit;
import android.graphics.Bitmap;

import com.qiditech.maker.R;
import com.rajat.pdfviewer.PdfRendererView;
import androidx.navigation3.scene.SceneSetupNavEntryDecoratorKt;
import com.rajat.pdfviewer.RenderStatusListener;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;
import java.util.Set;
import androidx.compose.ui.unit.Dp;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.foundation.text.HandleState;
import androidx.compose.foundation.text.input.TextFieldCharSequence;

/**
 * Runs one of several unrelated callbacks chosen by kind. Each branch casts captured and the three
 * arguments to its own types. A wrong pairing fails with ClassCastException only when invoked.
 */
public final class SwitchedComposableLambda implements Function3 {
    public final Object captured;
    public final byte kind;
    /**
     * Kinds 0 to 28 have their own branch. Any other value, negatives included, falls to the
     * default branch, which expects a Dispatcher.
     */
    public SwitchedComposableLambda(Object captured, byte kind) { this.kind = kind; this.captured = captured; }

    // Kind 16: releases the given lock when invoked. Out: its owner's type is private to coroutines'
    // MutexImpl, and nothing builds this kind.
    // public SwitchedComposableLambda(MutexImpl lock, MutexImpl.CancellableContinuationWithOwner owner) {
        // The owner is not stored; only the lock is kept.
        // kind = 16;
        // this.captured = lock;
    // }

    @Override
    public final Object invoke(Object a0, Object a1, Object a2) {
        byte kind = this.kind;
        Object empty = Composer.Companion.getEmpty();
        int changedBit = 4;
        int unchangedBit = 2;
        boolean result = true;
        boolean falseValue = false;
        Unit unit = Unit.INSTANCE;
        Object captured = this.captured;
        // Kinds 1, 3, 4, 7, 10-12, 14, 17, 18, 20, 23-26, 28 and the default, which nothing builds, stay
        // out as comments: they call or name what no file holds (a section, a width setting, a
        // source and scope, a tracker, a camera session, a sink, an item spec, a layout scope, a
        // reporter, a bitmap pool, a place, the modifier keys, a dispatcher and its event) or
        // library members Java can't reach (the text field's private selection updates, a
        // MovableContent built without its content); an id without a body ends in the default.
        switch (kind) {
            case 0:
                // The printer info page's body: it stands in DeviceInfoContent.
                return new DeviceInfoContent((PrinterDeviceData) captured).invoke(a0, a1, a2);
            // case 1: {
                // SectionData content = (SectionData) captured;
                // ColumnScope columnScope = (ColumnScope) a0;
                // Composer composer = (Composer) a1;
                // int changed = (Integer) a2;
                // columnScope.getClass();
                // With no changed check for the scope, this skips only when bit 1 is clear and bit
                // 16 is set (mask 0x11 equals 16).
                // if (composer.shouldExecute((changed & 0x11) != 16 ? true : falseValue, changed & 1)) {
                    // SectionContent.show(content, null, null, null, null, null, false, null, composer, 0);
                // } else {
                    // composer.skipToGroupEnd();
                // }
                // return unit;
            // }
            case 2: {
                MutableState allItems = (MutableState) captured;
                NavEntry item = (NavEntry) a0;
                Composer composer = (Composer) a1;
                int changed = (Integer) a2;
                if ((changed & 6) == 0) {
                    changed |= composer.changed(item) ? 4 : unchangedBit;
                }
                if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                    List list = (List) allItems.getValue();
                    // Bits 1 to 3 equal to 4 mean the item was reported changed, which forces a
                    // fresh predicate.
                    boolean itemChanged = (changed & 0xe) != 4 ? false : result;
                    Object remembered = composer.rememberedValue();
                    // The predicate is rebuilt on first composition or when the item changed, and
                    // reused otherwise.
                    if (itemChanged || remembered == empty) {
                        remembered = new NavEntryKeyMatch(item, (byte) 13);
                        composer.updateRememberedValue(remembered);
                    }
                    Function1 predicate = (Function1) remembered;
                    // Resumed when any item matches the predicate, created otherwise.
                    Lifecycle.State state;
                    decided: {
                        noneMatch: {
                            // Random-access lists are scanned by index and others by iterator.
                            // Both stop at the first match, and an empty list yields CREATED.
                            if (list instanceof RandomAccess) {
                                int size = list.size();
                                int index = 0;
                                while (true) {
                                    if (index >= size) {
                                        break noneMatch;
                                    }
                                    if ((Boolean) predicate.invoke(list.get(index))) {
                                        break;
                                    }
                                    index++;
                                }
                            } else {
                                if (list != null && list.isEmpty()) {
                                    break noneMatch;
                                }
                                Iterator iterator = list.iterator();
                                do {
                                    if (!iterator.hasNext()) {
                                        break noneMatch;
                                    }
                                } while (!(Boolean) predicate.invoke(iterator.next()));
                            }
                            state = Lifecycle.State.RESUMED;
                            break decided;
                        }
                        state = Lifecycle.State.CREATED;
                    }
                    LifecycleOwner owner = RememberLifecycleOwnerKt.rememberLifecycleOwner(state, null, composer, 0, 2);
                    CompositionLocalKt.CompositionLocalProvider(LocalLifecycleOwnerKt.getLocalLifecycleOwner().provides(owner),
                            (Function2) ComposableLambdaKt.rememberComposableLambda(-1713684244, true, new NavEntryContent(item, (byte) 0), composer, 54), composer,
                            56);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // case 3: {
                // SyncSettings settings = (SyncSettings) captured;
                // MeasureScope measureScope = (MeasureScope) a0;
                // Measurable measurable = (Measurable) a1;
                // Constraints measureRequest = (Constraints) a2;
                // The minimum width is read in dp and rounded to pixels, for example 48 dp at
                // density 2 gives 96 px.
                // float minWidth = ((Dp) settings.minWidth.getValue()).getValue();
                // int minWidthPx = measureScope.roundToPx(minWidth);
                // When minWidth is 0 dp the last bound is Integer.MAX_VALUE; otherwise it equals
                // minWidthPx. The result is then clamped to the incoming constraints.
                // Placeable placeable = measurable.measure(ConstraintsKt.constrain(measureRequest.value,
                        // ConstraintsKt.Constraints(0, Integer.MAX_VALUE, minWidthPx,
                                // Sizes.dpEqual(minWidth, 0.0F) ? Integer.MAX_VALUE : minWidthPx)));
                // int width = placeable.getWidth();
                // int height = placeable.getHeight();
                // Place place = new Place(placeable, (byte) 3);
                // return measureScope.layout(width, height, MapsKt.emptyMap(), place);
            // }
            // case 4: {
                // SuspendSource dispatcher = (SuspendSource) captured;
                // Scope parentScope = (Scope) a0;
                // Only the first and third arguments are used; a1 is ignored.
                // return new ComposeLambda4(a2, dispatcher, parentScope, (byte) 5);
            // }
            case 5: {
                ErrorHandler handler = (ErrorHandler) captured;
                Throwable throwable = (Throwable) a0;
                CoroutineContext context = (CoroutineContext) a2;
                // The coroutine context is not consulted; only the throwable reaches the handler.
                handler.handle(throwable);
                return unit;
            }
            case 6: {
                Function3 content = (Function3) captured;
                String pkg = (String) a0;
                String name = (String) a1;
                List resolutions = (List) a2;
                // Each argument is null-checked first, so a null fails here before content runs.
                pkg.getClass();
                name.getClass();
                resolutions.getClass();
                // The arguments are reordered: name and resolutions come first and pkg last.
                content.invoke(name, resolutions, pkg);
                return unit;
            }
            // case 7: {
                // CoreTextFieldSemanticsModifierNode manager = (CoreTextFieldSemanticsModifierNode) captured;
                // int newStart = (Integer) a0;
                // int newEnd = (Integer) a1;
                // boolean relativeToOriginal = (Boolean) a2;
                // Unless the offsets are already relative to the original text, both ends are
                // mapped through offsetMap first.
                // if (!relativeToOriginal) {
                    // newStart = manager.getOffsetMapping().transformedToOriginal(newStart);
                // }
                // if (!relativeToOriginal) {
                    // newEnd = manager.getOffsetMapping().transformedToOriginal(newEnd);
                // }
                // Returns true only when focused, the range differs from the current selection,
                // and both ends lie within the text. A reversed range is accepted because min and
                // max are used.
                // if (manager.getEnabled()) {
                    // long textRange = manager.getValue().selection;
                    // TextRange.Companion zero = TextRange.Companion;
                    // The selection packs start into the high 32 bits and end into the low 32. For
                    // example, start 3 and end 7 give (3L << 32) | 7.
                    // if (newStart != (int) (textRange >> 32) || newEnd != (int) (textRange & 0xffffffffL)) {
                        // int min = Math.min(newStart, newEnd);
                        // HandleState none = HandleState.None;
                        // if (min >= 0 && Math.max(newStart, newEnd) <= manager.getValue().getAnnotatedString().getText().length()) {
                            // Only a non-collapsed range in mapped coordinates activates the
                            // cursor. A collapsed or relative selection hides it and clears its
                            // anchor.
                            // if (!relativeToOriginal && newStart != newEnd) {
                                // manager.getManager().enterSelectionMode$foundation(true);
                            // } else {
                                // TextFieldSelectionManager cursor = manager.getManager();
                                // cursor.updateFloatingToolbar(false);
                                // cursor.setHandleState(none);
                            // }
                            // manager.getState().getOnValueChange().invoke(new TextFieldValue(manager.getValue().getAnnotatedString(),
                                    // TextRangeKt.TextRange(newStart, newEnd), null));
                        // } else {
                            // TextFieldSelectionManager cursor = manager.getManager();
                            // cursor.updateFloatingToolbar(false);
                            // cursor.setHandleState(none);
                            // result = false;
                        // }
                    // } else {
                        // result = false;
                    // }
                // } else {
                    // result = false;
                // }
                // return result;
            // }
            case 8: {
                List firstClassFiles = (List) captured;
                RowScope modifyFields = (RowScope) a0;
                Composer composer = (Composer) a1;
                int changed = (Integer) a2;
                modifyFields.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16 ? true : falseValue, changed & 1)) {
                    // A null list counts as empty, so the text shows "0".
                    Texts.text(String.valueOf((firstClassFiles == null ? EmptyList.INSTANCE : firstClassFiles).size()), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Styles.textStyle(0L, TextUnits.sp(10), null, 0L, 0, 0, 0L, 0, 16777213), composer, 0, 12582912, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                String text = (String) captured;
                RowScope modifyFields = (RowScope) a0;
                Composer composer = (Composer) a1;
                int changed = (Integer) a2;
                modifyFields.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16 ? true : falseValue, changed & 1)) {
                    Texts.text(text, null, Colors.GRAY, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // case 10: {
                // Function1 callback = (Function1) captured;
                // PointerInputChange newVersion = (PointerInputChange) a0;
                // PointerInputChange previousVersion = (PointerInputChange) a1;
                // Offset holder = (Offset) a2;
                // Only previousVersion's time is forwarded; newVersion and the incoming holder are
                // ignored.
                // long time = previousVersion.position;
                // callback.invoke(new Offset(time));
                // return unit;
            // }
            // case 11: {
                // CameraSession callback = (CameraSession) captured;
                // ((Integer) a0).getClass();
                // long updateCount = (Long) a1;
                // The argument order is swapped: a2 goes first and a1 is the update count.
                // callback.onUpdate((Long) a2, updateCount);
                // return unit;
            // }
            // case 12: {
                // Sink stream = (Sink) captured;
                // RowScope modifier = (RowScope) a0;
                // Composer composer = (Composer) a1;
                // int changed = (Integer) a2;
                // modifier.getClass();
                // if (composer.shouldExecute((changed & 0x11) != 16 ? true : falseValue, changed & 1)) {
                    // Texts.text(stream.value, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                // } else {
                    // composer.skipToGroupEnd();
                // }
                // return unit;
            // }
            case 13:
                // The detail_licensed item of ProductDetailContent's grid: the body stands in LicenseBadgeContent.
                return ((Function3) new LicenseBadgeContent((LicenseDesc) captured)).invoke(a0, a1, a2);
            // case 14: {
                // ItemSpec spec = (ItemSpec) captured;
                // RowScope rowScope = (RowScope) a0;
                // Composer composer = (Composer) a1;
                // int changed = (Integer) a2;
                // rowScope.getClass();
                // if ((changed & 6) == 0) {
                    // changed |= !composer.changed(rowScope) ? 2 : changedBit;
                // }
                // if (composer.shouldExecute((changed & 0x13) != 18 ? true : falseValue, changed & 1)) {
                    // String label;
                    // A null spec or a null label both render as an empty string.
                    // if (spec == null || (label = spec.label) == null) {
                        // label = "";
                    // }
                    // long fontSize = TextUnits.sp(14);
                    // long color = ((AppColors) composer.consume(ExtendedColorsLocal.colors)).textSecondary;
                    // TextStyle style = Styles.textStyle(color, fontSize, null, 0L, 0, 0, 0L, 0, 16777212);
                    // Weight 1 makes the text take the row width left over by its siblings.
                    // Texts.text(label, rowScope.weight(1.0F), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, style, composer, 0, 24960, 110588);
                // } else {
                    // composer.skipToGroupEnd();
                // }
                // return unit;
            // }
            case 15: {
                MovableContent content = (MovableContent) captured;
                Composer composer = (Composer) a1;
                int changed = (Integer) a2;
                if ((changed & 6) == 0) {
                    // Bit 8 set means the value must be compared by identity (changedInstance)
                    // rather than by equality.
                    changed |= !((changed & 8) == 0 ? composer.changed(a0) : composer.changedInstance(a0))
                            ? 2 : changedBit;
                }
                if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                    composer.insertMovableContent(content, a0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                MutexImpl lock = (MutexImpl) captured;
                Throwable throwable = (Throwable) a0;
                Unit value = (Unit) a1;
                CoroutineContext context = (CoroutineContext) a2;
                // The owner is cleared before the release.
                LibraryPrivateAccess.setMutexOwner(lock, null);
                lock.unlock(null);
                return unit;
            }
            // case 17: {
                // NavEntry item = (NavEntry) captured;
                // LayoutScope layoutScope = (LayoutScope) a0;
                // Composer composer = (Composer) a1;
                // int changed = (Integer) a2;
                // layoutScope.getClass();
                // if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // item.Content(composer, 0);
                // } else {
                    // composer.skipToGroupEnd();
                // }
                // return unit;
            // }
            // case 18: {
                // Bitmap bitmap = (Bitmap) captured;
                // boolean evicted = (Boolean) a0;
                // ((Integer) a1).getClass();
                // Bitmap replacement = (Bitmap) a2;
                // The captured bitmap is recycled into the pool only when the first argument is
                // false. The replacement bitmap is not used.
                // if (!evicted) {
                    // LinkedList pool = BitmapPool.POOL;
                    // BitmapPool.recycle(bitmap);
                // }
                // return unit;
            // }
            case 19: {
                PdfRendererView view = (PdfRendererView) captured;
                int action = (Integer) a0;
                long startTime = (Long) a1;
                Long delayMillis = (Long) a2;
                // A null delay throws here even when no listener is set.
                delayMillis.getClass();
                RenderStatusListener listener = view.w0;
                // Without a listener the progress update is dropped.
                if (listener != null) {
                    listener.onProgress(action, startTime, delayMillis);
                }
                return unit;
            }
            // case 20: {
                // Reporter reporter = (Reporter) captured;
                // String key = (String) a0;
                // String value = (String) a1;
                // String detail = (String) a2;
                // Every string is required to be non-null before reporting.
                // key.getClass();
                // value.getClass();
                // detail.getClass();
                // reporter.report(key, value, detail);
                // return unit;
            // }
            case 21: {
                ViewModelStoreOwner key = (ViewModelStoreOwner) captured;
                NavEntry item = (NavEntry) a0;
                Composer composer = (Composer) a1;
                int changed = (Integer) a2;
                if ((changed & 6) == 0) {
                    changed |= !composer.changed(item) ? 2 : changedBit;
                }
                if (composer.shouldExecute((changed & 0x13) != 18 ? true : falseValue, changed & 1)) {
                    CompositionLocalKt.CompositionLocalProvider(LocalViewModelStoreOwner.INSTANCE.provides(key),
                            (Function2) ComposableLambdaKt.rememberComposableLambda(1703850122, true, new NavEntryContent(item, (byte) 1), composer, 54), composer,
                            56);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 22: {
                SaveableStateHolder indicator = (SaveableStateHolder) captured;
                NavEntry item = (NavEntry) a0;
                Composer composer = (Composer) a1;
                int changed = (Integer) a2;
                if ((changed & 6) == 0) {
                    changed |= !composer.changed(item) ? 2 : changedBit;
                }
                if (composer.shouldExecute((changed & 0x13) != 18 ? true : falseValue, changed & 1)) {
                    indicator.SaveableStateProvider(item.getContentKey(),
                            (Function2) ComposableLambdaKt.rememberComposableLambda(121262920, true, new NavEntryContent(item, (byte) 2), composer, 54), composer,
                            48);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // case 23: {
                // Map state = (Map) captured;
                // NavEntry item = (NavEntry) a0;
                // Composer composer = (Composer) a1;
                // int changed = (Integer) a2;
                // if ((changed & 6) == 0) {
                    // changed |= !composer.changed(item) ? 2 : changedBit;
                // }
                // if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                    // Object key = item.getContentKey();
                    // Items whose key is in the local Set render nothing. An empty replace group
                    // is still emitted so the group structure matches across passes.
                    // if (!((Set) composer.consume(SceneSetupNavEntryDecoratorKt.getLocalEntriesToExcludeFromCurrentScene())).contains(key)) {
                        // composer.startReplaceGroup(1574916499);
                        // A movable group keyed by the item key lets its state follow the item
                        // when the list reorders.
                        // composer.startMovableGroup(1159182959, key);
                        // Object remembered = composer.rememberedValue();
                        // if (remembered == empty) {
                            // Movable content is cached per key so it survives reordering.
                            // Object cached = state.get(key);
                            // The content lambda is built once per key and stored in state. Later
                            // compositions, even after this slot is discarded, get the same
                            // instance back.
                            // if (cached == null) {
                                // MovableContent block = new MovableContent();
                                // SwitchedComposableLambda lambda = new SwitchedComposableLambda(block, (byte) 15);
                                // cached = new ComposableLambdaImpl(1032736913, true, lambda);
                                // state.put(key, cached);
                            // }
                            // remembered = (Function3) cached;
                            // composer.updateRememberedValue(remembered);
                        // }
                        // ((Function3) remembered).invoke(
                                // ComposableLambdaKt.rememberComposableLambda(-804085656, true, new NavEntryContent(item, (byte) 3), composer, 54),
                                // composer, 54);
                        // Two ends close the movable group and then the replace group, in that
                        // order.
                        // composer.endReplaceGroup();
                        // composer.endReplaceGroup();
                    // } else {
                        // composer.startReplaceGroup(1576267665);
                        // composer.endReplaceGroup();
                    // }
                // } else {
                    // composer.skipToGroupEnd();
                // }
                // return unit;
            // }
            // case 24: {
                // Tracker tracker = (Tracker) captured;
                // Modifier cameraGestures = (Modifier) a0;
                // Composer composer = (Composer) a1;
                // ((Integer) a2).getClass();
                // Every remembered value here is read in slot order inside this group. Adding or
                // reordering reads shifts which slot each one gets.
                // composer.startReplaceGroup(-1914520728);
                // Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
                // Object cameraState = composer.rememberedValue();
                // if (cameraState == empty) {
                    // Canvas size starts as 0 and is updated by the size callback.
                    // cameraState = SnapshotStateKt.mutableStateOf(CropGeometry.intSize(0L), SnapshotStateKt.structuralEqualityPolicy());
                    // composer.updateRememberedValue(cameraState);
                // }
                // MutableState canvasSize = (MutableState) cameraState;
                // boolean trackerChanged = composer.changedInstance(tracker);
                // Object handler = composer.rememberedValue();
                // The handler is rebuilt when the tracker instance changes, so it never holds a
                // stale tracker.
                // if (trackerChanged || handler == empty) {
                    // handler = new DispatchTask(tracker, canvasSize, (byte) 29);
                    // composer.updateRememberedValue(handler);
                // }
                // Function0 touchDownTracker = (Function0) handler;
                // boolean densityChanged = composer.changed(density);
                // Object sizeHandler = composer.rememberedValue();
                // The size callback depends on density, so a density change replaces it.
                // if (densityChanged || sizeHandler == empty) {
                    // sizeHandler = new DensityListener(density, canvasSize, (byte) 0);
                    // composer.updateRememberedValue(sizeHandler);
                // }
                // Function1 sizeCallback = (Function1) sizeHandler;
                // ModifierKey gestureKey = GestureDefaults.KEY;
                // Modifier modifierA = ModifierMaterializer.withElement(cameraGestures,
                        // new ModifierPair(touchDownTracker, sizeCallback));
                // composer.endReplaceGroup();
                // return modifierA;
            // }
            // case 25: {
                // SemaphoreAndMutexImpl closer = (SemaphoreAndMutexImpl) captured;
                // Throwable throwable = (Throwable) a0;
                // Unit value = (Unit) a1;
                // CoroutineContext coroutineContext = (CoroutineContext) a2;
                // closer.release();
                // return unit;
            // }
            // case 26: {
                // SpoolInfo spool = (SpoolInfo) captured;
                // ColumnScope columnScope = (ColumnScope) a0;
                // Composer composer = (Composer) a1;
                // int changed = (Integer) a2;
                // columnScope.getClass();
                // if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Temperatures are shown as given with a °C suffix and no conversion.
                    // InfoRows.row(R.string.device_min, 0, composer, spool.minTemp + "\u00b0C");
                    // InfoRows.row(R.string.device_max, 0, composer, spool.maxTemp + "\u00b0C");
                // } else {
                    // composer.skipToGroupEnd();
                // }
                // return unit;
            // }
            case 27: {
                TextFieldDecoratorModifierNode node = (TextFieldDecoratorModifierNode) captured;
                int start = (Integer) a0;
                int end = (Integer) a1;
                boolean relativeToOriginal = (Boolean) a2;
                TransformedTextFieldState fieldState = node.getTextFieldState();
                TextFieldCharSequence snapshot;
                // Relative offsets are checked against the source text, and others against the
                // visible, transformed text.
                if (relativeToOriginal) {
                    snapshot = fieldState.getUntransformedText();
                } else {
                    snapshot = fieldState.getVisualText();
                }
                long textRange = TransformedTextFieldStateCalls.selection(snapshot);
                // Returns false when the node is disabled or either end is out of range. An
                // in-range request equal to the current selection returns true without changing
                // anything.
                if (node.getEnabled() && Math.min(start, end) >= 0 && Math.max(start, end) <= snapshot.getText().length()) {
                    TextRange.Companion zero = TextRange.Companion;
                    if (start != (int) (textRange >> 32) || end != (int) (textRange & 0xffffffffL)) {
                        long newRange = TextRangeKt.TextRange(start, end);
                        // A non-collapsed selection in visible coordinates shows selection
                        // handles; otherwise handles are hidden.
                        if (!relativeToOriginal && start != end) {
                            node.getTextFieldSelectionState().updateTextToolbarState(androidx.compose.foundation.text.input.internal.selection.TextToolbarState.Selection);
                        } else {
                            node.getTextFieldSelectionState().updateTextToolbarState(androidx.compose.foundation.text.input.internal.selection.TextToolbarState.None);
                        }
                        TransformedTextFieldState targetState = node.getTextFieldState();
                        // The range is applied in the same coordinate space it was checked in.
                        if (relativeToOriginal) {
                            TransformedTextFieldStateCalls.selectUntransformedCharsIn(targetState, newRange);
                        } else {
                            TransformedTextFieldStateCalls.selectCharsIn(targetState, newRange);
                        }
                    }
                } else {
                    result = false;
                }
                return result;
            }
            // case 28: {
                // Cursor manager = (Cursor) captured;
                // Modifier cameraControls = (Modifier) a0;
                // Composer composer = (Composer) a1;
                // ((Integer) a2).getClass();
                // composer.startReplaceGroup(1980580247);
                // Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
                // Object buffer = composer.rememberedValue();
                // if (buffer == empty) {
                    // buffer = SnapshotStateKt.mutableStateOf(CropGeometry.intSize(0L), SnapshotStateKt.structuralEqualityPolicy());
                    // composer.updateRememberedValue(buffer);
                // }
                // MutableState canvasSize = (MutableState) buffer;
                // boolean managerChanged = composer.changedInstance(manager);
                // Object handler = composer.rememberedValue();
                // The tap action is rebuilt when the cursor instance changes, and otherwise reused
                // across recompositions.
                // if (managerChanged || handler == empty) {
                    // handler = new CursorLambda(manager, canvasSize, (byte) 4);
                    // composer.updateRememberedValue(handler);
                // }
                // Function0 tapAction = (Function0) handler;
                // boolean densityChanged = composer.changed(density);
                // Object sizeHandler = composer.rememberedValue();
                // if (densityChanged || sizeHandler == empty) {
                    // sizeHandler = new DensityListener(density, canvasSize, (byte) 2);
                    // composer.updateRememberedValue(sizeHandler);
                // }
                // Function1 sizeCallback = (Function1) sizeHandler;
                // ModifierKey gestureKey = GestureDefaults.KEY;
                // Modifier modifierA2 = ModifierMaterializer.withElement(cameraControls,
                        // new ModifierPair(tapAction, sizeCallback));
                // composer.endReplaceGroup();
                // return modifierA2;
            // }
            // This handles every kind without its own case, not just one value.
            default:
                // Dispatcher dispatcher = (Dispatcher) captured;
                // String currentList = (String) a0;
                // String filePath = (String) a1;
                // String javaLabel = (String) a2;
                // currentList.getClass();
                // filePath.getClass();
                // javaLabel.getClass();
                // dispatcher.dispatch(new Event(currentList, filePath, javaLabel));
                // return unit;
            // }
                return unit;
        }
    }
}
