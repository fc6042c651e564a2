/*
 * Composes an account row and a screen shell with Jetpack Compose, and provides layout-geometry
 * and UTF-8 helpers. ViewModelScreen resolves ScreenViewModelType from the current
 * ViewModelStoreOwner, turns its four flows into State objects and hands them, with its callbacks
 * and a remembered refresh handler, to ScreenLayout, which reads those States to build a column
 * with a 56-high row of buttons above a pull-to-refresh area. Each composable keeps the same call
 * order: open a restart group, fold argument changes into dirty bits, either emit nodes or skip to
 * the group end, then close the group and register a lambda that reruns it with the same
 * arguments. boundingBox relies on findRoot to find the topmost coordinates before mapping a box
 * into root space, and decodeUtf8 stands alone, turning a byte range into a String.
 */
package unnamed;

import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.internal.ViewModelProviders;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.ui.node.NodeCoordinator;
import androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical;
import androidx.compose.ui.Alignment.Vertical;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.ui.ComposedModifierKt;


import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.material3.TextKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.Arrangement;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import com.qiditech.maker.R;
import androidx.compose.material3.IconButtonKt;

/**
 * Declared abstract and holding only static methods, so it is used through its class name and
 * cannot be instantiated directly.
 */
public abstract class ComposeUtils3 {
    /**
     * Draws one clickable row: the user's avatar when logged in, then the nickname or login/register
     * text, then an end arrow. Bits 1-3, 4-6, 7-9 and 10-12 of dirty belong to user, isLoggedIn,
     * onLoginClick and onRegisterClick in that order. The higher value of each pair (4, 32, 256,
     * 2048) is set when the composer check on that argument returns true.
     */
    public static final void AccountButton(State user, State isLoggedIn, Function0 onLoginClick, Function0 onRegisterClick, Composer composer, int changed) {
        // The key passed here identifies this group in the slot table; both the running and the
        // skipping path reach endRestartGroup, which closes it.
        composer.startRestartGroup(-517423952);
        // dirty starts from the caller's bits and gains one 3-bit mark per argument; bit 0 of
        // changed is passed on to the shouldExecute call below.
        int dirty = changed;
        if (composer.changed(user)) {
            dirty |= 4;
        } else {
            dirty |= 2;
        }
        if (composer.changed(isLoggedIn)) {
            dirty |= 32;
        } else {
            dirty |= 16;
        }
        if (composer.changedInstance(onLoginClick)) {
            dirty |= 256;
        } else {
            dirty |= 128;
        }
        if (composer.changedInstance(onRegisterClick)) {
            dirty |= 2048;
        } else {
            dirty |= 1024;
        }
        // 1171 covers bit 0 and bits 1, 4, 7 and 10. The test is false only when all four low
        // marks (2, 16, 128, 1024) are set and bit 0 is clear, and only then does the else branch
        // with composer.skipToGroupEnd() run.
        if (composer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            // Colors come from the composition local ExtendedColorsLocal.colors, so a change to
            // that provided value reaches this row through consume.
            final AppColors appColors = (AppColors) composer.consume(ExtendedColorsLocal.colors);
            final UserInfo userInfo = (UserInfo) user.getValue();
            final Boolean isLogged = (Boolean) isLoggedIn.getValue();
            final Modifier companion = Modifier.Companion;
            final Modifier fillWidth = Sizes.fillMaxWidth(companion, 1.0f);
            // the click handler is rebuilt when either callback or the login state changed
            final boolean invalid = (dirty & 896) == 256 | (composer.changed(isLogged) | (dirty & 7168) == 2048);
            Object cached = composer.rememberedValue();
            // On the first pass the slot holds Composer.Companion.getEmpty(), so the handler is always built at least
            // once.
            if (invalid || cached == Composer.Companion.getEmpty()) {
                // The handler captures the unwrapped isLogged value, not the State, which is why a
                // change in that value must force a new instance through the check above.
                cached = new AccountClickLambda(isLogged, onRegisterClick, onLoginClick, (byte) 1);
                composer.updateRememberedValue(cached);
            }

            // The remembered handler makes the whole full-width row one click target.
            final Modifier clickable = Clickables.clickable(fillWidth, false, null, (Function0) cached, 15);
            final Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            // Children sit 8 apart and are centered vertically; this policy is applied to the node
            // through SET_MEASURE_POLICY below.
            final MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangements.spacedBy(8.0f), verticalAlignment, composer, 54);
            final int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            final CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            final Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, clickable);
            // Node emission keeps a fixed order: start a reusable node, create it when inserting
            // or reuse the existing one, then apply measure policy, composition locals, key hash
            // and modifier; endNode below closes it after the children are emitted.
            composer.startReusableNode();
            // getInserting is true when this node has no slot yet, as on the first composition, so
            // a new node is built from CONSTRUCTOR; otherwise the existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(ComposerUpdater.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(ComposerUpdater.SET_MEASURE_POLICY, composer, rowMeasurePolicy);
            ComposerUpdater.set(ComposerUpdater.SET_COMPOSITION_LOCALS, composer, compositionLocalMap);
            Integer keyHash = compositeKeyHash;
            ComposerUpdater.set(ComposerUpdater.SET_COMPOSITE_KEY_HASH, composer, keyHash);
            ComposerUpdater.reconcile(composer);
            ComposerUpdater.set(ComposerUpdater.SET_MODIFIER, composer, materializedModifier);
            // Comparing with TRUE through Intrinsics.areEqual makes a null login state count as logged out for
            // the avatar.
            final boolean loggedIn = Intrinsics.areEqual(isLogged, Boolean.TRUE);
            // Stays empty when isLogged is null, so the text call still receives a String in that
            // case.
            String accountButtonText = "";
            // userInfo must be non-null whenever isLogged is TRUE, since it is read here and again
            // for the nickname.
            AccountAvatar.avatar(loggedIn ? userInfo.avatar : "", Sizes.size(Paddings.padding(companion, 8.0f, 15.0f), 72.0f), composer, 48);
            // Each branch opens its own replace group with a distinct key, so switching between
            // null, logged in and logged out replaces that slot content instead of mixing it; the
            // null branch leaves its group empty.
            if (isLogged == null) {
                composer.startReplaceGroup(999606026);
                composer.endReplaceGroup();
            } else if (isLogged) {
                composer.startReplaceGroup(-1768869124);
                composer.endReplaceGroup();
                accountButtonText = userInfo.nickname;
            } else {
                composer.startReplaceGroup(-1768868642);
                // Only the logged-out branch reads the string resource, and it does so inside its
                // own group, so the lookup's slots belong to that group.
                accountButtonText = StringResources_androidKt.stringResource(R.string.my_login_register, composer, 0);
                composer.endReplaceGroup();
            }
            // A weight of 1 with fill on lets the text take all the width the avatar and arrow
            // leave, which pushes the arrow to the row's end; the text size is 20 sp.
            Texts.text(accountButtonText, new LayoutWeightElement(1.0f, true), appColors.text, null, TextUnits.sp(20), null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 24576, 24960, 241640);
            // The arrow painter is drawn with a null content description.
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_arrow_end, composer, 0), null, null, null, null, 0.0f, null, composer, 56, 124);
            // Closes the row node opened by startReusableNode; it must follow all children so they
            // attach to this row.
            composer.endNode();
        } else {
            // Reached when no argument changed and bit 0 is clear; the previous output is kept as
            // it is.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The lambda reruns AccountButton with the same arguments and the caller's original
            // changed value, not dirty, so the marks are computed afresh on that pass.
            endRestartGroup.updateScope(new AccountButtonLambda(user, isLoggedIn, onLoginClick, onRegisterClick, changed, (byte) 3));
        }
    }

    /**
     * Resolves the view model when needed, collects its flows into State and passes them to
     * ScreenLayout. Ten arguments get 3-bit groups in dirty, bits 1-3 for modifier up to bits
     * 28-30 for actionCallback; viewModel has no group and is handled in the defaults block
     * instead.
     */
    public static final void ViewModelScreen(PaddingValues modifier, Function0 onMyOffersClick, Function0 onMyGroupsClick, Function0 onMySocialsClick, Function0 onBack, Function0 onSwap, Function0 onToChat, Function0 onInvokeChat, Function0 onRemoveChat, Function0 actionCallback, ScreenViewModelType viewModel, Composer composer, int changed) {
        ScreenViewModelType screenViewModelType;
        composer.startRestartGroup(1025659453);
        int dirty = changed;
        if (composer.changed(modifier)) {
            dirty |= 4;
        } else {
            dirty |= 2;
        }
        if (composer.changedInstance(onMyOffersClick)) {
            dirty |= 32;
        } else {
            dirty |= 16;
        }
        if (composer.changedInstance(onMyGroupsClick)) {
            dirty |= 256;
        } else {
            dirty |= 128;
        }
        if (composer.changedInstance(onMySocialsClick)) {
            dirty |= 2048;
        } else {
            dirty |= 1024;
        }
        if (composer.changedInstance(onBack)) {
            dirty |= 16384;
        } else {
            dirty |= 8192;
        }
        if (composer.changedInstance(onSwap)) {
            dirty |= 131072;
        } else {
            dirty |= 65536;
        }
        if (composer.changedInstance(onToChat)) {
            dirty |= 1048576;
        } else {
            dirty |= 524288;
        }
        if (composer.changedInstance(onInvokeChat)) {
            dirty |= 8388608;
        } else {
            dirty |= 4194304;
        }
        if (composer.changedInstance(onRemoveChat)) {
            dirty |= 67108864;
        } else {
            dirty |= 33554432;
        }
        if (composer.changedInstance(actionCallback)) {
            dirty |= 536870912;
        } else {
            dirty |= 268435456;
        }
        // 306783378 is 2 + 16 + 128 + ... + 2^28, the low mark of all ten groups, and 306783379
        // adds bit 0. The body is skipped only when every argument reported unchanged and bit 0 is
        // clear.
        if (composer.shouldExecute((dirty & 306783379) != 306783378, dirty & 1)) {
            // startDefaults and endDefaults bracket the default-value logic, so the view model
            // lookup lives in its own group.
            composer.startDefaults();
            // A passed viewModel is used only when bit 0 of changed is set and composer.getDefaultsInvalid() is
            // false. Otherwise one is looked up from the owner.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                // skipToGroupEnd here skips only the defaults group, keeping the view model the
                // caller passed.
                composer.skipToGroupEnd();
                screenViewModelType = viewModel;
            } else {
                // resolve the view model from the current ViewModelStoreOwner
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
                if (owner == null) {
                    // Without an owner there is no store to hold the view model, so composition
                    // fails with this exception.
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                // The owner's default factory is wrapped by HiltViewModelFactories.create, and the
                // owner's default creation extras are passed along to the lookup.
                ViewModelProvider.Factory factory = HiltViewModelFactories.create(ViewModelProviders.INSTANCE.getDefaultFactory$lifecycle_viewmodel(owner), composer);
                CreationExtras extras = ViewModelProviders.INSTANCE.getDefaultCreationExtras$lifecycle_viewmodel(owner);
                // viewModel returns the instance already kept in the owner's ViewModelStore for
                // this class and creates one only when none exists, so recompositions get the same
                // object while the owner lives.
                screenViewModelType = (ScreenViewModelType) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(ScreenViewModelType.class), owner, null, factory, extras, composer, 0, 0);
            }
            composer.endDefaults();
            // Each of the four flows becomes a State whose value follows the flow's emissions;
            // ScreenLayout reads these States, so new values recompose it.
            final State userState = SnapshotStateKt.collectAsState(screenViewModelType.userFlow, null, composer, 0, 1);
            final State loggedInState = SnapshotStateKt.collectAsState(screenViewModelType.loggedInFlow, null, composer, 0, 1);
            final State refreshState = SnapshotStateKt.collectAsState(screenViewModelType.refreshFlow, null, composer, 0, 1);
            final State counterState = SnapshotStateKt.collectAsState(screenViewModelType.counterFlow, null, composer, 0, 1);
            final boolean viewModelChanged = composer.changedInstance(screenViewModelType);
            Object cached = composer.rememberedValue();
            // The refresh handler is rebuilt only when the view model instance changes; otherwise
            // the remembered one is reused, so ScreenLayout receives a stable callback.
            if (viewModelChanged || cached == Composer.Companion.getEmpty()) {
                cached = new ViewModelFactoryLambda(screenViewModelType, (byte) 23);
                composer.updateRememberedValue(cached);
            }
            final Function0 onRefresh = (Function0) cached;
            // Shifting by 12 moves each callback group from this function's slots to
            // ScreenLayout's: onMyOffersClick goes from bits 4-6 to 16-18 and onSwap from 16-18 to
            // 28-30, the masks 458752 through 1879048192 each picking one group.
            final int shifted = dirty << 12;

            // The four State arguments get no bits, so ScreenLayout checks them itself. After
            // onRemoveChat the arguments move by one slot: actionCallback lands in ScreenLayout's
            // onOutside and onRefresh in its actionCallback. dirty >> 18 & 8190 moves onToChat's
            // bits 19-21 to bits 1-3 of the second word and the next three groups to bits 4-12.
            ScreenLayout(modifier, userState, loggedInState, refreshState, counterState, onMyOffersClick, onMyGroupsClick, onMySocialsClick, onBack, onSwap, onToChat, onInvokeChat, onRemoveChat, actionCallback, onRefresh, composer,
                    dirty & 14 | shifted & 458752 | shifted & 3670016 | shifted & 29360128 | shifted & 234881024 | shifted & 1879048192,
                    dirty >> 18 & 8190);
        } else {
            composer.skipToGroupEnd();
            // On a skip the caller's viewModel is kept, so the restart lambda below still has an
            // instance to pass.
            screenViewModelType = viewModel;
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The lambda captures the resolved view model together with the original changed bits.
            endRestartGroup.updateScope(new ViewModelScreenLambda(modifier, onMyOffersClick, onMyGroupsClick, onMySocialsClick, onBack, onSwap, onToChat, onInvokeChat, onRemoveChat, actionCallback, screenViewModelType, changed, (byte) 0));
        }
    }

    /**
     * Builds a column holding a 56-high row of two buttons with a pull-to-refresh area below it.
     * Flags come in two words: changed holds modifier through onSwap in ten 3-bit groups, and
     * changed1 holds onToChat through actionCallback in five.
     */
    public static final void ScreenLayout(PaddingValues modifier, final State viewModelState, final State isLoading, final State notifications, final State userProfile, final Function0 onMyOffersClick, final Function0 onMyGroupsClick, final Function0 onMySocialsClick, final Function0 onBack, final Function0 onSwap, final Function0 onToChat, final Function0 onInvokeChat, final Function0 onRemoveChat, final Function0 onOutside, final Function0 actionCallback, Composer composer, int changed, final int changed1) {
        int dirty1;
        composer.startRestartGroup(989438409);
        // modifier and the four States are checked on every call whatever the caller's bits say;
        // ViewModelScreen passes no bits for the States.
        int dirty = changed | (composer.changed(modifier) ? 4 : 2);
        if (composer.changed(viewModelState)) {
            dirty |= 32;
        } else {
            dirty |= 16;
        }
        if (composer.changed(isLoading)) {
            dirty |= 256;
        } else {
            dirty |= 128;
        }
        if (composer.changed(notifications)) {
            dirty |= 2048;
        } else {
            dirty |= 1024;
        }
        if (composer.changed(userProfile)) {
            dirty |= 16384;
        } else {
            dirty |= 8192;
        }
        // A callback is checked only when its group in changed is zero; a nonzero group means the
        // caller already knows its state. Called from ViewModelScreen, onMyOffersClick arrives
        // with bits 16-18 filled, so changedInstance is not called for it.
        if ((changed & 196608) == 0) {
            if (composer.changedInstance(onMyOffersClick)) {
                dirty |= 131072;
            } else {
                dirty |= 65536;
            }
        }
        if ((changed & 1572864) == 0) {
            if (composer.changedInstance(onMyGroupsClick)) {
                dirty |= 1048576;
            } else {
                dirty |= 524288;
            }
        }
        if ((changed & 12582912) == 0) {
            if (composer.changedInstance(onMySocialsClick)) {
                dirty |= 8388608;
            } else {
                dirty |= 4194304;
            }
        }
        if ((changed & 100663296) == 0) {
            if (composer.changedInstance(onBack)) {
                dirty |= 67108864;
            } else {
                dirty |= 33554432;
            }
        }
        if ((changed & 805306368) == 0) {
            if (composer.changedInstance(onSwap)) {
                dirty |= 536870912;
            } else {
                dirty |= 268435456;
            }
        }
        // dirty1 starts as changed1 plus onToChat's mark, or as changed1 as it is when the caller
        // filled that group.
        if ((changed1 & 6) == 0) {
            if (composer.changedInstance(onToChat)) {
                dirty1 = changed1 | 4;
            } else {
                dirty1 = changed1 | 2;
            }
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 48) == 0) {
            if (composer.changedInstance(onInvokeChat)) {
                dirty1 |= 32;
            } else {
                dirty1 |= 16;
            }
        }
        if ((changed1 & 384) == 0) {
            if (composer.changedInstance(onRemoveChat)) {
                dirty1 |= 256;
            } else {
                dirty1 |= 128;
            }
        }
        // Bits 13-15 belong to actionCallback; onOutside's group, bits 10-12, is never filled in
        // here.
        if ((changed1 & 24576) == 0) {
            if (composer.changedInstance(actionCallback)) {
                dirty1 |= 16384;
            } else {
                dirty1 |= 8192;
            }
        }
        // 8338 is 2 + 16 + 128 + 8192, the low marks of onToChat, onInvokeChat, onRemoveChat and
        // actionCallback, and 8339 adds bit 0; onOutside takes no part, so a change to it alone
        // does not rerun the body. The body runs when either word shows a changed or unknown
        // argument.
        if (composer.shouldExecute((dirty & 306783379) != 306783378 || (dirty1 & 8339) != 8338, dirty & 1)) {
            // Both locals come from the same ExtendedColorsLocal.colors: colors paints the column
            // background and extended goes into the icon button content.
            final AppColors colors = (AppColors) composer.consume(ExtendedColorsLocal.colors);
            final AppColors extended = (AppColors) composer.consume(ExtendedColorsLocal.colors);
            // The column fills the screen, is inset by the given PaddingValues and is painted with
            // the background color in a rectangle shape.
            Modifier columnModifier = Backgrounds.background(Paddings.padding(Sizes.fillMaxSize(), modifier), colors.background, RectangleShapeKt.getRectangleShape());
            // Children stack from the top and align to the start edge.
            final MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            final int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            final CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            final Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, columnModifier);
            composer.startReusableNode();
            final boolean inserting = composer.getInserting();
            // The constructor and setter functions are held in locals so the nested row below
            // reuses them.
            final Function0 constructor = ComposerUpdater.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            final Function2 setMeasurePolicy = ComposerUpdater.SET_MEASURE_POLICY;
            ComposerUpdater.set(setMeasurePolicy, composer, columnMeasurePolicy);
            final Function2 setLocalMap = ComposerUpdater.SET_COMPOSITION_LOCALS;
            ComposerUpdater.set(setLocalMap, composer, compositionLocalMap);
            Integer keyHash = compositeKeyHash;
            final Function2 setKeyHash = ComposerUpdater.SET_COMPOSITE_KEY_HASH;
            ComposerUpdater.set(setKeyHash, composer, keyHash);
            ComposerUpdater.reconcile(composer);
            final Function2 setModifier = ComposerUpdater.SET_MODIFIER;
            ComposerUpdater.set(setModifier, composer, materializedModifier);
            Modifier companion = Modifier.Companion;
            // The row spans the full width and is 56 high.
            Modifier rowModifier = Paddings.padding(Sizes.height(Sizes.fillMaxWidth(companion, 1.0f), 56.0f), 0.0f, 0.0f, 2.0f, 0.0f, 11);
            // End arrangement with vertical centering pushes both buttons to the right edge of the
            // row.
            final MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getEnd(), Alignment.Companion.getCenterVertically(), composer, 54);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterializedModifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(setMeasurePolicy, composer, rowMeasurePolicy);
            ComposerUpdater.set(setLocalMap, composer, rowLocalMap);
            // setCompositeKeyHash takes the place of the set call the column used for its key
            // hash.
            ComposerUpdater.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer);
            ComposerUpdater.set(setModifier, composer, rowMaterializedModifier);
            // The click target is chosen during composition: onToChat when isLoading holds TRUE,
            // onMyOffersClick otherwise, with null counted as not TRUE. isLoading carries the
            // value ViewModelScreen collects from loggedInFlow, and reading it here makes a change
            // recompose this scope, which swaps the handler.
            IconButtonKt.IconButton(Intrinsics.areEqual(isLoading.getValue(), Boolean.TRUE) ? onToChat : onMyOffersClick, null, false, null, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(1722169921, true, new MyTopBarIcon(extended, (byte) 1), composer, 54), composer, 1572864, 62);
            // userProfile carries the CounterSummary from counterFlow; a null value gives a count
            // of 0 and leaves the flag false.
            CounterSummary counter = (CounterSummary) userProfile.getValue();
            int countNotifications = counter != null ? counter.count : 0;
            // The flag needs the summary to be active and not muted; for example active true with
            // muted true gives false.
            boolean hasLongNotifications = counter != null && counter.active && !counter.muted;
            // Three triggers rebuild the handler: onRemoveChat's group reading 256, the isLoading
            // State object's group reading 256, and onMyOffersClick's group reading 131072, each
            // being the changed mark of its 3-bit group.
            final int invalid = ((dirty1 & 896) == 256 ? 1 : 0) | ((dirty & 896) == 256 ? 1 : 0) | ((dirty & 458752) == 131072 ? 1 : 0);
            Object cached = composer.rememberedValue();
            if (invalid != 0 || cached == Composer.Companion.getEmpty()) {
                // The handler receives the isLoading State itself rather than its current value,
                // so only replacing the State object, not a new value inside it, is among the
                // rebuild triggers.
                cached = new LoginGuardLambda(isLoading, onRemoveChat, onMyOffersClick, (byte) 3);
                composer.updateRememberedValue(cached);
            }

            MessageBadgeButton.show(countNotifications, 0, (Function0) cached, composer, hasLongNotifications);
            // Closes the row; the pull-to-refresh box after it becomes the column's second child.
            composer.endNode();
            // notifications must hold a non-null ViewModelState, whose refreshing flag drives the
            // indicator; actionCallback, which ViewModelScreen fills with its remembered refresh
            // handler, is the refresh action. Weight 1 with fill gives the box the column height
            // left under the row. dirty1 >> 9 & 112 moves actionCallback's bits 13-15 to bits 4-6,
            // the refresh callback's slot: 16384 >> 9 is 32.
            androidx.compose.material3.pulltorefresh.PullToRefreshKt.PullToRefreshBox(((ViewModelState) notifications.getValue()).refreshing, actionCallback, Paddings.padding(Sizes.fillMaxWidth(companion, 1.0f).then(new LayoutWeightElement(1.0f, true)), 12.0f, 0.0f, 2), null, null, null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(2147310489, true, new MyPageContent(viewModelState, isLoading, onMyOffersClick, onMyGroupsClick, onSwap, onMySocialsClick, onInvokeChat, onBack, (byte) 0), composer, 54), composer, dirty1 >> 9 & 112 | 1572864, 56);
            // Closes the column opened above, after both of its children.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // The restart lambda reruns ScreenLayout with the caller's original two flag words.
            updateScope.updateScope(new ScreenLayoutLambda(modifier, viewModelState, isLoading, notifications, userProfile, onMyOffersClick, onMyGroupsClick, onMySocialsClick, onBack, onSwap, onToChat, onInvokeChat, onRemoveChat, onOutside, actionCallback, changed, changed1));
        }
    }

    /**
     * With no parent, the node's own rectangle from 0,0 is returned. Its size is split into its high 32
     * bits (third value) and low 32 bits (fourth).
     */
    public static final Rect rootBounds(LayoutCoordinates layoutNode) {
        // With a parent, localBoundingBoxOf is called with clipBounds true, so the box is in the
        // parent's coordinate space, not the root's.
        LayoutCoordinates parent = layoutNode.getParentLayoutCoordinates();
        return parent != null ? parent.localBoundingBoxOf(layoutNode, true) : new Rect(0.0f, 0.0f, (int) (LayoutCoordinatesCalls.size(layoutNode) >> 32), (int) (LayoutCoordinatesCalls.size(layoutNode) & 0xffffffffL));
    }

    /**
     * Returns the bounds of coordinates in root space, turned into an axis-aligned box through
     * localToRoot. With clipBounds each edge is clamped to 0 through the root width or height. For
     * example, on a 100-wide root, left -5 becomes 0 and right 130 becomes 100.
     */
    public static final Rect boundingBox(LayoutCoordinates coordinates, boolean clipBounds) {
        // findRoot gives the topmost coordinates, so root's size supplies the width and height
        // used for clamping.
        LayoutCoordinates root = findRoot(coordinates);
        // The size long holds the width in its high 32 bits and the height in its low 32 bits;
        // each part is taken as an int and widened to float.
        float rootWidth = (int) (LayoutCoordinatesCalls.size(root) >> 32);
        float rootHeight = (int) (LayoutCoordinatesCalls.size(root) & 0xffffffffL);
        // bounds is in root's local space; clipBounds is forwarded here too, so the clamping below
        // acts on a box localBoundingBoxOf may already have clipped.
        Rect bounds = root.localBoundingBoxOf(coordinates, clipBounds);
        float left = bounds.getLeft();
        if (clipBounds) {
            if (left < 0.0f) {
                left = 0.0f;
            }
            // The lower bound is applied before the upper one, so with a root width of 0 every
            // left value ends as 0.
            if (left > rootWidth) {
                left = rootWidth;
            }
        }
        float top = bounds.getTop();
        if (clipBounds) {
            if (top < 0.0f) {
                top = 0.0f;
            }
            if (top > rootHeight) {
                top = rootHeight;
            }
        }
        float right = bounds.getRight();
        if (clipBounds) {
            if (right < 0.0f) {
                right = 0.0f;
            }
            if (right > rootWidth) {
                right = rootWidth;
            }
        }
        float bottom = bounds.getBottom();
        if (clipBounds) {
            if (bottom < 0.0f) {
                bottom = 0.0f;
            }
            if (bottom > rootHeight) {
                bottom = rootHeight;
            }
        }
        // A zero-width or zero-height box returns Rect.Zero without mapping, with or without clipping.
        if (left == right || top == bottom) {
            return Rect.Companion.getZero();
        }
        // map all four corners, since the transform may rotate the rectangle
        long topLeft = LayoutCoordinatesCalls.localToRoot(root, (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL);
        // Each corner is packed with x's float bits in the high 32 bits and y's in the low 32;
        // masking y with 0xffffffffL stops a negative int, such as the bits of a negative y, from
        // sign-extending over x.
        long topRight = LayoutCoordinatesCalls.localToRoot(root, (long) Float.floatToRawIntBits(right) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL);
        long bottomRight = LayoutCoordinatesCalls.localToRoot(root, (long) Float.floatToRawIntBits(right) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL);
        long bottomLeft = LayoutCoordinatesCalls.localToRoot(root, (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL);
        // Unpacking reverses that layout: shift right by 32 for x, mask the low 32 bits for y.
        float topLeftX = Float.intBitsToFloat((int) (topLeft >> 32));
        float topRightX = Float.intBitsToFloat((int) (topRight >> 32));
        float bottomLeftX = Float.intBitsToFloat((int) (bottomLeft >> 32));
        float bottomRightX = Float.intBitsToFloat((int) (bottomRight >> 32));
        // The result is the smallest axis-aligned box holding all four mapped corners; mapped x
        // values of 40, 60, 20 and 40 give minX 20 and maxX 60.
        float minX = Math.min(topLeftX, Math.min(topRightX, Math.min(bottomLeftX, bottomRightX)));
        float maxX = Math.max(topLeftX, Math.max(topRightX, Math.max(bottomLeftX, bottomRightX)));
        float topLeftY = Float.intBitsToFloat((int) (topLeft & 0xffffffffL));
        float topRightY = Float.intBitsToFloat((int) (topRight & 0xffffffffL));
        float bottomLeftY = Float.intBitsToFloat((int) (bottomLeft & 0xffffffffL));
        float bottomRightY = Float.intBitsToFloat((int) (bottomRight & 0xffffffffL));
        float minY = Math.min(topLeftY, Math.min(topRightY, Math.min(bottomLeftY, bottomRightY)));
        float maxY = Math.max(topLeftY, Math.max(topRightY, Math.max(bottomLeftY, bottomRightY)));
        return new Rect(minX, minY, maxX, maxY);
    }

    /**
     * Decodes the bytes from startIndex up to but not including endIndex as UTF-8. Each malformed,
     * overlong, surrogate or truncated sequence yields one U+FFFD, and decoding resumes after the
     * bytes that sequence consumed.
     */
    public static final String decodeUtf8(byte[] source, int startIndex, int endIndex) {
        // Rejects a negative start, an end past the array, or a start after the end; equal indices
        // pass and give an empty String.
        if (startIndex < 0 || endIndex > source.length || startIndex > endIndex) {
            StringBuilder builder = new StringBuilder("size=");
            builder.append(source.length).append(" beginIndex=").append(startIndex).append(" endIndex=");
            builder.append(endIndex);
            throw new ArrayIndexOutOfBoundsException(builder.toString());
        }
        // One char per input byte is enough: a sequence of n bytes writes at most one char, or two
        // for four bytes, never more than n.
        char[] chars = new char[endIndex - startIndex];
        int index = startIndex;
        int length = 0;
        while (index < endIndex) {
            byte b = source[index];
            // Java bytes are signed, so b >= 0 means 0x00 to 0x7F, a one-byte character.
            if (b >= 0) {
                // copy a run of ASCII bytes directly
                int next = length + 1;
                chars[length] = (char) b;
                index++;
                // The inner loop copies the rest of the ASCII run without going back to the outer
                // dispatch; next tracks the write position until a byte with the high bit set ends
                // the run.
                while (index < endIndex) {
                    byte b1 = source[index];
                    if (b1 < 0) {
                        break;
                    }
                    index++;
                    chars[next] = (char) b1;
                    next++;
                }
                length = next;
                continue;
            }
            // malformed or truncated sequences are replaced by U+FFFD
            int next;
            int consumed;
            // The shifts are arithmetic on a negative byte: b >> 5 is -2 only for 0xC0-0xDF, a
            // two-byte lead, for example 0xC3 (-61) >> 5 = -2. Likewise b >> 4 == -2 picks
            // 0xE0-0xEF and b >> 3 == -2 picks 0xF0-0xF7.
            if (b >> 5 != -2) {
                if (b >> 4 == -2) {
                    // three-byte sequence
                    int thirdIndex = index + 2;
                    // Fewer than three bytes remain. One U+FFFD is written, and it covers the
                    // second byte too when that byte is a continuation; for example E2 82 at the
                    // end of the range gives a single U+FFFD for both.
                    if (endIndex <= thirdIndex) {
                        next = length + 1;
                        chars[length] = '\ufffd';
                        int secondIndex = index + 1;
                        if (endIndex > secondIndex && (source[secondIndex] & 0xc0) == 128) {
                            consumed = 2;
                        } else {
                            consumed = 1;
                        }
                    } else {
                        byte b1 = source[index + 1];
                        // A continuation byte has the form 10xxxxxx, so masking it with 0xc0 must
                        // give 128.
                        if ((b1 & 0xc0) != 128) {
                            next = length + 1;
                            chars[length] = '\ufffd';
                            consumed = 1;
                        } else {
                            byte b2 = source[thirdIndex];
                            if ((b2 & 0xc0) != 128) {
                                next = length + 1;
                                chars[length] = '\ufffd';
                                consumed = 2;
                            } else {
                                // The XOR constant cancels the sign-extended bits and the fixed
                                // marker bits of all three bytes. For E2 82 AC: 0xFFFE2000 ^
                                // 0xFFFFE080 ^ 0xFFFFFFAC ^ 0xfffe1f80 = 0x20AC.
                                int codePoint = b << 12 ^ (b2 ^ 0xfffe1f80 ^ b1 << 6);
                                // Below 2048 the value fits in two bytes, so this three-byte form
                                // is overlong and rejected; 55296 to 57343 are surrogate code
                                // points and rejected as well. All three bytes are consumed either
                                // way.
                                if (codePoint < 2048) {
                                    next = length + 1;
                                    chars[length] = '\ufffd';
                                } else if (55296 <= codePoint && codePoint < 57344) {
                                    next = length + 1;
                                    chars[length] = '\ufffd';
                                } else {
                                    next = length + 1;
                                    chars[length] = (char) codePoint;
                                }
                                consumed = 3;
                            }
                        }
                    }
                    index += consumed;
                } else if (b >> 3 != -2) {
                    next = length + 1;
                    chars[length] = '\ufffd';
                    index++;
                } else {
                    // four-byte sequence
                    int fourthIndex = index + 3;
                    // With fewer than four bytes left, the leading continuation bytes are counted,
                    // so one U+FFFD covers the lead and up to two of them.
                    if (endIndex <= fourthIndex) {
                        next = length + 1;
                        chars[length] = '\ufffd';
                        int secondIndex = index + 1;
                        if (endIndex <= secondIndex || (source[secondIndex] & 0xc0) != 128) {
                            consumed = 1;
                        } else {
                            int thirdIndex = index + 2;
                            if (endIndex <= thirdIndex || (source[thirdIndex] & 0xc0) != 128) {
                                consumed = 2;
                            } else {
                                consumed = 3;
                            }
                        }
                    } else {
                        byte b1 = source[index + 1];
                        if ((b1 & 0xc0) != 128) {
                            next = length + 1;
                            chars[length] = '\ufffd';
                            consumed = 1;
                        } else {
                            byte b2 = source[index + 2];
                            if ((b2 & 0xc0) != 128) {
                                next = length + 1;
                                chars[length] = '\ufffd';
                                consumed = 2;
                            } else {
                                byte b3 = source[fourthIndex];
                                if ((b3 & 0xc0) == 128) {
                                    // The same XOR technique for four bytes. For F0 9F 98 80:
                                    // 0xFFC00000 ^ 0xFFF9F000 ^ 0xFFFFE600 ^ 0xFFFFFF80 ^ 0x381f80
                                    // = 0x1F600.
                                    int codePoint = b << 18 ^ (b3 ^ 0x381f80 ^ b2 << 6 ^ b1 << 12);
                                    // Values above 1114111 (0x10FFFF) are outside Unicode,
                                    // surrogates are rejected as before, and values under 65536
                                    // are overlong four-byte forms.
                                    if (codePoint > 1114111) {
                                        next = length + 1;
                                        chars[length] = '\ufffd';
                                    } else if (55296 <= codePoint && codePoint < 57344) {
                                        next = length + 1;
                                        chars[length] = '\ufffd';
                                    } else if (codePoint < 65536) {
                                        next = length + 1;
                                        chars[length] = '\ufffd';
                                    } else {
                                        if (codePoint != 65533) {
                                            // supplementary code point as a surrogate pair
                                            int lowIndex = length + 1;
                                            // The high surrogate is (cp >>> 10) + 55232 and the
                                            // low one is (cp & 0x3ff) + 56320; for 0x1F600 that
                                            // gives 125 + 55232 = 0xD83D and 0x200 + 56320 =
                                            // 0xDE00. length grows by 2 here, so next is then set
                                            // from it.
                                            chars[length] = (char) ((codePoint >>> 10) + 55232);
                                            length += 2;
                                            chars[lowIndex] = (char) ((codePoint & 0x3ff) + 56320);
                                        } else {
                                            chars[length] = '\ufffd';
                                            length++;
                                        }
                                        next = length;
                                    }
                                    consumed = 4;
                                } else {
                                    // The fourth byte is not a continuation: one U+FFFD covers the
                                    // first three bytes, and the fourth is read again as the start
                                    // of the next sequence.
                                    next = length + 1;
                                    chars[length] = '\ufffd';
                                    consumed = 3;
                                }
                            }
                        }
                    }
                    index += consumed;
                }
            } else {
                // two-byte sequence
                int secondIndex = index + 1;
                if (endIndex <= secondIndex) {
                    next = length + 1;
                    chars[length] = '\ufffd';
                    consumed = 1;
                } else {
                    byte b1 = source[secondIndex];
                    if ((b1 & 0xc0) != 128) {
                        next = length + 1;
                        chars[length] = '\ufffd';
                        consumed = 1;
                    } else {
                        // For C3 A9: 0xFFFFF0C0 ^ 0xFFFFFFA9 ^ 0xf80 = 0xE9; the constant cancels
                        // the sign-extension and marker bits.
                        int codePoint = b << 6 ^ (b1 ^ 0xf80);
                        // A result under 128 comes from the leads 0xC0 or 0xC1 and is an overlong
                        // ASCII form, so it is rejected, though both bytes are consumed.
                        if (codePoint < 128) {
                            next = length + 1;
                            chars[length] = '\ufffd';
                        } else {
                            chars[length] = (char) codePoint;
                            next = length + 1;
                        }
                        consumed = 2;
                    }
                }
                index += consumed;
            }
            // Every non-ASCII branch sets next, and this makes it the new output length.
            length = next;
        }
        // Only the first length chars are used; the array can be longer once multibyte input has
        // been decoded.
        return StringsKt.concatToString(chars, 0, length);
    }

    /**
     * Climbs getParentLayoutCoordinates() to the top node. If that top is a NodeCoordinator, it follows the wrappedBy chain and returns the
     * last node. A node with no parent is its own root.
     */
    public static final LayoutCoordinates findRoot(LayoutCoordinates coordinates) {
        LayoutCoordinates layoutNode = coordinates;
        // parent is read one step ahead of layoutNode, so when it turns null, top holds the
        // topmost coordinates.
        LayoutCoordinates parent = coordinates.getParentLayoutCoordinates();
        while (true) {
            LayoutCoordinates top = layoutNode;
            LayoutCoordinates it = parent;
            if (it != null) {
                layoutNode = it;
                parent = it.getParentLayoutCoordinates();
            } else {
                // walk up the lookahead chain when the root is a lookahead node
                NodeCoordinator lookahead = top instanceof NodeCoordinator ? (NodeCoordinator) top : null;
                if (lookahead == null) {
                    return top;
                }
                // getWrappedBy$ui is followed until it returns null, and the last coordinator
                // reached is returned; that is the top itself when it has no wrapper.
                NodeCoordinator next = lookahead.getWrappedBy$ui();
                while (true) {
                    NodeCoordinator it2 = next;
                    NodeCoordinator previous = lookahead;
                    if (it2 == null) {
                        return previous;
                    }
                    lookahead = it2;
                    next = it2.getWrappedBy$ui();
                }
            }
        }
    }
}
