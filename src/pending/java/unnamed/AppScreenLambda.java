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
     * LoginActions (2), the delete-account action (3) or the NotificationState (4). invoke casts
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
     * Per tag: a Context (0 and 4), the onSubscribe callback (1), the LoginViewState (2) or the
     * SyncRequest (3).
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
    public AppScreenLambda(AppColors theme, Function0 callbackA, boolean selected, SyncRequest contextState, Function0 callbackB, Function1 callbackC, Function0 extraState) {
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
            case 2: {
                final AppColors theme = (AppColors) themeRef;
                final LoginViewState viewState = (LoginViewState) contextRef;
                final LoginActions actions = (LoginActions) callbackARef;
                final State agreementConfig = (State) callbackCRef;
                final State countdown = (State) callbackBRef;
                final Function1 onRequestCode = (Function1) extraRef;
                final PaddingValues innerPadding = (PaddingValues) arg0;
                final Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if ((changed & 0x06) == 0) {
                    changed |= composer.changed(innerPadding) ? 0x04 : 0x02;
                }
                if (!(composer.shouldExecute((changed & 0x13) != 0x12, (changed & 0x01)))) {
                    composer.skipToGroupEnd();
                    break;
                }
                // Five independent text states: email, code, nickname, password and the repeated
                // password. Their order must stay fixed because each one takes its own remembered
                // slot.
                final TextFieldState email = TextFieldStateCalls.rememberTextFieldState(0, 3, composer, null);
                final TextFieldState code = TextFieldStateCalls.rememberTextFieldState(0, 3, composer, null);
                final TextFieldState nickname = TextFieldStateCalls.rememberTextFieldState(0, 3, composer, null);
                final TextFieldState password = TextFieldStateCalls.rememberTextFieldState(0, 3, composer, null);
                final TextFieldState passwordAgain = TextFieldStateCalls.rememberTextFieldState(0, 3, composer, null);
                // The empty key array means the saved visibility flag is never reset by key
                // changes, only restored from saved state. The initializer itself is remembered
                // once.
                final Object[] passwordVisibleKeys = new Object[0];
                Object passwordVisibleInit = composer.rememberedValue();
                if (passwordVisibleInit == empty) {
                    passwordVisibleInit = new SaveableStateInits((byte) 19);
                    composer.updateRememberedValue(passwordVisibleInit);
                }
                final MutableState passwordVisible = (MutableState) RememberSaveableKt.rememberSaveable(passwordVisibleKeys, (Function0) passwordVisibleInit, composer, 48);
                final Object[] passwordAgainVisibleKeys = new Object[0];
                Object passwordAgainVisibleInit = composer.rememberedValue();
                if (passwordAgainVisibleInit == empty) {
                    passwordAgainVisibleInit = new SaveableStateInits((byte) 17);
                    composer.updateRememberedValue(passwordAgainVisibleInit);
                }
                final MutableState passwordAgainVisible = (MutableState) RememberSaveableKt.rememberSaveable(passwordAgainVisibleKeys, (Function0) passwordAgainVisibleInit, composer, 48);
                final Object[] agreementKeys = new Object[0];
                Object agreementInit = composer.rememberedValue();
                if (agreementInit == empty) {
                    agreementInit = new SaveableStateInits((byte) 18);
                    composer.updateRememberedValue(agreementInit);
                }
                final MutableState agreementChecked = (MutableState) RememberSaveableKt.rememberSaveable(agreementKeys, (Function0) agreementInit, composer, 48);
                // The derived states are created once and never re-keyed, so they keep reading the
                // text states captured on the first composition.
                Object emailValidRef = composer.rememberedValue();
                if (emailValidRef == empty) {
                    emailValidRef = SnapshotStateKt.derivedStateOf(new DerivedLambda(email, (byte) 9));
                    composer.updateRememberedValue(emailValidRef);
                }
                final State emailValid = (State) emailValidRef;
                Object fieldsFilledRef = composer.rememberedValue();
                if (fieldsFilledRef == empty) {
                    // True per its lambda over password, passwordAgain, nickname and code. Email
                    // is checked separately by emailValid.
                    fieldsFilledRef = SnapshotStateKt.derivedStateOf(new CombinedStateLambda(password, passwordAgain, nickname, code, (byte) 14));
                    composer.updateRememberedValue(fieldsFilledRef);
                }
                final State fieldsFilled = (State) fieldsFilledRef;
                // The column scrolls vertically, so the long form stays reachable when the
                // keyboard or a small screen reduces the height.
                final Modifier columnModifier = ScrollKt.verticalScroll(Paddings.padding(Paddings.padding(Backgrounds.background(Sizes.fillMaxSize(), theme.surface, RectangleShapeKt.getRectangleShape()), innerPadding), 12.0f, 0.0f, 2), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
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
                final String title = StringResources_androidKt.stringResource(R.string.user_welcome_title, new Object[]{StringResources_androidKt.stringResource(R.string.app_name, composer, 0)}, composer, 0);
                final long fontSize = TextUnits.sp(18);
                final long textColor = theme.text;
                final Modifier modifierDefault = Modifier.Companion;
                Texts.text(title, Paddings.padding(modifierDefault, 0.0f, 10.0f, 0.0f, 15.0f, 5), textColor, null, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24624, 0, 262120);
                final Modifier fieldModifier = Sizes.height(Sizes.fillMaxWidth(modifierDefault, 1.0f), 48.0f);
                final boolean selected = this.selected;
                // When selected the fields use the rounded variant with the accent fill and gray
                // text. Otherwise they use the outline variant with a gray fill and the theme text
                // colour.
                final TextFieldVariant variant = selected ? TextFieldVariant.Rounded : TextFieldVariant.Outline;
                final long fieldColor = selected ? theme.accent : Colors.GRAY;
                final long fieldTextColor = selected ? Colors.GRAY : theme.text;
                Object emailFocus = composer.rememberedValue();
                if (emailFocus == empty) {
                    emailFocus = new RegisterFieldSemantics((byte) 6);
                    composer.updateRememberedValue(emailFocus);
                }
                final Modifier emailModifier = SemanticsModifierKt.semantics(fieldModifier, false, (Function1) emailFocus);
                final String emailHint = StringResources_androidKt.stringResource(R.string.user_email_tip, composer, 0);
                // Each field's change callback is keyed on the viewState instance, so a new view
                // state object rebuilds all four callbacks.
                final boolean emailChanged = composer.changedInstance(viewState);
                Object onEmailChange = composer.rememberedValue();
                if (emailChanged || onEmailChange == empty) {
                    onEmailChange = new FieldCallback(viewState, (byte) 1);
                    composer.updateRememberedValue(onEmailChange);
                }
                ComposeTextDefaults.LinkText(email, emailModifier, variant, null, emailHint, false, 0, fieldColor, fieldTextColor, 0.0f, null, 6, 6, false, (Function0) onEmailChange, null, null, null, null, false, null, null, null, composer, 0, 432, 0, 8365672);
                SpacerKt.Spacer(Sizes.height(modifierDefault, 14.0f), composer, 0);
                final String codeHint = StringResources_androidKt.stringResource(R.string.user_input_code, composer, 0);
                final boolean codeChanged = composer.changedInstance(viewState);
                Object onCodeChange = composer.rememberedValue();
                if (codeChanged || onCodeChange == empty) {
                    onCodeChange = new FieldCallback(viewState, (byte) 2);
                    composer.updateRememberedValue(onCodeChange);
                }
                // The code field carries a trailing slot that receives the countdown, the
                // request-code callback and the email with its validity. This lets the request
                // control depend on the entered email.
                ComposeTextDefaults.LinkText(code, fieldModifier, variant, null, codeHint, false, 0, fieldColor, fieldTextColor, 0.0f, null, 3, 6, false, (Function0) onCodeChange, null, null, ComposableLambdaKt.rememberComposableLambda(-1236197200, true, new CodeSendTrailing(countdown, onRequestCode, email, emailValid, (byte) 1), composer, 54), null, false, null, null, null, composer, 48, 12583344, 0, 8234600);
                SpacerKt.Spacer(Sizes.height(modifierDefault, 14.0f), composer, 0);
                Object nicknameFocus = composer.rememberedValue();
                if (nicknameFocus == empty) {
                    nicknameFocus = new RegisterFieldSemantics((byte) 7);
                    composer.updateRememberedValue(nicknameFocus);
                }
                final Modifier nicknameModifier = SemanticsModifierKt.semantics(fieldModifier, false, (Function1) nicknameFocus);
                final String nicknameHint = StringResources_androidKt.stringResource(R.string.user_input_nickname, composer, 0);
                final boolean nicknameChanged = composer.changedInstance(viewState);
                Object onNicknameChange = composer.rememberedValue();
                if (nicknameChanged || onNicknameChange == empty) {
                    onNicknameChange = new FieldCallback(viewState, (byte) 3);
                    composer.updateRememberedValue(onNicknameChange);
                }
                ComposeTextDefaults.LinkText(nickname, nicknameModifier, variant, null, nicknameHint, false, 0, fieldColor, fieldTextColor, 0.0f, null, 0, 6, false, (Function0) onNicknameChange, null, null, null, null, false, null, null, null, composer, 0, 384, 0, 8367720);
                SpacerKt.Spacer(Sizes.height(modifierDefault, 14.0f), composer, 0);
                final boolean showPassword = (Boolean) passwordVisible.getValue();
                Object passwordFocus = composer.rememberedValue();
                if (passwordFocus == empty) {
                    passwordFocus = new RegisterFieldSemantics((byte) 8);
                    composer.updateRememberedValue(passwordFocus);
                }
                final Modifier passwordModifier = SemanticsModifierKt.semantics(fieldModifier, false, (Function1) passwordFocus);
                final String passwordHint = StringResources_androidKt.stringResource(R.string.user_input_pwd, composer, 0);
                final boolean passwordChanged = composer.changedInstance(viewState);
                Object onPasswordChange = composer.rememberedValue();
                if (passwordChanged || onPasswordChange == empty) {
                    onPasswordChange = new FieldCallback(viewState, (byte) 4);
                    composer.updateRememberedValue(onPasswordChange);
                }
                ComposeTextDefaults.LinkTextWithIcon(password, showPassword, passwordModifier, variant, null, passwordHint, fieldColor, fieldTextColor, 0.0f, null, 6, (Function0) onPasswordChange, ComposableLambdaKt.rememberComposableLambda(254473645, true, new VisibilityIcon(passwordVisible, (byte) 7), composer, 54), composer, 0, 21264);
                SpacerKt.Spacer(Sizes.height(modifierDefault, 14.0f), composer, 0);
                // Computed before the repeated-password field because both that field's done
                // action and the confirm button use it.
                final boolean canSubmit = (Boolean) emailValid.getValue() && (Boolean) fieldsFilled.getValue();
                final boolean showPasswordAgain = (Boolean) passwordAgainVisible.getValue();
                Object passwordAgainFocus = composer.rememberedValue();
                if (passwordAgainFocus == empty) {
                    passwordAgainFocus = new RegisterFieldSemantics((byte) 5);
                    composer.updateRememberedValue(passwordAgainFocus);
                }
                final Modifier passwordAgainModifier = SemanticsModifierKt.semantics(fieldModifier, false, (Function1) passwordAgainFocus);
                final String passwordAgainHint = StringResources_androidKt.stringResource(R.string.user_input_pwd_again, composer, 0);
                // The done action captures canSubmit by value, so it must be rebuilt when
                // canSubmit flips as well as when any input or actions changes.
                final boolean submitChanged = composer.changed(canSubmit) | composer.changed(actions) | composer.changed(email) | composer.changed(code) | composer.changed(nickname) | composer.changed(password) | composer.changed(passwordAgain);
                Object onPasswordAgainDone = composer.rememberedValue();
                if (submitChanged || onPasswordAgainDone == empty) {
                    onPasswordAgainDone = new NextFieldLambda(canSubmit, actions, email, code, nickname, password, passwordAgain);
                    composer.updateRememberedValue(onPasswordAgainDone);
                }
                ComposeTextDefaults.LinkTextWithIcon(passwordAgain, showPasswordAgain, passwordAgainModifier, variant, null, passwordAgainHint, fieldColor, fieldTextColor, 0.0f, null, 7, (Function0) onPasswordAgainDone, ComposableLambdaKt.rememberComposableLambda(-594309802, true, new VisibilityIcon(passwordAgainVisible, (byte) 8), composer, 54), composer, 0, 21264);
                final boolean agreed = (Boolean) agreementChecked.getValue();
                final Modifier checkboxModifier = Paddings.padding(Sizes.fillMaxWidth(modifierDefault, 1.0f), 10.0f, 15.0f, 0.0f, 0.0f, 12);
                final boolean agreementChanged = composer.changed(agreementChecked);
                Object onAgreeChange = composer.rememberedValue();
                if (agreementChanged || onAgreeChange == empty) {
                    onAgreeChange = new CheckedStateSetter(agreementChecked, (byte) 20);
                    composer.updateRememberedValue(onAgreeChange);
                }
                AgreementScreensKt.AgreementCheckbox(agreed, agreementConfig, checkboxModifier, (Function1) onAgreeChange, composer, 0);
                final Modifier confirmModifier = Paddings.padding(Sizes.fillMaxWidth(modifierDefault, 1.0f), 0.0f, 24.0f, 0.0f, 0.0f, 13);
                final String confirmLabel = StringResources_androidKt.stringResource(R.string.confirm, composer, 0);
                // Not keyed on canSubmit: the confirm action does not capture it. canSubmit is
                // passed to the button separately.
                final boolean confirmChanged = composer.changed(actions) | composer.changed(email) | composer.changed(code) | composer.changed(nickname) | composer.changed(password) | composer.changed(passwordAgain);
                Object onConfirm = composer.rememberedValue();
                if (confirmChanged || onConfirm == empty) {
                    onConfirm = new ConfirmLambda(actions, email, code, nickname, password, passwordAgain, (byte) 2);
                    composer.updateRememberedValue(onConfirm);
                }
                AppButtons.button(6, 504, 0L, 0L, 0L, (Function0) onConfirm, composer, confirmModifier, null, null, confirmLabel, canSubmit);
                composer.endNode();
                break;
            }
            case 3: {
                final AppColors theme = (AppColors) themeRef;
                final Function0 onDeleteAccount = (Function0) callbackARef;
                final SyncRequest request = (SyncRequest) contextRef;
                final Function0 onAccountClick = (Function0) callbackBRef;
                final Function1 onEditPassword = (Function1) callbackCRef;
                final Function0 onSetPassword = (Function0) extraRef;
                final PaddingValues innerPadding = (PaddingValues) arg0;
                final Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if ((changed & 0x06) == 0) {
                    changed |= composer.changed(innerPadding) ? 0x04 : 0x02;
                }
                if (!(composer.shouldExecute((changed & 0x13) != 0x12, (changed & 0x01)))) {
                    composer.skipToGroupEnd();
                    break;
                }
                // Dialog visibility starts false on first composition. It is remembered without
                // saving, so it resets to false if this composition is recreated.
                Object deleteDialogRef = composer.rememberedValue();
                if (deleteDialogRef == empty) {
                    deleteDialogRef = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                    composer.updateRememberedValue(deleteDialogRef);
                }
                final MutableState showDeleteDialog = (MutableState) deleteDialogRef;
                final Modifier columnModifier = Paddings.padding(Paddings.padding(Paddings.padding(Backgrounds.background(Sizes.fillMaxSize(), theme.surface, RectangleShapeKt.getRectangleShape()), innerPadding), 12.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 12.0f, 7);
                // Children are spaced 13 dp apart by the arrangement rather than by explicit
                // spacers.
                final MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangements.spacedBy(13.0f), Alignment.Companion.getStart(), composer, 6);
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
                final boolean selectedState = this.selected;
                // Selected shows the request's phone on the account chip; otherwise its email.
                final String selector = selectedState ? request.phone : request.email;
                final boolean accountChanged = composer.changed(onAccountClick);
                Object accountAction = composer.rememberedValue();
                if (accountChanged || accountAction == empty) {
                    accountAction = new DelegatingTask(onAccountClick, (byte) 21);
                    composer.updateRememberedValue(accountAction);
                }
                ComposeUiHelpers.ChipWithDefaults(R.string.account, selector, null, null, new CheckableChipState(false, (Function0) accountAction, 3), null, false, composer, 0, 108);
                // Rebuilt when selected, either password callback, or the request instance
                // changes, since all four are captured by the action.
                final boolean passwordChanged = composer.changed(selectedState) | composer.changed(onEditPassword) | composer.changedInstance(request) | composer.changed(onSetPassword);
                Object passwordAction = composer.rememberedValue();
                if (passwordChanged || passwordAction == empty) {
                    passwordAction = new DeferredActionBlock(selectedState, onEditPassword, request, onSetPassword);
                    composer.updateRememberedValue(passwordAction);
                }
                ComposeUiHelpers.ChipWithDefaults(R.string.edit_pwd, null, null, null, new CheckableChipState(false, (Function0) passwordAction, 3), null, false, composer, 0, 110);
                // The weighted spacer takes the remaining height, pushing the delete button to the
                // bottom of the column.
                SpacerKt.Spacer(new LayoutWeightElement(1.0f, true), composer, 0);
                final Modifier deleteModifier = Paddings.padding(Sizes.fillMaxWidth(Modifier.Companion, 1.0f), 0.0f, 0.0f, 0.0f, 57.0f, 7);
                final String deleteLabel = StringResources_androidKt.stringResource(R.string.user_delete_account, composer, 0);
                final long deleteColor = theme.alert;
                Object onDeleteClick = composer.rememberedValue();
                // Created only once: showDeleteDialog is the same remembered state on every pass,
                // so no key is needed.
                if (onDeleteClick == empty) {
                    onDeleteClick = new StateAction(showDeleteDialog, (byte) 24);
                    composer.updateRememberedValue(onDeleteClick);
                }
                AppButtons.button(805306374, 500, deleteColor, 0L, 0L, (Function0) onDeleteClick, composer, deleteModifier, null, null, deleteLabel, false);
                // The column closes before the dialog, so the dialog is emitted outside the
                // column's layout.
                composer.endNode();
                // The empty else group keeps the slot structure aligned when the dialog appears or
                // disappears.
                if ((Boolean) showDeleteDialog.getValue()) {
                    composer.startReplaceGroup(2121960889);
                    final String warningText = StringResources_androidKt.stringResource(R.string.user_delete_confirm, composer, 0);
                    final boolean deleteChanged = composer.changed(onDeleteAccount);
                    Object onDeleteConfirm = composer.rememberedValue();
                    // Rebuilt when onDeleteAccount changes, because the confirm handler captures
                    // it together with the dialog state.
                    if (deleteChanged || onDeleteConfirm == empty) {
                        onDeleteConfirm = new DeleteConfirmLambda(onDeleteAccount, showDeleteDialog, (byte) 2);
                        composer.updateRememberedValue(onDeleteConfirm);
                    }
                    ConfirmDialogs.confirmDialog(warningText, null, null, false, (Function1) onDeleteConfirm, composer, 0, 14);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1356418427);
                    composer.endReplaceGroup();
                }
                break;
            }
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
    public AppScreenLambda(AppColors theme, boolean selected, LoginViewState viewState, LoginActions actions, State callbackC, State callbackB, Function1 extraState) {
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
