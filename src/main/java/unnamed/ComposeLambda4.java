/*
 * Puts a set of Compose content lambdas and callbacks behind one three-argument function. The kind
 * byte, set at construction, picks which body runs, and first, second and third hold captured
 * values whose types depend on that kind. invoke reads shared constants first: the rectangle
 * shape, the start arrangement, the node constructor, the Composer empty marker and Unit. The UI
 * branches then check the changed mask and either emit layout nodes by hand through
 * ComposerUpdater, with remembered handlers, or skip their group. Kinds 6 and 11 are plain
 * callbacks, kind 5 handles an undelivered channel element, kinds 1, 3, 4, 7 and 8 forward the
 * same arguments to another Function3, and every branch returns Unit.
 */
package unnamed;

import androidx.navigation3.runtime.NavKey;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.ui.layout.ContentScale;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferedChannel;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlinx.coroutines.internal.OnUndeliveredElementKt;

import kotlinx.coroutines.selects.SelectInstance;
import androidx.compose.foundation.ImageKt;
import androidx.compose.ui.platform.InspectionModeKt;
import androidx.compose.foundation.layout.RowKt;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.layout.ColumnKt;

import androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical;

import androidx.compose.ui.Alignment.Vertical;
import androidx.compose.ui.Alignment.Horizontal;

import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.res.StringResources_androidKt;


import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.Arrangement;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.qiditech.maker.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import androidx.compose.ui.text.font.FontWeight;

/**
 * The fields never change after construction, and the kind byte fixes the cast applied to each
 * captured field. An instance built with the wrong value types for its kind fails with a
 * ClassCastException only when invoke runs, and any kind outside 0 to 11 reaches the default
 * branch.
 */
public final class ComposeLambda4 implements Function3 {
    // Selects which body invoke() runs.
    public final byte kind;
    /**
     * Holds AppColors for kinds 0, 3, 4, 9 and 10 and the default, a String for kind 2, DeviceData
     * for kind 1, a State for kinds 6 and 11, and the pending element or marker for kind 5.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Shortcut for kind 9, the two-button row: second becomes the first button's action and third
     * the second button's. The colors come last here but are stored in first.
     */
    public ComposeLambda4(Function0 second, Function0 third, AppColors first) {
        kind = 9;
        this.second = second;
        this.third = third;
        this.first = first;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        byte kind = this.kind;
        // Values used by several branches are read once, before the switch.
        Shape rectangle = RectangleShapeKt.getRectangleShape();
        Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
        // Factory the composer calls in createNode when a new layout node has to be inserted
        // rather than reused.
        Function0 constructor = ComposerUpdater.CONSTRUCTOR;
        // This is the marker rememberedValue returns when a slot holds nothing yet; every remember
        // check below compares against it.
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            // Kind 0 builds a navigation bar: a full-width row on colors.surface, padded for the
            // navigation bars and 56 high, with one equally weighted column per entry of
            // Routes.ALL, in that map's iteration order.
            case 0:
                {
                    Function2 setModifier = ComposerUpdater.SET_MODIFIER;
                    Function2 setKeyHash = ComposerUpdater.SET_COMPOSITE_KEY_HASH;
                    Function2 setLocals = ComposerUpdater.SET_COMPOSITION_LOCALS;
                    Function2 setMeasurePolicy = ComposerUpdater.SET_MEASURE_POLICY;
                    AppColors colors = (AppColors) first;
                    BackStackState stateHolder = (BackStackState) second;
                    BackStackNavigator navigator = (BackStackNavigator) third;
                    BoxScope scope = (BoxScope) arg0;
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    scope.getClass();
                    // shouldExecute gets false only when the masked bits equal 16. With changed =
                    // 16 the bar may be skipped, while 17 (force bit set) or 0 runs the body; the
                    // force bit is also passed as the second argument.
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        Modifier modifier = Modifier.Companion;
                        Modifier barModifier = Sizes.height(WindowInsetsPadding_androidKt.navigationBarsPadding(
                                Backgrounds.background(Sizes.fillMaxWidth(modifier, 1.0F), colors.surface, rectangle)), 56.0F);
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(start, Alignment.Companion.getTop(), composer, 0);
                        // Long.hashCode folds the 64-bit composite key hash into an int by xoring
                        // its high and low halves; for example, 0x0000000100000002 gives 3.
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, barModifier);
                        ComposeUiNode.Companion.getClass();
                        // Node emission follows a fixed order: startReusableNode, then createNode
                        // on first insertion or useNode to reuse the existing node, then the
                        // measure policy, locals, key hash and modifier, then the children, and
                        // finally endNode. Each endNode closes the most recently started node, so
                        // the starts and ends must pair up in order.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerUpdater.set(setMeasurePolicy, composer, rowPolicy);
                        ComposerUpdater.set(setLocals, composer, locals);
                        ComposerUpdater.set(setKeyHash, composer, keyHash);
                        ComposerUpdater.reconcile(composer);
                        ComposerUpdater.set(setModifier, composer, materialized);
                        // One replace group keyed by this constant wraps the whole loop and is
                        // closed before the row's endNode, so a change in the number of routes
                        // stays inside it.
                        composer.startReplaceGroup(-111844812);
                        Iterator iterator = Routes.ALL.entrySet().iterator();
                        while (iterator.hasNext()) {
                            Map.Entry entry = (Map.Entry) iterator.next();
                            NavKey route = (NavKey) entry.getKey();
                            RouteInfo info = (RouteInfo) entry.getValue();
                            // A tab is selected when its key equals the current topRoute value by
                            // equals.
                            boolean selected = Intrinsics.areEqual(route, (NavKey) stateHolder.topRoute.getValue());
                            Modifier weighted = new LayoutWeightElement(1.0F, true).then(Sizes.fillMaxHeight());
                            // Both changedInstance calls always run, because | does not
                            // short-circuit, so the composer reads the same slots on every pass.
                            // If the navigator or route instance differs from last time, or
                            // nothing is stored yet, a new PointerHandlers is built and
                            // remembered.
                            boolean invalid = composer.changedInstance(navigator) | composer.changedInstance(route);
                            Object handler = composer.rememberedValue();
                            if (invalid || handler == empty) {
                                handler = new PointerHandlers(navigator, route, (byte) 1);
                                composer.updateRememberedValue(handler);
                            }
                            // The weighted, full-height cell gets the remembered handler, built
                            // with the navigator and this tab's route, as its pointer input.
                            Modifier clickable = SuspendingPointerInputFilterKt.pointerInput(weighted, unit,
                                    (PointerInputEventHandler) handler);
                            Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                            // Each tab is a column that centers its icon and label both vertically
                            // and horizontally.
                            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), centerHorizontally, composer, 54);
                            int itemKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap itemLocals = composer.getCurrentCompositionLocalMap();
                            Modifier itemModifier = ComposedModifierKt.materializeModifier(composer, clickable);
                            ComposeUiNode.Companion.getClass();
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            ComposerUpdater.set(setMeasurePolicy, composer, columnPolicy);
                            ComposerUpdater.set(setLocals, composer, itemLocals);
                            ComposerUpdater.set(setKeyHash, composer, itemKeyHash);
                            ComposerUpdater.reconcile(composer);
                            ComposerUpdater.set(setModifier, composer, itemModifier);
                            // The icon uses selectedIcon for the active tab and icon otherwise, is
                            // drawn at size 32, and takes the tab's title string as its content
                            // description.
                            ImageKt.Image(PainterResources_androidKt.painterResource(selected ? info.selectedIcon : info.icon, composer, 0), StringResources_androidKt.stringResource(info.titleRes, composer, 0), Sizes.size(modifier, 32.0F), null, null, 0.0F, null, composer, 392, 120);
                            String title = StringResources_androidKt.stringResource(info.titleRes, composer, 0);
                            long fontSize = TextUnits.sp(10);
                            // The label is size 10 and uses colors.accent when selected, otherwise
                            // the shared secondary grey.
                            long textColor = selected ? colors.accent : GreyTones.SECONDARY_TEXT;
                            Texts.text(title, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Styles.textStyle(textColor, fontSize, null, 0L, 0, 0, 0L, 0, 16777212), composer, 0, 0, 131070);
                            // Closes this tab's column; the row itself closes only after the
                            // replace group ends.
                            composer.endNode();
                        }
                        composer.endReplaceGroup();
                        composer.endNode();
                    } else {
                        // On a skip, the whole bar keeps what was composed last time.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                // The AMS settings page's content, now AmsSettingsContent.
                return new AmsSettingsContent((DeviceData) first, (Function1) second, (FilamentIcons) third).invoke(arg0, arg1, arg2);
            // Kind 2 works inside a full-size area padded by the incoming padding and remembers
            // three handlers: one built from text, one from request and one wrapping
            // actionCallback.
            case 2:
                {
                    String text = (String) first;
                    Function0 actionCallback = (Function0) second;
                    MutableState request = (MutableState) third;
                    PaddingValues padding = (PaddingValues) arg0;
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    padding.getClass();
                    // When the caller leaves padding's bits (mask 6) empty, the composer compares
                    // padding itself, setting 4 if it changed and 2 if not. With changed = 16 and
                    // the same padding, changed becomes 18, and 18 & 0x13 equals 18, so the body
                    // may be skipped. Changed padding gives 20, which masks to 16, so the body
                    // runs.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(padding) ? 4 : 2;
                    }
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        Modifier content = Paddings.padding(Sizes.fillMaxSize(), padding);
                        // The text handler is rebuilt whenever text differs from the last
                        // composition, so it always captures the current string.
                        boolean textInvalid = composer.changed(text);
                        Object textHandler = composer.rememberedValue();
                        if (textInvalid || textHandler == empty) {
                            textHandler = new TextCallbacks(text, (byte) 24);
                            composer.updateRememberedValue(textHandler);
                        }
                        Function1 onText = (Function1) textHandler;
                        Object stateHandler = composer.rememberedValue();
                        // This handler has no key check, so it is built once per slot and keeps
                        // the request it first captured.
                        if (stateHandler == empty) {
                            stateHandler = new StateCallbacks(request, (byte) 6);
                            composer.updateRememberedValue(stateHandler);
                        }
                        Function1 onState = (Function1) stateHandler;
                        // The action wrapper follows actionCallback in the same way the text
                        // handler follows text.
                        boolean actionInvalid = composer.changed(actionCallback);
                        Object actionHandler = composer.rememberedValue();
                        if (actionInvalid || actionHandler == empty) {
                            actionHandler = new ActionWrappers(actionCallback, (byte) 6);
                            composer.updateRememberedValue(actionHandler);
                        }
                        // TextFieldScreens.textScreen(content, text, onText, null, null, null, onState,
                        //        (Function0) actionHandler, composer, 1572864, 56);
                        // stays out: the composable it calls is in no file.
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                // Moved out unchanged; this kind hands over to it.
                return new VideoTutorialList((AppColors) first, second, (Function1) third).invoke(arg0, arg1, arg2);
            case 4:
                // Moved out unchanged; this kind hands over to it.
                return new PdfTutorialList((AppColors) first, second, (Function1) third).invoke(arg0, arg1, arg2);
            // Kind 5 receives a Throwable as arg0 and a CoroutineContext as arg2, and always
            // returns Unit.
            case 5:
                {
                    BufferedChannel channel = (BufferedChannel) second;
                    SelectInstance holder = (SelectInstance) third;
                    Throwable error = (Throwable) arg0;
                    CoroutineContext context = (CoroutineContext) arg2;
                    // first holds the element, or the NO_RECEIVE_RESULT marker when there is none. Only a
                    // real element is handed to the channel's undelivered callback, together with
                    // the holder's context.
                    if (first != LibraryPrivateAccess.bufferedChannelNoReceiveResult()) {
                        // The context handed over is the select holder's, not the one passed in as
                        // arg2.
                        OnUndeliveredElementKt.callUndeliveredElement(channel.onUndeliveredElement, first, holder.getContext());
                    }
                    return unit;
                }
            case 6:
                {
                    // first must be a MutableState for this cast, even though it is only used as a
                    // State.
                    State state = (MutableState) first;
                    // The view model receives a request built from the three arguments only when
                    // state holds exactly Boolean.TRUE; false, null or any other value calls
                    // fallback instead.
                    ModelsViewModel task = (ModelsViewModel) second;
                    Function0 fallback = (Function0) third;
                    String id = (String) arg0;
                    String reason = (String) arg1;
                    ModelRequestType requestType = (ModelRequestType) arg2;
                    // getClass throws a NullPointerException on a null argument, so a null id,
                    // reason or request type fails before either branch runs.
                    id.getClass();
                    reason.getClass();
                    requestType.getClass();
                    if (Intrinsics.areEqual(state.getValue(), Boolean.TRUE)) {
                        task.submit(new ModelDislikeRequestB(id, reason, requestType));
                    } else {
                        fallback.invoke();
                    }
                    return unit;
                }
            case 7:
            // The kind byte is passed along so ModelsTabLambdas can pick the matching body for 7
            // or 8.
            case 8:
                // The Models tab's channel list and "not interested" action: their bodies stand in ModelsTabLambdas.
                return new ModelsTabLambdas(first, second, third, kind).invoke(arg0, arg1, arg2);
            // Kind 9 draws two icon buttons in a row: the first runs primaryAction with
            // IconComposable variant 0, the second runs secondaryAction with variant 1, and both
            // icons receive colors.
            case 9:
                {
                    Function0 primaryAction = (Function0) second;
                    Function0 secondaryAction = (Function0) third;
                    AppColors colors = (AppColors) first;
                    RowScope scope = (RowScope) arg0;
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    scope.getClass();
                    // As in kind 0, a masked value of 16 lets the row be skipped.
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        IconButtonKt.IconButton(primaryAction, null, false, null, null, null,
                                (Function2) ComposableLambdaKt.rememberComposableLambda(1395368936, true, new IconComposable(colors, (byte) 0), composer, 54),
                                composer, 1572864, 62);
                        // The secondary button is shown only outside inspection mode (previews).
                        if (!(Boolean) composer.consume(InspectionModeKt.getLocalInspectionMode())) {
                            composer.startReplaceGroup(1924670708);
                            IconButtonKt.IconButton(secondaryAction, null, false, null, null, null,
                                    (Function2) ComposableLambdaKt.rememberComposableLambda(1115212611, true, new IconComposable(colors, (byte) 1), composer, 54),
                                    composer, 1572864, 62);
                            composer.endReplaceGroup();
                        } else {
                            // Giving the empty branch its own group key makes the two branches
                            // differ in group structure, so switching inspection mode replaces the
                            // second button's group instead of reusing it.
                            composer.startReplaceGroup(-464494568);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 10 fills a row with an icon button, whose action is remembered once, and a text
            // button that acts on request and onSheet together. The text button's label is drawn
            // from colors and request.
            case 10:
                {
                    AppColors colors = (AppColors) first;
                    MutableState request = (MutableState) second;
                    MutableState onSheet = (MutableState) third;
                    RowScope scope = (RowScope) arg0;
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    scope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        Object iconAction = composer.rememberedValue();
                        if (iconAction == empty) {
                            // SimpleActions variant 28 captures nothing, so remembering it once,
                            // without keys, is enough.
                            iconAction = new SimpleActions((byte) 28);
                            composer.updateRememberedValue(iconAction);
                        }
                        IconButtonKt.IconButton((Function0) iconAction, null, false, null, null, null,
                                (Function2) ComposableLambdaKt.rememberComposableLambda(-653822754, true, new IconComposable(colors, (byte) 4), composer, 54),
                                composer, 1572870, 62);
                        Object buttonAction = composer.rememberedValue();
                        if (buttonAction == empty) {
                            // Built once from the first request and onSheet states; later
                            // compositions reuse the same object.
                            buttonAction = new StatePairActions(request, onSheet, (byte) 2);
                            composer.updateRememberedValue(buttonAction);
                        }
                        ButtonKt.TextButton((Function0) buttonAction, null, false, null, null, null, null, null, null,
                                (Function3) ComposableLambdaKt.rememberComposableLambda(-2066939361, true, new StateLabelContent(colors, request, (byte) 1), composer, 54),
                                composer, 805306374, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 11 repeats the rule of kind 6, with ModelSearchViewModel and DislikeInfo in
            // place of the models view model and its request. DislikeInfo is submitted only when
            // state is TRUE, and otherwise fallback runs.
            case 11:
                {
                    State state = (State) first;
                    ModelSearchViewModel task = (ModelSearchViewModel) second;
                    Function0 fallback = (Function0) third;
                    String id = (String) arg0;
                    String reason = (String) arg1;
                    ModelRequestType requestType = (ModelRequestType) arg2;
                    id.getClass();
                    reason.getClass();
                    requestType.getClass();
                    if (Intrinsics.areEqual(state.getValue(), Boolean.TRUE)) {
                        task.submit(new DislikeInfo(id, reason, requestType));
                    } else {
                        fallback.invoke();
                    }
                    return unit;
                }
            // Every other kind draws one lazy-list item card. Nodes nest in this order: card
            // column, images row, thumbnail column (closed after its loop), info column, author
            // row, and finally the stats row inside the card. The endNode calls near the end match
            // that order.
            default:
                {
                    Function2 setModifier = ComposerUpdater.SET_MODIFIER;
                    Function2 setKeyHash = ComposerUpdater.SET_COMPOSITE_KEY_HASH;
                    Function2 setLocals = ComposerUpdater.SET_COMPOSITION_LOCALS;
                    Function2 setMeasurePolicy = ComposerUpdater.SET_MEASURE_POLICY;
                    AppColors colors = (AppColors) first;
                    List images = (List) second;
                    List thumbnails = (List) third;
                    LazyItemScope scope = (LazyItemScope) arg0;
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    Horizontal alignStart = Alignment.Companion.getStart();
                    scope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        Modifier modifier = Modifier.Companion;
                        Modifier fullWidth = Sizes.fillMaxWidth(modifier, 1.0F);
                        // The card column's spacing of 15 separates the images row from the stats
                        // strip below it.
                        MeasurePolicy cardPolicy = ColumnKt.columnMeasurePolicy(Arrangements.spacedBy(15.0F), alignStart, composer, 6);
                        int cardKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap cardLocals = composer.getCurrentCompositionLocalMap();
                        Modifier cardModifier = ComposedModifierKt.materializeModifier(composer, fullWidth);
                        ComposeUiNode.Companion.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerUpdater.set(setMeasurePolicy, composer, cardPolicy);
                        ComposerUpdater.set(setLocals, composer, cardLocals);
                        // This branch applies the key hash through setCompositeKeyHash instead of
                        // the set-then-reconcile pair used in kind 0.
                        ComposerUpdater.setCompositeKeyHash(cardKeyHash, composer, setKeyHash, composer);
                        ComposerUpdater.set(setModifier, composer, cardModifier);
                        Modifier imagesRow = Paddings.padding(Sizes.fillMaxWidth(modifier, 1.0F), 11.0F, 0.0F, 2);
                        // The images row spans the width with padding of 11 and places the cover,
                        // the thumbnail column and the info column 3 apart.
                        MeasurePolicy imagesPolicy = RowKt.rowMeasurePolicy(Arrangements.spacedBy(3.0F), Alignment.Companion.getTop(), composer, 6);
                        int imagesKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap imagesLocals = composer.getCurrentCompositionLocalMap();
                        Modifier imagesModifier = ComposedModifierKt.materializeModifier(composer, imagesRow);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerUpdater.set(setMeasurePolicy, composer, imagesPolicy);
                        ComposerUpdater.set(setLocals, composer, imagesLocals);
                        ComposerUpdater.setCompositeKeyHash(imagesKeyHash, composer, setKeyHash, composer);
                        ComposerUpdater.set(setModifier, composer, imagesModifier);
                        // The cover is the first entry of images, or null when images is empty. It
                        // is drawn 71 wide by 86 high with crop scaling and a corner value of 4.
                        Object cover = CollectionsKt.firstOrNull(images);
                        Modifier coverSize = Sizes.size(modifier, 71.0F, 86.0F);
                        // The placeholder color is derived from black with 0.2; the same value is
                        // computed again for each thumbnail.
                        long placeholder = Colors.copy(0.2F, Colors.BLACK);
                        ContentScale shape = ContentScale.Companion.getCrop();
                        RemoteImageKt.RemoteImage(cover, coverSize, placeholder, false, shape, 4.0F, composer, 221232, 8);
                        MeasurePolicy thumbsPolicy = ColumnKt.columnMeasurePolicy(Arrangements.spacedBy(3.0F), alignStart, composer, 6);
                        int thumbsKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap thumbsLocals = composer.getCurrentCompositionLocalMap();
                        Modifier thumbsModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerUpdater.set(setMeasurePolicy, composer, thumbsPolicy);
                        ComposerUpdater.set(setLocals, composer, thumbsLocals);
                        ComposerUpdater.setCompositeKeyHash(thumbsKeyHash, composer, setKeyHash, composer);
                        ComposerUpdater.set(setModifier, composer, thumbsModifier);
                        composer.startReplaceGroup(891095698);
                        // At most two thumbnails are drawn, in a column spaced 3 next to the
                        // cover. An index inside thumbnails draws a 42-square image under one
                        // group key, and an index past the end opens an empty group under another.
                        // With one thumbnail, index 0 draws and index 1 is empty; with five, only
                        // indices 0 and 1 draw.
                        for (int i = 0; i < 2; i++) {
                            if (i >= 0 && i < thumbnails.size()) {
                                composer.startReplaceGroup(57760987);
                                RemoteImageKt.RemoteImage(thumbnails.get(i), Sizes.size(modifier, 42.0F),
                                        Colors.copy(0.2F, Colors.BLACK), false, shape, 4.0F, composer, 221232,
                                        8);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(58232838);
                                composer.endReplaceGroup();
                            }
                        }
                        composer.endReplaceGroup();
                        composer.endNode();
                        // The info column sits inside the images row after the thumbnails, with 12
                        // of padding and its children spaced 7 apart.
                        Modifier infoPadding = Paddings.padding(modifier, 12.0F, 0.0F, 0.0F, 0.0F, 14);
                        MeasurePolicy infoPolicy = ColumnKt.columnMeasurePolicy(Arrangements.spacedBy(7.0F), alignStart, composer, 6);
                        int infoKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap infoLocals = composer.getCurrentCompositionLocalMap();
                        Modifier infoModifier = ComposedModifierKt.materializeModifier(composer, infoPadding);
                        ComposeUiNode.Companion.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerUpdater.set(setMeasurePolicy, composer, infoPolicy);
                        ComposerUpdater.set(setLocals, composer, infoLocals);
                        ComposerUpdater.setCompositeKeyHash(infoKeyHash, composer, setKeyHash, composer);
                        ComposerUpdater.set(setModifier, composer, infoModifier);
                        long titleSize = TextUnits.sp(18);
                        long titleColor = colors.text;
                        FontWeight titleWeight = FontWeight.Companion.getBold();
                        // Title line: size 18, bold, in colors.text.
                        Texts.text("\u6807\u9898", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Styles.textStyle(titleColor, titleSize, titleWeight, 0L, 0, 0, 0L, 0, 16777208), composer, 6, 0, 131070);
                        Vertical centerVertically = Alignment.Companion.getCenterVertically();
                        // The author row centers a 16-size circular placeholder and a size-12 name
                        // vertically.
                        MeasurePolicy authorPolicy = RowKt.rowMeasurePolicy(start, centerVertically, composer, 48);
                        int authorKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap authorLocals = composer.getCurrentCompositionLocalMap();
                        Modifier authorModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerUpdater.set(setMeasurePolicy, composer, authorPolicy);
                        ComposerUpdater.set(setLocals, composer, authorLocals);
                        ComposerUpdater.setCompositeKeyHash(authorKeyHash, composer, setKeyHash, composer);
                        ComposerUpdater.set(setModifier, composer, authorModifier);
                        BoxKt.Box(Backgrounds.background(Sizes.size(modifier, 16.0F), ColorAlpha.PLACEHOLDER, RoundedCornerShapeKt.getCircleShape()), composer, 0);
                        long nameSize = TextUnits.sp(12);
                        long nameColor = colors.textSecondary;
                        Texts.text("\u6635\u79f0\u6635\u79f0", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Styles.textStyle(nameColor, nameSize, null, 0L, 0, 0, 0L, 0, 16777212), composer, 6, 0, 131070);
                        // These three endNode calls close the author row, the info column and the
                        // images row, in that order.
                        composer.endNode();
                        composer.endNode();
                        composer.endNode();
                        // The stats strip spans the card width on colors.surface with rounded
                        // corners of 16 and 12 of padding. It holds two icon-and-text pairs spaced
                        // 5 apart, with an 11-wide spacer between the pairs.
                        Modifier statsBox = Paddings.padding(Backgrounds.background(Sizes.fillMaxWidth(modifier, 1.0F), colors.surface, ShapeFactory.rounded(16.0F, 0.0F, 12)), 12.0F);
                        MeasurePolicy statsPolicy = RowKt.rowMeasurePolicy(Arrangements.spacedBy(5.0F), centerVertically, composer, 54);
                        int statsKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap statsLocals = composer.getCurrentCompositionLocalMap();
                        Modifier statsModifier = ComposedModifierKt.materializeModifier(composer, statsBox);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerUpdater.set(setMeasurePolicy, composer, statsPolicy);
                        ComposerUpdater.set(setLocals, composer, statsLocals);
                        ComposerUpdater.setCompositeKeyHash(statsKeyHash, composer, setKeyHash, composer);
                        ComposerUpdater.set(setModifier, composer, statsModifier);
                        Icons.icon(PainterResources_androidKt.painterResource(R.drawable.models_printed, composer, 0), null,
                                null, colors.text, composer, 56, 4);
                        long printedSize = TextUnits.sp(12);
                        long printedColor = colors.textSecondary;
                        Texts.text("20\u4e2a\u6a21\u578b", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Styles.textStyle(printedColor, printedSize, null, 0L, 0, 0, 0L, 0, 16777212), composer, 6, 0, 131070);
                        SpacerKt.Spacer(Sizes.width(modifier, 11.0F), composer, 0);
                        Icons.icon(PainterResources_androidKt.painterResource(R.drawable.models_followers, composer, 0),
                                null, null, colors.text, composer, 56, 4);
                        long followersSize = TextUnits.sp(12);
                        long followersColor = colors.textSecondary;
                        Texts.text("1\u4eba\u5173\u6ce8", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Styles.textStyle(followersColor, followersSize, null, 0L, 0, 0, 0L, 0, 16777212), composer, 6, 0, 131070);
                        // Closes the stats row, then the card column.
                        composer.endNode();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * General constructor: kind picks the body that invoke runs, and any value outside 0 to 11
     * reaches the default card.
     */
    public ComposeLambda4(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
