/*
 * Draws the registration form and wires its state: five remembered text states and three saveable
 * toggles feed two derived checks, and together these make canSubmit. canSubmit and the captured
 * texts go into the submit actions that call the injected Function5. invoke runs as the body of a
 * padded content lambda. It emits a single column node by hand, from startReusableNode to endNode,
 * and every field, spacer, checkbox and button in between becomes its child. Callbacks and lambdas
 * are cached in composer slots and rebuilt only when the values they capture change, so the order
 * of remember calls has to stay fixed between compositions.
 */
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
 * The registration form: a scrolling column with the welcome title, the e-mail field,
 * the code field with its send-code trailing control, nickname, password and repeated password
 * (each with a visibility toggle), the agreement checkbox and the confirm button, enabled once the
 * e-mail is valid and the other fields are filled. The first commit holds it as tag 2 of the
 * AppScreenLambda group; the body is that tag's, moved here, and tag 2 hands over to this class.
 */
public final class RegisterFormContent implements Function3 {
    /**
     * Supplies the surface colour, text colour and the accent used for fields in the selected
     * variant.
     */
    public final AppColors theme;
    /**
     * Chooses the field variant and colours for all five fields at once.
     */
    public final boolean selected;
    /**
     * Read as viewState below; all four focus-moving callbacks capture it, so a new instance
     * rebuilds them.
     */
    public final FocusManager focusManager;
    /**
     * Handed to both RegisterSubmit actions together with the five text states.
     */
    public final Function5 actions;
    /** The agreement config, read by the agreement checkbox. */
    public final State agreementConfig;
    /** The send-code countdown. */
    public final State countdown;
    /** Requests a code for the entered e-mail. */
    public final Function1 onRequestCode;

    /**
     * Only stores references; State values are read during composition, not here.
     */
    public RegisterFormContent(AppColors theme, boolean selected, FocusManager focusManager, Function5 actions, State agreementConfig, State countdown, Function1 onRequestCode) {
        this.theme = theme;
        this.selected = selected;
        this.focusManager = focusManager;
        this.actions = actions;
        this.agreementConfig = agreementConfig;
        this.countdown = countdown;
        this.onRequestCode = onRequestCode;
    }

    /**
     * Arguments are the scaffold's PaddingValues, the Composer and the changed-bits Integer, in
     * that order; the casts throw if a caller passes others.
     */
    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        final Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
        final Object empty = Composer.Companion.getEmpty();
        final Unit unit = Unit.INSTANCE;
        final Function0 nodeConstructor = ComposerUpdater.CONSTRUCTOR;
        final Object themeRef = this.theme;
        final Object extraRef = this.onRequestCode;
        final Object contextRef = this.focusManager;
        final Object callbackCRef = this.agreementConfig;
        final Object callbackBRef = this.countdown;
        final Object callbackARef = this.actions;
            final AppColors theme = (AppColors) themeRef;
            final FocusManager viewState = (FocusManager) contextRef;
            final Function5 actions = (Function5) callbackARef;
            final State agreementConfig = (State) callbackCRef;
            final State countdown = (State) callbackBRef;
            final Function1 onRequestCode = (Function1) extraRef;
            final PaddingValues innerPadding = (PaddingValues) arg0;
            final Composer composer = (Composer) arg1;
            int changed = (Integer) arg2;
            // When the caller left innerPadding's bits unset, composer.changed decides them: 0x04
            // marks it different, 0x02 the same.
            if ((changed & 0x06) == 0) {
                changed |= composer.changed(innerPadding) ? 0x04 : 0x02;
            }
            // If the bits allow skipping and the composer agrees, the previous output stays and
            // nothing below runs, including the remember calls.
            if (!(composer.shouldExecute((changed & 0x13) != 0x12, (changed & 0x01)))) {
                composer.skipToGroupEnd();
                return unit;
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
            // The initializer object is cached in its own slot so rememberSaveable gets the same
            // Function0 each time; bytes 19, 17 and 18 select the three initializers.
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
                // Wraps the email check in derivedStateOf, so readers of emailValid recompose only
                // when the check's result changes, not on every keystroke.
                emailValidRef = SnapshotStateKt.derivedStateOf(new AccountInputCheck(email, (byte) 9));
                composer.updateRememberedValue(emailValidRef);
            }
            final State emailValid = (State) emailValidRef;
            Object fieldsFilledRef = composer.rememberedValue();
            if (fieldsFilledRef == empty) {
                // True per its lambda over password, passwordAgain, nickname and code. Email
                // is checked separately by emailValid.
                fieldsFilledRef = SnapshotStateKt.derivedStateOf(new RegisterFormCheck(password, passwordAgain, nickname, code, (byte) 14));
                composer.updateRememberedValue(fieldsFilledRef);
            }
            final State fieldsFilled = (State) fieldsFilledRef;
            // The column scrolls vertically, so the long form stays reachable when the
            // keyboard or a small screen reduces the height.
            final Modifier columnModifier = ScrollKt.verticalScroll(Paddings.padding(Paddings.padding(Backgrounds.background(Sizes.fillMaxSize(), theme.surface, RectangleShapeKt.getRectangleShape()), innerPadding), 12.0f, 0.0f, 2), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
            // Children stack from the top and align to the start edge.
            final MeasurePolicy policy = ColumnKt.columnMeasurePolicy(top, Alignment.Companion.getStart(), composer, 0);
            // Gives the node its composite key hash, which saveable state below is keyed by.
            final int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            final CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            final Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            // Opens the column node: a new one on first insertion, the existing one when
            // recomposing. It must be closed by endNode at the end, or the composer's node tree
            // goes out of balance.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            // Policy, locals and key hash are applied before reconcile, and the modifier after it.
            ComposerUpdater.set(ComposerUpdater.SET_MEASURE_POLICY, composer, policy);
            ComposerUpdater.set(ComposerUpdater.SET_COMPOSITION_LOCALS, composer, locals);
            ComposerUpdater.set(ComposerUpdater.SET_COMPOSITE_KEY_HASH, composer, keyHash);
            ComposerUpdater.reconcile(composer);
            ComposerUpdater.set(ComposerUpdater.SET_MODIFIER, composer, materialized);
            // The welcome title takes the app name as its format argument, so both strings are
            // looked up each composition.
            final String title = StringResources_androidKt.stringResource(R.string.user_welcome_title, new Object[]{StringResources_androidKt.stringResource(R.string.app_name, composer, 0)}, composer, 0);
            final long fontSize = TextUnits.sp(18);
            final long textColor = theme.text;
            final Modifier modifierDefault = Modifier.Companion;
            // Padding is 10 on top and 15 below the title, in the theme text colour at 18 sp.
            Texts.text(title, Paddings.padding(modifierDefault, 0.0f, 10.0f, 0.0f, 15.0f, 5), textColor, null, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24624, 0, 262120);
            // Each of the five fields shares this full-width, 48-high modifier; the email,
            // nickname and password fields add their own semantics on top.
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
                // Semantics blocks are cached with no key, so bytes 6, 7, 8 and 5 each keep their
                // first instance for the life of the slot.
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
                onEmailChange = new MoveFocusNextAction(viewState, (byte) 1);
                composer.updateRememberedValue(onEmailChange);
            }
            // The email field's action is the remembered focus mover; it has no trailing slot.
            ComposeTextDefaults.LinkText(email, emailModifier, variant, null, emailHint, false, 0, fieldColor, fieldTextColor, 0.0f, null, 6, 6, false, (Function0) onEmailChange, null, null, null, null, false, null, null, null, composer, 0, 432, 0, 8365672);
            SpacerKt.Spacer(Sizes.height(modifierDefault, 14.0f), composer, 0);
            final String codeHint = StringResources_androidKt.stringResource(R.string.user_input_code, composer, 0);
            final boolean codeChanged = composer.changedInstance(viewState);
            Object onCodeChange = composer.rememberedValue();
            if (codeChanged || onCodeChange == empty) {
                onCodeChange = new MoveFocusNextAction(viewState, (byte) 2);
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
                onNicknameChange = new MoveFocusNextAction(viewState, (byte) 3);
                composer.updateRememberedValue(onNicknameChange);
            }
            ComposeTextDefaults.LinkText(nickname, nicknameModifier, variant, null, nicknameHint, false, 0, fieldColor, fieldTextColor, 0.0f, null, 0, 6, false, (Function0) onNicknameChange, null, null, null, null, false, null, null, null, composer, 0, 384, 0, 8367720);
            SpacerKt.Spacer(Sizes.height(modifierDefault, 14.0f), composer, 0);
            // Reading the toggle here makes this scope recompose when the visibility icon flips
            // it.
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
                onPasswordChange = new MoveFocusNextAction(viewState, (byte) 4);
                composer.updateRememberedValue(onPasswordChange);
            }
            // VisibilityIcon (byte 7) writes passwordVisible, which feeds showPassword on the next
            // pass.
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
                // This constructor captures canSubmit, so the keyboard done action on the repeated
                // password can only submit when the form is complete.
                onPasswordAgainDone = new RegisterSubmit(canSubmit, actions, email, code, nickname, password, passwordAgain);
                composer.updateRememberedValue(onPasswordAgainDone);
            }
            // Byte 8 makes this icon write the repeated password's own toggle, independent of the
            // first one.
            ComposeTextDefaults.LinkTextWithIcon(passwordAgain, showPasswordAgain, passwordAgainModifier, variant, null, passwordAgainHint, fieldColor, fieldTextColor, 0.0f, null, 7, (Function0) onPasswordAgainDone, ComposableLambdaKt.rememberComposableLambda(-594309802, true, new VisibilityIcon(passwordAgainVisible, (byte) 8), composer, 54), composer, 0, 21264);
            // The agreement value is only shown and toggled here; canSubmit is computed without
            // it.
            final boolean agreed = (Boolean) agreementChecked.getValue();
            final Modifier checkboxModifier = Paddings.padding(Sizes.fillMaxWidth(modifierDefault, 1.0f), 10.0f, 15.0f, 0.0f, 0.0f, 12);
            final boolean agreementChanged = composer.changed(agreementChecked);
            Object onAgreeChange = composer.rememberedValue();
            if (agreementChanged || onAgreeChange == empty) {
                // Rebuilt only when a different agreementChecked state object arrives; byte 20
                // selects the setter that writes into it.
                onAgreeChange = new CheckedStateSetter(agreementChecked, (byte) 20);
                composer.updateRememberedValue(onAgreeChange);
            }
            // The config is passed as a State object, so the checkbox reads its current value
            // itself.
            AgreementScreensKt.AgreementCheckbox(agreed, agreementConfig, checkboxModifier, (Function1) onAgreeChange, composer, 0);
            final Modifier confirmModifier = Paddings.padding(Sizes.fillMaxWidth(modifierDefault, 1.0f), 0.0f, 24.0f, 0.0f, 0.0f, 13);
            final String confirmLabel = StringResources_androidKt.stringResource(R.string.confirm, composer, 0);
            // Not keyed on canSubmit: the confirm action does not capture it. canSubmit is
            // passed to the button separately.
            final boolean confirmChanged = composer.changed(actions) | composer.changed(email) | composer.changed(code) | composer.changed(nickname) | composer.changed(password) | composer.changed(passwordAgain);
            Object onConfirm = composer.rememberedValue();
            if (confirmChanged || onConfirm == empty) {
                // Kind 2 builds the submit without canSubmit; gating is left to the enabled flag
                // passed to the button.
                onConfirm = new RegisterSubmit(actions, email, code, nickname, password, passwordAgain, (byte) 2);
                composer.updateRememberedValue(onConfirm);
            }
            // canSubmit is the last argument, so the button's state follows emailValid and
            // fieldsFilled on each recomposition.
            PrimaryButton.show(6, 504, 0L, 0L, 0L, (Function0) onConfirm, composer, confirmModifier, null, null, confirmLabel, canSubmit);
            // Closes the column opened by startReusableNode; every element emitted since then is
            // its child.
            composer.endNode();
            return unit;
    }
}
