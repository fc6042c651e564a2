package unnamed;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical;

import androidx.compose.ui.Alignment;

import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.res.StringResources_androidKt;


import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.Arrangement;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function5;
import androidx.compose.ui.focus.FocusManager;
import kotlin.Unit;
import android.content.Context;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.qiditech.maker.R;
import androidx.paging.compose.LazyPagingItems;
import androidx.paging.LoadState;

/**
 * Composable content bodies of several screens; {@link #tag} selects which one {@link #invoke} renders.
 */
public final class AppScreenLambda implements Function3 {

    /** Selects the screen body rendered by {@link #invoke}. */
    public final byte tag;

    /**
     * Meaning depends on tag: the version-tap action (0), the onState callback (1), the
     * register submit Function5 (2), the delete-account action (3) or the NotificationState (4). invoke casts
     * it to that type, so the constructor that sets tag must also set this.
     */
    public final Object callbackA;

    /**
     * Per tag: enables the tap gesture on the version text (0), is passed to each card (1), picks
     * the field style and colours (2), picks phone over email and is passed to the password action
     * (3), or is passed to the notification body (4).
     */
    public final boolean selected;

    /**
     * Per tag: a Context (0 and 4), the onSubscribe callback (1), the FocusManager (2) or the
     * UserInfo (3).
     */
    public final Object contextState;

    /**
     * An AppColors for every tag except 1, where it holds the paging LazyPagingItems instead.
     */
    public final Object theme;

    /**
     * Per tag: the check-update action (0), onTap (1), the countdown state (2), the account-chip
     * action (3) or the switch callback (4).
     */
    public final Object callbackB;

    /**
     * Per tag: the agreements state (0), the open-click content function (1), the agreement config
     * (2), the edit-password callback (3) or the NotifySettingList (4).
     */
    public final Object callbackC;

    /**
     * Per tag: the mutable agreement UI state (0), the ModelsUiState (1), the request-code
     * callback (2), the set-password action (3) or the permission-type state (4).
     */
    public final Object extraState;

    /**
     * Builds the account screen body (tag 3). Parameter names follow the field slots, not their
     * role in that screen.
     */
    public AppScreenLambda(AppColors theme, Function0 callbackA, boolean selected, UserInfo contextState, Function0 callbackB, Function1 callbackC, Function0 extraState) {
        this.tag = 0x03;
        this.theme = theme;
        this.callbackA = callbackA;
        this.selected = selected;
        this.contextState = contextState;
        this.callbackB = callbackB;
        this.callbackC = callbackC;
        this.extraState = extraState;
    }

    /**
     * Renders the body chosen by tag. arg0 is the scope or inner padding, arg1 the Composer, arg2
     * the change flags. The result is always Unit. Every case that does not skip opens a reusable
     * node and must close it with composer.endNode(). Each rememberedValue call reads the next
     * slot in order, so adding, removing or reordering remembered values inside a case shifts
     * every later slot.
     */
    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        final Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
        final Object empty = Composer.Companion.getEmpty();
        final Unit unit = Unit.INSTANCE;
        final Function0 nodeConstructor = ComposerUpdater.CONSTRUCTOR;
        final Object themeRef = this.theme;
        final Object extraRef = this.extraState;
        final Object contextRef = this.contextState;
        final Object callbackCRef = this.callbackC;
        final Object callbackBRef = this.callbackB;
        final Object callbackARef = this.callbackA;
        // Tag 4 is handled by the default branch. Any tag outside 0 to 3 is treated the same way
        // and will fail on its casts.
        switch (this.tag) {
            case 0: {
                final AppColors theme = (AppColors) themeRef;
                final Context context = (Context) contextRef;
                final Function0 versionTap = (Function0) callbackARef;
                final Function0 checkUpdate = (Function0) callbackBRef;
                final State agreements = (State) callbackCRef;
                final MutableState agreementUi = (MutableState) extraRef;
                final PaddingValues innerPadding = (PaddingValues) arg0;
                final Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                // When the caller gave no flags for innerPadding (bits 0x06 clear), compare it
                // here: 0x04 marks it changed and 0x02 marks it the same.
                if ((changed & 0x06) == 0) {
                    changed |= composer.changed(innerPadding) ? 0x04 : 0x02;
                }
                // Skip the whole body and keep its previous output when the flags say nothing
                // changed and bit 0x01 does not force execution.
                if (!(composer.shouldExecute((changed & 0x13) != 0x12, (changed & 0x01)))) {
                    composer.skipToGroupEnd();
                    break;
                }
                final Modifier columnModifier = Paddings.padding(Paddings.padding(Paddings.padding(Backgrounds.background(Sizes.fillMaxSize(), theme.surface, RectangleShapeKt.getRectangleShape()), innerPadding), 12.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 12.0f, 7);
                final MeasurePolicy policy = ColumnKt.columnMeasurePolicy(top, Alignment.Companion.getCenterHorizontally(), composer, 48);
                final int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                final CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                final Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                // Emits the column node: create it on first insertion, otherwise reuse the
                // existing one. Then set policy, locals, key hash and modifier. It is closed by
                // the composer.endNode() at the end of this case.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                ComposerUpdater.set(ComposerUpdater.SET_MEASURE_POLICY, composer, policy);
                ComposerUpdater.set(ComposerUpdater.SET_COMPOSITION_LOCALS, composer, locals);
                ComposerUpdater.set(ComposerUpdater.SET_COMPOSITE_KEY_HASH, composer, keyHash);
                ComposerUpdater.reconcile(composer);
                ComposerUpdater.set(ComposerUpdater.SET_MODIFIER, composer, materialized);
                final Painter painter = PainterResources_androidKt.painterResource(R.drawable.ic_logo_big, composer, 0);
                final Modifier modifierDefault = Modifier.Companion;
                ImageKt.Image(painter, null, Sizes.width(Paddings.padding(modifierDefault, 0.0f, 72.0f, 0.0f, 0.0f, 13), 90.0f), null, null, 0.0f, null, composer, 440, 120);
                final String versionLabel = StringResources_androidKt.stringResource(R.string.ui_version, composer, 0);
                // Shown when getPackageInfo throws or reports a null versionName.
                String versionName = "unknow";
                try {
                    final String installedVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                    if (installedVersion != null) {
                        versionName = installedVersion;
                    }
                } catch (Exception e) {
                    // keeps the placeholder when the package info is unavailable
                }
                // Label and version joined by one space, e.g. a label "Version" and versionName
                // "2.1.0" give "Version 2.1.0".
                final String version = versionLabel + " " + versionName;
                final long fontSize = TextUnits.sp(16);
                final long textColor = theme.text;
                final Modifier versionModifier = Paddings.padding(modifierDefault, 0.0f, 28.0f, 0.0f, 63.0f, 5);
                final Modifier versionTapModifier;
                // Both branches open a replace group, even the empty one, so toggling selected
                // swaps the group and does not misalign the slots that follow.
                if (this.selected) {
                    composer.startReplaceGroup(142910161);
                    final boolean tapChanged = composer.changed(versionTap);
                    Object tapHandler = composer.rememberedValue();
                    // The gesture handler is rebuilt only when versionTap changes identity.
                    // Otherwise the remembered one is reused, so the pointerInput modifier keeps
                    // its key.
                    if (tapChanged || tapHandler == empty) {
                        tapHandler = new TapGestureHandler(versionTap, (byte) 0);
                        composer.updateRememberedValue(tapHandler);
                    }
                    versionTapModifier = SuspendingPointerInputFilterKt.pointerInput(modifierDefault, unit, (PointerInputEventHandler) tapHandler);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(142932433);
                    composer.endReplaceGroup();
                    versionTapModifier = modifierDefault;
                }
                Texts.text(version, versionModifier.then(versionTapModifier), textColor, null, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262120);
                final boolean updateChanged = composer.changed(checkUpdate);
                Object cachedUpdate = composer.rememberedValue();
                // Wraps checkUpdate once and re-wraps it only when the action changes, so the chip
                // gets a stable callback.
                if (updateChanged || cachedUpdate == empty) {
                    cachedUpdate = new DelegatingTask(checkUpdate, (byte) 0);
                    composer.updateRememberedValue(cachedUpdate);
                }
                ComposeUiHelpers.ChipWithDefaults(R.string.my_check_update, null, null, null, new CheckableChipState(false, (Function0) cachedUpdate, 3), null, false, composer, 0, 110);
                SpacerKt.Spacer(Sizes.height(modifierDefault, 13.0f), composer, 0);
                // Both agreement links are built from the same agreements state. Each remembered
                // click handler is keyed on its resulting URL, so it is rebuilt whenever the URL
                // text changes.
                final String termsUrl = AgreementScreensKt.buildUrl("user-agreement", agreements, composer, 6);
                final boolean termsInvalid = composer.changed(termsUrl);
                Object cachedTerms = composer.rememberedValue();
                if (termsInvalid || cachedTerms == empty) {
                    cachedTerms = new AgreementLinkLambda(termsUrl, agreementUi, (byte) 0);
                    composer.updateRememberedValue(cachedTerms);
                }
                ComposeUiHelpers.ChipWithDefaults(R.string.ui_terms_txt, null, null, null, new CheckableChipState(false, (Function0) cachedTerms, 3), null, false, composer, 0, 110);
                SpacerKt.Spacer(Sizes.height(modifierDefault, 13.0f), composer, 0);
                final String privacyUrl = AgreementScreensKt.buildUrl("app/privacy-policy", agreements, composer, 6);
                final boolean privacyInvalid = composer.changed(privacyUrl);
                Object cachedPrivacy = composer.rememberedValue();
                if (privacyInvalid || cachedPrivacy == empty) {
                    cachedPrivacy = new AgreementLinkLambda(privacyUrl, agreementUi, (byte) 1);
                    composer.updateRememberedValue(cachedPrivacy);
                }
                ComposeUiHelpers.ChipWithDefaults(R.string.ui_privacy_txt, null, null, null, new CheckableChipState(false, (Function0) cachedPrivacy, 3), null, false, composer, 0, 110);
                // Closes the column node opened by startReusableNode above.
                composer.endNode();
                break;
            }
            case 1:
                // The Models tab's grid: its body stands in ModelsGridContent.
                return new ModelsGridContent((LazyPagingItems) themeRef, (Function1) contextRef, (Function1) callbackARef, (Function1) callbackBRef,
                        (Function3) callbackCRef, this.selected, (ModelsUiState) extraRef).invoke(arg0, arg1, arg2);
            case 2:
                // The registration form: its body stands in RegisterFormContent.
                return new RegisterFormContent((AppColors) themeRef, this.selected, (FocusManager) contextRef, (Function5) callbackARef,
                        (State) callbackCRef, (State) callbackBRef, (Function1) extraRef).invoke(arg0, arg1, arg2);
            case 3:
                // The account & safety page: its body stands in AccountSafetyContent.
                return new AccountSafetyContent((AppColors) themeRef, (Function0) callbackARef, this.selected, (UserInfo) contextRef,
                        (Function0) callbackBRef, (Function1) callbackCRef, (Function0) extraRef).invoke(arg0, arg1, arg2);
            default: {
                // Tag 4. The receiver in arg0 is not used by this body.
                final NotificationState notifyState = (NotificationState) callbackARef;
                final Function1 onSwitch = (Function1) callbackBRef;
                final NotifySettingList denyRoute = (NotifySettingList) callbackCRef;
                final Context targetContext = (Context) contextRef;
                final MutableState permissionType = (MutableState) extraRef;
                final AppColors theme = (AppColors) themeRef;
                final ScopeModifier scope = (ScopeModifier) arg0;
                final Composer composer = (Composer) arg1;
                final int changed = (Integer) arg2;
                // Skips only on the incoming flags and bit 0x01, because the receiver is not
                // compared.
                if (!(composer.shouldExecute((changed & 0x11) != 0x10, (changed & 0x01)))) {
                    composer.skipToGroupEnd();
                    break;
                }
                final Modifier modifierDefault = Modifier.Companion;
                final Modifier columnModifier = Sizes.fillMaxWidth(modifierDefault, 1.0f);
                final MeasurePolicy policy = ColumnKt.columnMeasurePolicy(top, Alignment.Companion.getStart(), composer, 0);
                final int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                final CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                final Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                ComposerUpdater.set(ComposerUpdater.SET_MEASURE_POLICY, composer, policy);
                ComposerUpdater.set(ComposerUpdater.SET_COMPOSITION_LOCALS, composer, locals);
                ComposerUpdater.set(ComposerUpdater.SET_COMPOSITE_KEY_HASH, composer, keyHash);
                ComposerUpdater.reconcile(composer);
                ComposerUpdater.set(ComposerUpdater.SET_MODIFIER, composer, materialized);
                Icons.horizontalDivider(Paddings.padding(modifierDefault, 14.0f, 0.0f, 2), 0.5f, Colors.copy(0.5f, Colors.BLACK), composer, 54, 0);
                // The chip's body is a remembered composable lambda holding every notification
                // input. The chip is shown in card mode.
                final ComposableLambdaImpl body = ComposableLambdaKt.rememberComposableLambda(-1360840250, true, new NotificationLambda(notifyState, this.selected, onSwitch, denyRoute, targetContext, permissionType, theme), composer, 54);
                ComposeUiHelpers.ChipWithDefaults(R.string.notification_allow_phone_notifications, null, null, CardMode.InCard, null, body, false, composer, 199680, 86);
                composer.endNode();
                break;
            }
        }
        return unit;
    }

    /**
     * Builds the about screen body (tag 0). Parameter names follow the field slots: callbackC
     * holds the agreements state and extraState the agreement UI state.
     */
    public AppScreenLambda(AppColors theme, Context context, boolean selected, Function0 callbackA, Function0 callbackB, State callbackC, MutableState extraState) {
        this.tag = 0x00;
        this.theme = theme;
        this.contextState = context;
        this.selected = selected;
        this.callbackA = callbackA;
        this.callbackB = callbackB;
        this.callbackC = callbackC;
        this.extraState = extraState;
    }

    /**
     * Builds the registration form body (tag 2). callbackC holds the agreement config and
     * callbackB the countdown state, as case 2 reads them.
     */
    public AppScreenLambda(AppColors theme, boolean selected, FocusManager viewState, Function5 actions, State callbackC, State callbackB, Function1 extraState) {
        this.tag = 0x02;
        this.theme = theme;
        this.selected = selected;
        this.contextState = viewState;
        this.callbackA = actions;
        this.callbackC = callbackC;
        this.callbackB = callbackB;
        this.extraState = extraState;
    }

    /**
     * Builds the models grid body (tag 1). Here theme holds the paging LazyPagingItems, not colours.
     */
    public AppScreenLambda(LazyPagingItems theme, Function1 contextState, Function1 callbackA, Function1 callbackB, Function3 callbackC, boolean selected, ModelsUiState extraState) {
        this.tag = 0x01;
        this.theme = theme;
        this.contextState = contextState;
        this.callbackA = callbackA;
        this.callbackB = callbackB;
        this.callbackC = callbackC;
        this.selected = selected;
        this.extraState = extraState;
    }

    /**
     * Builds the notification settings body (tag 4), which invoke reaches through its default
     * branch.
     */
    public AppScreenLambda(NotificationState callbackA, boolean selected, Function1 callbackB, NotifySettingList callbackC, Context contextState, MutableState extraState, AppColors theme) {
        this.tag = 0x04;
        this.callbackA = callbackA;
        this.selected = selected;
        this.callbackB = callbackB;
        this.callbackC = callbackC;
        this.contextState = contextState;
        this.extraState = extraState;
        this.theme = theme;
    }
}
