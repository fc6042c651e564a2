/*
 * Packs the content lambdas of several Compose screens into one Function3, where the byte kind
 * picks which body invoke runs and five untyped slots carry that body's captured values. Each
 * constructor fixes or takes the kind and places its arguments into first to fifth, and each
 * branch of invoke casts the slots back in its own order, so a constructor and its branch must
 * agree slot by slot. invoke receives a scope receiver, the Composer and the changed bit flags.
 * Inline branches emit layout nodes by hand through the composer, kinds 2, 6, 8, 9 and the default
 * forward to another content object, and kinds 7 and 10 run private helpers. Callbacks handed to
 * child widgets are kept in remembered slots and rebuilt only when their keyed inputs change.
 */
package unnamed;

import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.paging.LoadState;
import androidx.paging.compose.LazyPagingItems;
import androidx.compose.foundation.layout.RowKt;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical;
import androidx.compose.ui.Alignment.Vertical;
import androidx.compose.ui.Alignment.Horizontal;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.material3.DividerKt;
import androidx.compose.material3.CardKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;


import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.Arrangement;
import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.Function;
import android.content.Context;

import com.qiditech.maker.R;

import java.util.List;

/**
 * Holds no mutable state of its own: per-screen state lives in the State and MutableState objects
 * put into the slots and in the composer's remembered slots.
 */
public final class ComposeContentLambda2 implements Function3 {
    /**
     * Cases 0 to 10 each have their own branch. Any other byte, including negatives, falls to the
     * default branch, which expects five action callbacks and a State.
     */
    public final byte kind;
    /**
     * The five slots are untyped and mean something different for each kind. For kind 0, first is
     * the AppColors and fifth the grid item callback; for kind 10, first is the printer list and
     * second the current printer.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Fixes kind 2. enabledState goes to third and serviceState to fourth, and case 2 reads the
     * slots back as first, second, fourth, fifth, third, which restores this parameter order.
     */
    public ComposeContentLambda2(AppColors colors, Context context, State serviceState, Function1 onServiceToggle, MutableState enabledState) {
        this.kind = (byte) 2;
        this.first = colors;
        this.second = context;
        this.fourth = serviceState;
        this.fifth = onServiceToggle;
        this.third = enabledState;
    }

    /**
     * The caller supplies kind, so the byte must name a branch whose casts fit these slots: the
     * MutableState in third, the State in second, the callback in fifth.
     */
    public ComposeContentLambda2(Object obj, Object obj2, MutableState callRequest, State flow2, Function callback, byte b) {
        this.kind = b;
        this.first = obj;
        this.fourth = obj2;
        this.third = callRequest;
        this.second = flow2;
        this.fifth = callback;
    }

    /**
     * Overload for branches whose third and fifth slots hold callbacks. obj2 lands in fourth and
     * obj3 in second, so argument order differs from slot order. Kind 3, for example, reads second
     * and third as Function0, fourth as a State and fifth as a MultiCallback.
     */
    public ComposeContentLambda2(Object obj, Object obj2, Object obj3, Function callback, Function callback2, byte b) {
        this.kind = b;
        this.first = obj;
        this.fourth = obj2;
        this.second = obj3;
        this.third = callback;
        this.fifth = callback2;
    }

    /**
     * Differs from the previous overload only in taking an Object for the third slot, so a branch
     * can keep a state or list there rather than a callback. As before, obj2 lands in fourth and
     * obj3 in second.
     */
    public ComposeContentLambda2(Object obj, Object obj2, Object obj3, Function callback, Object obj4, byte b) {
        this.kind = b;
        this.first = obj;
        this.fourth = obj2;
        this.second = obj3;
        this.fifth = callback;
        this.third = obj4;
    }

    /**
     * Fixes kind 7. favoritesAddedContent reads first as the folder, second and third as two
     * MutableStates, fourth as the folder list and fifth as the change callback, so these
     * assignments must stay in step with its casts.
     */
    public ComposeContentLambda2(FavoriteModel timeoutHolder, MutableState callRequest, List list, MutableState callRequest2, Function0 onAction) {
        this.kind = (byte) 7;
        this.first = timeoutHolder;
        this.third = callRequest;
        this.fourth = list;
        this.second = callRequest2;
        this.fifth = onAction;
    }

    /**
     * Fixes kind 8. Unlike most constructors here, the five arguments land in first to fifth in
     * parameter order.
     */
    public ComposeContentLambda2(PrinterInfo printerInfo, Function2 option, MutableState callRequest, State flow2, MutableState callRequest2) {
        this.kind = (byte) 8;
        this.first = printerInfo;
        this.second = option;
        this.third = callRequest;
        this.fourth = flow2;
        this.fifth = callRequest2;
    }

    /**
     * Fixes kind 10, read by selectPrinterContent. The State goes to fourth and onAction to fifth,
     * the reverse of parameter order.
     */
    public ComposeContentLambda2(List list, PrinterInfo printerInfo, Function1 onSelect, Function0 onAction, State flow2) {
        this.kind = (byte) 10;
        this.first = list;
        this.second = printerInfo;
        this.third = onSelect;
        this.fifth = onAction;
        this.fourth = flow2;
    }

    /**
     * Fixes kind 1. Case 1 reads third as the Boolean visibility state and also passes
     * visibleState down to the animated content together with model, both strings and the state in
     * fourth.
     */
    public ComposeContentLambda2(MutableState visibleState, SectionModel model, String str, String str2, MutableState callRequest) {
        this.kind = (byte) 1;
        this.third = visibleState;
        this.first = model;
        this.second = str;
        this.fifth = str2;
        this.fourth = callRequest;
    }

    /**
     * Runs one composition pass of the body chosen by kind and always returns Unit. changedObject
     * carries Compose's changed bits, where bit 0 forces execution. Branches with a padding
     * receiver first fill in its bits, then ask shouldExecute whether the body may be skipped.
     */
    @Override
    public final Object invoke(Object receiver, Object composerObject, Object changedObject) {
        byte kind = this.kind;
        // Used by cases 0 and 3 as the background shape of the full-size surface.
        Shape rectangle = RectangleShapeKt.getRectangleShape();
        Function0 nodeConstructor = ComposerUpdater.CONSTRUCTOR;
        // The composer returns this sentinel from rememberedValue for a slot not yet filled. Every
        // remember block below compares against it so that its value is built on first
        // composition.
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        // The slots are copied into locals once, so every branch casts the same five values.
        Object fifth = this.fifth;
        Object third = this.third;
        Object second = this.second;
        Object fourth = this.fourth;
        Object first = this.first;
        // This stays false, so in case 5 the ternary reduces to the mask comparison alone.
        boolean alwaysFalse = false;
        switch (kind) {
            // A column holding a button whose click uses the collected link, a title and a
            // weighted box with a three-column lazy grid. When errorState holds non-blank text, an
            // error banner follows the column.
            case 0:
                {
                    AppColors colors = (AppColors) first;
                    State linkState = (State) fourth;
                    MutableState errorState = (MutableState) third;
                    State listStateFlow = (State) second;
                    Function onItemClick = (Function) fifth;
                    PaddingValues padding = (PaddingValues) receiver;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    // A null receiver throws NullPointerException here, before any slot or node is
                    // touched.
                    padding.getClass();
                    // When bits 1 and 2 are both clear, the caller did not report whether padding
                    // changed, so the composer compares it itself and records 4 for changed or 2
                    // for same.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(padding) ? 4 : 2;
                    }
                    // The first argument is false only when bits 0, 1 and 4 read exactly 18:
                    // padding reported same, bit 4 set and no force bit. For example, 16 with same
                    // padding gives 16 | 2 = 18, and 18 & 0x13 = 18, so the composer may jump to
                    // the group end.
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        // Modifiers apply from outer to inner. The fill and background come first,
                        // so the background also covers the receiver padding and the two paddings
                        // added inside it.
                        Modifier modifier = Paddings.padding(Paddings.padding(Paddings.padding(Backgrounds.background(Sizes.fillMaxSize(), colors.background, rectangle), padding), 12.0F, 0.0F, 2),
                                0.0F, 0.0F, 0.0F, 12.0F, 7);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                        ComposeUiNode.Companion.getClass();
                        // Opens the column's layout node. createNode runs only while the composer
                        // is inserting new content; otherwise the existing node is reused. The
                        // node stays open until its matching endNode.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        // Each node opened in this class gets its setters in the same order:
                        // measure policy, composition locals, key hash, reconcile, then the
                        // materialized modifier.
                        Function2 setPolicy = ComposerUpdater.SET_MEASURE_POLICY;
                        ComposerUpdater.set(setPolicy, composer, columnPolicy);
                        Function2 setLocalMap = ComposerUpdater.SET_COMPOSITION_LOCALS;
                        ComposerUpdater.set(setLocalMap, composer, localMap);
                        Integer keyHashValue = keyHash;
                        Function2 setKeyHash = ComposerUpdater.SET_COMPOSITE_KEY_HASH;
                        ComposerUpdater.set(setKeyHash, composer, keyHashValue);
                        ComposerUpdater.reconcile(composer);
                        Function2 setModifier = ComposerUpdater.SET_MODIFIER;
                        ComposerUpdater.set(setModifier, composer, materialized);
                        // The link is read through the collector, so a new value recomposes this
                        // branch and rebuilds the click action below.
                        String link = (String) StateCollectors.collect(linkState, composer, 0).value;
                        Modifier base = Modifier.Companion;
                        Modifier buttonModifier = Paddings.padding(base, 0.0F, 20.0F, 0.0F, 38.0F, 5);
                        PaddingValues buttonPadding = Paddings.paddingValues(15.0F, 24.0F, 15.0F, 24.0F, 0);
                        // The click action is keyed only on link. errorState is captured but is
                        // not a key, so passing a different errorState instance alone would not
                        // rebuild the action.
                        boolean linkChanged = composer.changed(link);
                        Object onClick = composer.rememberedValue();
                        if (linkChanged || onClick == empty) {
                            onClick = new TutorialClick(link, errorState, (byte) 2);
                            composer.updateRememberedValue(onClick);
                        }
                        // The button content lambda is remembered under a fixed key and its block
                        // is updated on each run, so TutorialButtonContent sees new colors without
                        // a new lambda instance.
                        Buttons.button(buttonModifier, buttonPadding, null, null, 0L, (Function0) onClick,
                                ComposableLambdaKt.rememberComposableLambda(-319521439, true, new TutorialButtonContent(colors, (byte) 3), composer, 54), composer,
                                1572870, 28);
                        String title = StringResources_androidKt.stringResource(R.string.my_printer_tutorial, composer, 0);
                        long fontSize = TextUnits.sp(18);
                        long textColor = colors.text;
                        Texts.text(title, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Styles.textStyle(textColor, fontSize, null, 0L, 0, 0, 0L, 0, 16777212), composer, 0, 0, 131070);
                        // Weight 1 with fill true lets the box take the column height left after
                        // the button and title. The grid inside uses matchParentSize, so it fills
                        // exactly that box.
                        Modifier boxModifier = Paddings.padding(Sizes.fillMaxWidth(base, 1.0F).then(new LayoutWeightElement(1.0F, true)), 0.0F, 15.0F, 0.0F, 0.0F, 13);
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                        int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerUpdater.set(setPolicy, composer, boxPolicy);
                        ComposerUpdater.set(setLocalMap, composer, boxLocalMap);
                        ComposerUpdater.setCompositeKeyHash(boxKeyHash, composer, setKeyHash, composer);
                        ComposerUpdater.set(setModifier, composer, boxMaterialized);
                        // The list state is read once, so items and loading come from the same
                        // snapshot value.
                        ListState listState = (ListState) listStateFlow.getValue();
                        List items = listState.items;
                        // Always exactly three columns whatever the width, with 15 of spacing in
                        // both directions.
                        GridCells.Fixed columns = new GridCells.Fixed(3);
                        Modifier gridModifier = BoxScopeInstance.INSTANCE.matchParentSize(Modifier.Companion);
                        HorizontalOrVertical verticalSpacing = Arrangements.spacedBy(15.0F);
                        HorizontalOrVertical horizontalSpacing = Arrangements.spacedBy(15.0F);
                        // Bitwise | rather than || makes every changed call run and consume its
                        // slot on each pass; short-circuiting would shift the slots read by later
                        // calls.
                        boolean itemsChanged = composer.changedInstance(items) | composer.changed(onItemClick);
                        Object gridContent = composer.rememberedValue();
                        if (itemsChanged || gridContent == empty) {
                            gridContent = new GridItemsContent(items, onItemClick, (byte) 9);
                            composer.updateRememberedValue(gridContent);
                        }
                        LazyGridDslKt.LazyVerticalGrid(columns, gridModifier, null, null, false, verticalSpacing, horizontalSpacing, null, false, null,
                                (Function1) gridContent, composer, 1769472, 0, 924);
                        // The overlay shows only while loading with no items yet; once items
                        // exist, a reload keeps the grid without the overlay. For example, loading
                        // true with 3 items takes the else branch.
                        if (listState.loading && items.isEmpty()) {
                            // Each branch opens a replace group with its own key, so switching
                            // between the overlay and nothing replaces that group's content
                            // instead of misaligning slots.
                            composer.startReplaceGroup(-433191824);
                            LoadingOverlay.show(0.0F, null, composer, 0, 3);
                        } else {
                            composer.startReplaceGroup(-544032161);
                        }
                        composer.endReplaceGroup();
                        // Two endNode calls close the box and then the column, so the banner below
                        // becomes a sibling of the column under the receiver's parent.
                        composer.endNode();
                        composer.endNode();
                        // The banner needs at least one non-whitespace character. An empty string
                        // or only spaces takes the empty group.
                        if (!StringsKt.isBlank((String) errorState.getValue())) {
                            composer.startReplaceGroup(-398987169);
                            String message = (String) errorState.getValue();
                            // The dismiss action is remembered with no keys, so it is built once
                            // and keeps resetting the errorState captured on first composition.
                            Object onDismiss = composer.rememberedValue();
                            if (onDismiss == empty) {
                                onDismiss = new StateResetAction(errorState, (byte) 22);
                                composer.updateRememberedValue(onDismiss);
                            }
                            ErrorBanners.errorBanner(message, (Function0) onDismiss, composer, 48);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(516361155);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Shows the section content inside an animated visibility driven by visibleState, laid
            // over the full-size background with the receiver padding.
            case 1:
                {
                    MutableState visibleState = (MutableState) third;
                    SectionModel model = (SectionModel) first;
                    String text = (String) second;
                    String text2 = (String) fifth;
                    State state = (State) fourth;
                    PaddingValues padding = (PaddingValues) receiver;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    padding.getClass();
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(padding) ? 4 : 2;
                    }
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        // Colors come from the composition local rather than a slot, so a change
                        // in the provided colors recomposes this branch.
                        AppColors colors = (AppColors) composer.consume(ExtendedColorsLocal.colors);
                        Boolean visible = (Boolean) visibleState.getValue();
                        // Throws NullPointerException if the state holds null, so the Boolean must
                        // be set before first composition.
                        visible.getClass();
                        Visibility.animatedVisibility(visible, Paddings.padding(Paddings.padding(Backgrounds.background(Sizes.fillMaxSize(), colors.background, rectangle), padding), 12.0F, 0.0F, 2),
                                null, null, null, null,
                                ComposableLambdaKt.rememberComposableLambda(-758232025, true, new SectionSwitchContent(model, text, text2, state, visibleState, (byte) 1), composer, 54),
                                composer, 1572864, 60);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                // The notification settings page's body: it stands in NotificationSettingsContent.
                return new NotificationSettingsContent((AppColors) first, (Context) second, (State) fourth, (Function1) fifth,
                        (MutableState) third).invoke(receiver, composerObject, changedObject);
            // A filament edit form: a weighted scrolling column with filament, color and nozzle
            // temperature sections, then a bordered footer with a save button.
            case 3:
                {
                    SpoolInfo filament = (SpoolInfo) first;
                    State options = (State) fourth;
                    Function0 onPick = (Function0) second;
                    Function0 onDone = (Function0) third;
                    MultiCallback onSave = (MultiCallback) fifth;
                    PaddingValues padding = (PaddingValues) receiver;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    padding.getClass();
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(padding) ? 4 : 2;
                    }
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        // A blank vendor falls back to the literal "Generic" and a blank colorHex
                        // to "#FFFF00". Beyond the save keys, these values only seed the
                        // remembered states below.
                        String brand = filament.vendor;
                        if (StringsKt.isBlank(brand)) {
                            brand = "Generic";
                        }
                        String material = filament.type;
                        String colorHex = filament.colorHex;
                        String color = StringsKt.isBlank(colorHex) ? "#FFFF00" : colorHex;
                        ColorHolder colorHolder = new ColorHolder(0, color);
                        // rememberedValue reads slots by position, so these three blocks must keep
                        // their order or each state would come back in the wrong field.
                        Object brandRemembered = composer.rememberedValue();
                        if (brandRemembered == empty) {
                            // The state is seeded only on first composition. A later filament with
                            // another vendor does not reset brandState, because the slot is no
                            // longer empty.
                            brandRemembered = SnapshotStateKt.mutableStateOf(brand, SnapshotStateKt.structuralEqualityPolicy());
                            composer.updateRememberedValue(brandRemembered);
                        }
                        MutableState brandState = (MutableState) brandRemembered;
                        Object materialRemembered = composer.rememberedValue();
                        if (materialRemembered == empty) {
                            materialRemembered = SnapshotStateKt.mutableStateOf(material, SnapshotStateKt.structuralEqualityPolicy());
                            composer.updateRememberedValue(materialRemembered);
                        }
                        MutableState materialState = (MutableState) materialRemembered;
                        Object colorRemembered = composer.rememberedValue();
                        if (colorRemembered == empty) {
                            colorRemembered = SnapshotStateKt.mutableStateOf(colorHolder, SnapshotStateKt.structuralEqualityPolicy());
                            composer.updateRememberedValue(colorRemembered);
                        }
                        MutableState colorState = (MutableState) colorRemembered;
                        AppColors colors = (AppColors) composer.consume(ExtendedColorsLocal.colors);
                        // The outer column for the whole form. Its two children are the weighted
                        // scroll column and the footer box.
                        Modifier modifier = Paddings.padding(Backgrounds.background(Sizes.fillMaxSize(), colors.background, rectangle), padding);
                        Horizontal start = Alignment.Companion.getStart();
                        Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                        ComposeUiNode.Companion.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        Function2 setPolicy = ComposerUpdater.SET_MEASURE_POLICY;
                        ComposerUpdater.set(setPolicy, composer, columnPolicy);
                        Function2 setLocalMap = ComposerUpdater.SET_COMPOSITION_LOCALS;
                        ComposerUpdater.set(setLocalMap, composer, localMap);
                        Integer keyHashValue = keyHash;
                        Function2 setKeyHash = ComposerUpdater.SET_COMPOSITE_KEY_HASH;
                        ComposerUpdater.set(setKeyHash, composer, keyHashValue);
                        ComposerUpdater.reconcile(composer);
                        Function2 setModifier = ComposerUpdater.SET_MODIFIER;
                        ComposerUpdater.set(setModifier, composer, materialized);
                        Modifier base = Modifier.Companion;
                        // Weight 1 makes the scroll area take all height the footer does not use,
                        // so the footer stays at the bottom while the fields scroll.
                        Modifier scrollModifier = ScrollKt.verticalScroll(Paddings.padding(Sizes.fillMaxWidth(base, 1.0F).then(
                                new LayoutWeightElement(1.0F, true)), 12.0F, 0.0F, 2), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
                        MeasurePolicy scrollPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
                        int scrollKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap scrollLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier scrollMaterialized = ComposedModifierKt.materializeModifier(composer, scrollModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerUpdater.set(setPolicy, composer, scrollPolicy);
                        ComposerUpdater.set(setLocalMap, composer, scrollLocalMap);
                        ComposerUpdater.setCompositeKeyHash(scrollKeyHash, composer, setKeyHash, composer);
                        ComposerUpdater.set(setModifier, composer, scrollMaterialized);
                        String filamentTitle = StringResources_androidKt.stringResource(R.string.device_filament, composer, 0);
                        long fontSize = TextUnits.sp(16);
                        long textColor = colors.text;
                        TextStyle filamentStyle = Styles.textStyle(textColor, fontSize, null, 0L, 0, 0, 0L, 0, 16777212);
                        Texts.text(filamentTitle, Paddings.padding(base, 0.0F, 0.0F, 0.0F, 10.0F, 7), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, filamentStyle, composer, 48, 0, 131068);
                        // The field shows the current state values, and the remembered PairUpdate
                        // writes edits back into brandState and materialState.
                        String brandValue = (String) brandState.getValue();
                        String materialValue = (String) materialState.getValue();
                        Object onFilamentChange = composer.rememberedValue();
                        if (onFilamentChange == empty) {
                            onFilamentChange = new PairUpdate(brandState, materialState, (byte) 20);
                            composer.updateRememberedValue(onFilamentChange);
                        }
                        FilamentKt.filamentField(options, onPick, brandValue, materialValue, (Function) onFilamentChange, composer, 24576);
                        SpacerCalls.spacer(composer, Sizes.height(base, 20.0F));
                        String colorTitle = StringResources_androidKt.stringResource(R.string.device_color, composer, 0);
                        long colorFontSize = TextUnits.sp(16);
                        long colorTextColor = colors.text;
                        TextStyle colorStyle = Styles.textStyle(colorTextColor, colorFontSize, null, 0L, 0, 0, 0L, 0, 16777212);
                        Texts.text(colorTitle, Paddings.padding(base, 0.0F, 10.0F, 1), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, colorStyle, composer, 48, 0, 131068);
                        ColorHolder selectedColor = (ColorHolder) colorState.getValue();
                        Object onColorChange = composer.rememberedValue();
                        if (onColorChange == empty) {
                            // CheckedStateSetter wraps colorState and serves as the color
                            // callback. It has no keys because colorState itself comes from a
                            // remembered slot.
                            onColorChange = new CheckedStateSetter(colorState, (byte) 2);
                            composer.updateRememberedValue(onColorChange);
                        }
                        FilamentKt.colorField(options, selectedColor, (Function1) onColorChange, composer, 384);
                        String tempTitle = StringResources_androidKt.stringResource(R.string.device_nozzle_temp, composer, 0);
                        long tempFontSize = TextUnits.sp(16);
                        long tempTextColor = colors.text;
                        TextStyle tempStyle = Styles.textStyle(tempTextColor, tempFontSize, null, 0L, 0, 0, 0L, 0, 16777212);
                        Texts.text(tempTitle, Paddings.padding(base, 0.0F, 30.0F, 0.0F, 10.0F, 5), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, tempStyle, composer, 48, 0, 131068);
                        // The temperature content is SingleArgContent over the filament, and the
                        // button is given no click action.
                        Buttons.button(null, Paddings.paddingValues(15.0F, 15.0F, 15.0F, 15.0F, 0), Arrangements.spacedBy(20.0F),
                                null, 0L, null, ComposableLambdaKt.rememberComposableLambda(751606247, true, new SingleArgContent(filament, (byte) 26), composer, 54),
                                composer, 1573296, 57);
                        SpacerCalls.spacer(composer, Sizes.height(base, 20.0F));
                        // Closes the scroll column, so the footer box below becomes the outer
                        // column's second child.
                        composer.endNode();
                        // The footer is full width, with a 4.79 border stroke in black at 0.25
                        // alpha, the surface color and padding.
                        Modifier footerModifier = Paddings.padding(Backgrounds.background(BorderKt.border(Sizes.fillMaxWidth(base, 1.0F),
                                Backgrounds.borderStroke(4.79F, Colors.copy(0.25F, Colors.BLACK)), rectangle), colors.surface, rectangle), 0.0F, 10.0F, 1);
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                        int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, footerModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerUpdater.set(setPolicy, composer, boxPolicy);
                        ComposerUpdater.set(setLocalMap, composer, boxLocalMap);
                        ComposerUpdater.setCompositeKeyHash(boxKeyHash, composer, setKeyHash, composer);
                        ComposerUpdater.set(setModifier, composer, boxMaterialized);
                        Modifier buttonModifier = Paddings.padding(Sizes.fillMaxWidth(base, 1.0F), 20.0F, 0.0F, 2);
                        String saveText = StringResources_androidKt.stringResource(R.string.save, composer, 0);
                        long saveFontSize = TextUnits.sp(14);
                        // Six keys are joined with | so each changed call consumes its slot.
                        // colorHolder is a new instance on every run and changedInstance compares
                        // by reference, so this key set is true on each execution and the save
                        // action is rebuilt every time.
                        boolean saveChanged = composer.changed(brand) | composer.changed(material) | composer.changedInstance(colorHolder)
                                | composer.changed(onDone) | composer.changed(onSave) | composer.changedInstance(filament);
                        Object onSaveClick = composer.rememberedValue();
                        if (saveChanged || onSaveClick == empty) {
                            // SaveFilamentAction receives the seed values after fallback, the
                            // three live states, and onDone, onSave and filament.
                            SaveFilamentAction saveAction = new SaveFilamentAction(brand, material, colorHolder, onDone, onSave, filament,
                                    brandState, materialState, colorState);
                            composer.updateRememberedValue(saveAction);
                            onSaveClick = saveAction;
                        }
                        PrimaryButton.show(196614, 476, 0L, 0L, saveFontSize, (Function0) onSaveClick, composer, buttonModifier, null, null,
                                saveText, false);
                        // Two endNode calls close the footer box and then the outer column,
                        // matching the two nodes still open.
                        composer.endNode();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // A paged list inside a full-size box: an empty placeholder when nothing has loaded,
            // otherwise a LazyColumn built from both the pager and the plain list.
            case 4:
                {
                    LazyPagingItems pager = (LazyPagingItems) first;
                    List list = (List) fourth;
                    Function1 onItem = (Function1) second;
                    Function onItemAction = (Function) fifth;
                    Function1 onItemLongPress = (Function1) third;
                    BoxScope scope = (BoxScope) receiver;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    scope.getClass();
                    // No changed call is made for the box scope, so only bits 0 and 4 are tested.
                    // A value of 16 gives 16 & 0x11 = 16 and a false first argument, while 17
                    // keeps the force bit and passes true.
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        Modifier fill = Sizes.fillMaxSize();
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, fill);
                        ComposeUiNode.Companion.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerUpdater.set(ComposerUpdater.SET_MEASURE_POLICY, composer, boxPolicy);
                        ComposerUpdater.set(ComposerUpdater.SET_COMPOSITION_LOCALS, composer, localMap);
                        Integer keyHashValue = keyHash;
                        ComposerUpdater.set(ComposerUpdater.SET_COMPOSITE_KEY_HASH, composer, keyHashValue);
                        ComposerUpdater.reconcile(composer);
                        ComposerUpdater.set(ComposerUpdater.SET_MODIFIER, composer, materialized);
                        // The empty placeholder needs all three conditions: the refresh state is a
                        // NotLoading, the pager has zero items, and the list is empty. If
                        // any one fails, the lazy list is shown, even when it is empty.
                        if (pager.getLoadState().getRefresh() instanceof LoadState.NotLoading && pager.getItemCount() == 0 && list.isEmpty()) {
                            composer.startReplaceGroup(-5783050);
                            EmptyViews.emptyState(6, 2, composer, null, true);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-5780311);
                            // Five keys joined with |. A new list or pager instance, or any of the
                            // three callbacks, rebuilds the list content.
                            boolean listChanged = composer.changedInstance(list) | composer.changed(onItem) | composer.changed(onItemAction)
                                    | composer.changed(onItemLongPress) | composer.changedInstance(pager);
                            Object listContent = composer.rememberedValue();
                            if (listChanged || listContent == empty) {
                                ListItemsContent content = new ListItemsContent(list, pager, onItem, onItemAction, onItemLongPress, (byte) 14);
                                composer.updateRememberedValue(content);
                                listContent = content;
                            }
                            LazyDslKt.LazyColumn(fill, null, null, false, null, null, null, false, null, (Function1) listContent, composer, 6, 510);
                            composer.endReplaceGroup();
                        }
                        // Closes the single box node opened above. Both branches emit their
                        // content inside it.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // A select field inside an animated visibility scope, whose text comes from the
            // selected printer or from the typed input.
            case 5:
                {
                    List list = (List) first;
                    Function1 onSelect = (Function1) fourth;
                    MutableState selectedState = (MutableState) third;
                    MutableState inputState = (MutableState) second;
                    Function0 onAction = (Function0) fifth;
                    AnimatedVisibilityScope scope = (AnimatedVisibilityScope) receiver;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    scope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16 ? true : alwaysFalse, changed & 1)) {
                        PrinterInfo selected = (PrinterInfo) selectedState.getValue();
                        String text;
                        // The text is the selected printer's modelName when both are non-null;
                        // otherwise the input if it has a non-whitespace character; otherwise "".
                        // For example, no selection with input "  " gives "", and no selection
                        // with "abc" gives "abc". A non-null empty modelName is shown as is.
                        if (selected == null || (text = selected.modelName) == null) {
                            text = (String) inputState.getValue();
                            if (StringsKt.isBlank(text)) {
                                text = null;
                            }
                            if (text == null) {
                                text = "";
                            }
                        }
                        // The click action is rebuilt when the list instance, onSelect, either
                        // state object or onAction changes.
                        boolean selectChanged = composer.changedInstance(list) | composer.changed(onSelect) | composer.changed(selectedState)
                                | composer.changed(inputState) | composer.changed(onAction);
                        Object onClick = composer.rememberedValue();
                        if (selectChanged || onClick == empty) {
                            onClick = new RememberedAction(list, onSelect, onAction, selectedState, inputState, (byte) 1);
                            composer.updateRememberedValue(onClick);
                        }
                        // The field gets the chosen text, false and the remembered click action.
                        FormFieldKt.selectField(text, false, (Function0) onClick, composer, 0, 2);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kinds 6, 8, 9 and the default build a new content object on each call and forward
            // receiver, composer and flags unchanged. The slot order passed to that object must
            // match its constructor.
            case 6:
                // The detail_title item of ProductDetailContent's staggered grid: the body stands in ModelTitleContent.
                return ((Function3) new ModelTitleContent((SliceModel) first, (ModelDetailUiState) fourth, (List) second, (Function1) third, (Function1) fifth)).invoke(receiver, composerObject, changedObject);
            // Kinds 7 and 10 run private helpers that read the same five slots.
            case 7:
                return favoritesAddedContent(receiver, composerObject, changedObject);
            case 8:
                // PrintScreenKt.printConfirmation's printer and hot-bed fields: the body stands in PrinterHotbedFields.
                return new PrinterHotbedFields((PrinterInfo) first, (PrintModeOption) second, (MutableState) third, (State) fourth, (MutableState) fifth).invoke(receiver, composerObject, changedObject);
            case 9:
                // PrintScreenKt.filamentMatchSection's slot strip: the body stands in FilamentSlotsContent.
                return new FilamentSlotsContent((List) first, (ModelState) fourth, (List) second, (Function0) fifth, (MutableState) third).invoke(receiver, composerObject, changedObject);
            case 10:
                return selectPrinterContent(receiver, composerObject, changedObject);
            // Any kind outside 0 to 10 lands here and passes all five slots in order.
            default:
                // The My page's profile items: their body stands in ProfileItemsContent.
                return new ProfileItemsContent(first, second, third, fourth, fifth).invoke(receiver, composerObject, changedObject);
        }
    }

    // Banner shown after a model was added to a favorites folder, with a "change" action.
    private final Object favoritesAddedContent(Object receiver, Object composerObject, Object changedObject) {
        // These casts mirror the kind 7 constructor: the folder in first, the picker state in
        // second, the selection state in third, the folder list in fourth and the change callback
        // in fifth.
        FavoriteModel folder = (FavoriteModel) first;
        MutableState selectionState = (MutableState) third;
        List folders = (List) fourth;
        MutableState pickerState = (MutableState) second;
        Function0 onChange = (Function0) fifth;
        AnimatedVisibilityScope scope = (AnimatedVisibilityScope) receiver;
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        scope.getClass();
        // Only bits 0 and 4 are tested, since no changed call is made for the scope.
        boolean execute = composer.shouldExecute((changed & 0x11) != 16, changed & 1);
        Unit unit = Unit.INSTANCE;
        if (execute) {
            // With no folder, nothing is emitted and Unit is returned, even though the body was
            // due to run.
            if (folder == null) {
                return unit;
            }
            Modifier base = Modifier.Companion;
            // Full width with side padding, a black background at 0.8 alpha in the circle shape,
            // then inner padding. The background comes before the inner padding, so it also covers
            // that padding.
            Modifier modifier = Paddings.padding(Paddings.padding(Backgrounds.background(Paddings.padding(Sizes.fillMaxWidth(base, 1.0F), 20.0F, 0.0F, 2), Colors.copy(0.8F, Colors.BLACK), Backgrounds.circle()), 13.0F, 0.0F,
                    8.0F, 0.0F, 10), 0.0F, 12.0F, 1);
            Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // Children are spaced 8 apart and centered vertically.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.spacedBy(8.0F), centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeConstructor = ComposerUpdater.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposerUpdater.SET_MEASURE_POLICY;
            ComposerUpdater.set(setPolicy, composer, rowPolicy);
            Function2 setLocalMap = ComposerUpdater.SET_COMPOSITION_LOCALS;
            ComposerUpdater.set(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposerUpdater.SET_COMPOSITE_KEY_HASH;
            ComposerUpdater.set(setKeyHash, composer, keyHashValue);
            ComposerUpdater.reconcile(composer);
            Function2 setModifier = ComposerUpdater.SET_MODIFIER;
            ComposerUpdater.set(setModifier, composer, materialized);
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.models_favorites_success, composer, 0), null, null, null, null, 0.0F, null,
                    composer, 56, 124);
            // The folder name is wrapped in curly quotation marks and passed as the format
            // argument of the string resource.
            String message = StringResources_androidKt.stringResource(R.string.models_favorites_added_to_folder, new Object[]{"\u201c" + folder.name + "\u201d"}, composer, 0);
            long fontSize = TextUnits.sp(14);
            long textColor = Colors.WHITE;
            Texts.text(message, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Styles.textStyle(textColor, fontSize, null, 0L, 0, 0, 0L, 0, 16777212), composer, 0, 0, 131070);
            // A spacer with weight 1 takes the free row width, pushing the change control to the
            // end of the row.
            SpacerCalls.spacer(composer, new LayoutWeightElement(1.0F, true));
            // The action is rebuilt when either state, the folder list instance, the folder or
            // onChange changes.
            boolean clickChanged = composer.changed(selectionState) | composer.changedInstance(folders) | composer.changed(pickerState)
                    | composer.changed(folder) | composer.changed(onChange);
            Object onClick = composer.rememberedValue();
            if (clickChanged || onClick == Composer.Companion.getEmpty()) {
                onClick = new RememberedAction(folders, folder, onChange, selectionState, pickerState, (byte) 6);
                composer.updateRememberedValue(onClick);
            }
            // Only the inner row becomes clickable, so the click area is the change text plus the
            // arrow.
            Modifier changeModifier = Clickables.clickable(base, false, null, (Function0) onClick, 15);
            MeasurePolicy changePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int changeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap changeLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier changeMaterialized = ComposedModifierKt.materializeModifier(composer, changeModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(setPolicy, composer, changePolicy);
            ComposerUpdater.set(setLocalMap, composer, changeLocalMap);
            ComposerUpdater.setCompositeKeyHash(changeKeyHash, composer, setKeyHash, composer);
            ComposerUpdater.set(setModifier, composer, changeMaterialized);
            String changeText = StringResources_androidKt.stringResource(R.string.models_favorites_change, composer, 0);
            long changeFontSize = TextUnits.sp(14);
            Texts.text(changeText, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Styles.textStyle(textColor, changeFontSize, null, 0L, 0, 0, 0L, 0, 16777212), composer, 0, 0, 131070);
            // The arrow is 14 square and tinted with the same white as the text.
            Icons.icon(PainterResources_androidKt.painterResource(R.drawable.models_arrow_end, composer, 0), null, Sizes.size(base, 14.0F), textColor, composer,
                    3512, 0);
            // The first endNode closes the inner clickable row; the second closes the outer banner
            // row.
            composer.endNode();
            composer.endNode();
            return unit;
        }
        composer.skipToGroupEnd();
        return unit;
    }

    /**
     * A printer picker in a column scope: a centered column with a title and a LazyColumn of
     * printers, whose content is remembered and keyed on all six captured inputs.
     */
    private final Object selectPrinterContent(Object receiver, Object composerObject, Object changedObject) {
        List list = (List) first;
        PrinterInfo printer = (PrinterInfo) second;
        Function1 onSelect = (Function1) third;
        Function0 onAction = (Function0) fifth;
        State state = (State) fourth;
        ColumnScope scope = (ColumnScope) receiver;
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        scope.getClass();
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            // Colors are read from the composition local and also passed into the list content, so
            // they are one of its keys.
            AppColors colors = (AppColors) composer.consume(ExtendedColorsLocal.colors);
            Modifier base = Modifier.Companion;
            Modifier modifier = Paddings.padding(Sizes.fillMaxWidth(base, 1.0F), 19.0F, 24.0F);
            // Children are spaced 22 apart and centered horizontally.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.spacedBy(22.0F), Alignment.Companion.getCenterHorizontally(), composer, 54);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposerUpdater.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(ComposerUpdater.SET_MEASURE_POLICY, composer, columnPolicy);
            ComposerUpdater.set(ComposerUpdater.SET_COMPOSITION_LOCALS, composer, localMap);
            Integer keyHashValue = keyHash;
            ComposerUpdater.set(ComposerUpdater.SET_COMPOSITE_KEY_HASH, composer, keyHashValue);
            ComposerUpdater.reconcile(composer);
            ComposerUpdater.set(ComposerUpdater.SET_MODIFIER, composer, materialized);
            String title = StringResources_androidKt.stringResource(R.string.models_print_select_printer, composer, 0);
            long fontSize = TextUnits.sp(18);
            long textColor = colors.text;
            Texts.text(title, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Styles.textStyle(textColor, fontSize, null, 0L, 0, 0, 0L, 0, 16777212), composer, 0, 0, 131070);
            Modifier listModifier = Sizes.fillMaxWidth(base, 1.0F);
            HorizontalOrVertical spacing = Arrangements.spacedBy(10.0F);
            // list and printer are compared by instance, so a new list with equal contents still
            // rebuilds the content.
            boolean contentChanged = composer.changedInstance(list) | composer.changedInstance(printer) | composer.changed(colors)
                    | composer.changed(onSelect) | composer.changed(onAction) | composer.changed(state);
            Object remembered = composer.rememberedValue();
            if (contentChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new PrinterListContent(list, printer, colors, onSelect, onAction, state);
                composer.updateRememberedValue(remembered);
            }
            LazyDslKt.LazyColumn(listModifier, null, null, false, spacing, null, null, false, null, (Function1) remembered, composer, 24582, 494);
            // Closes the column node; the title and the LazyColumn are emitted inside it.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
