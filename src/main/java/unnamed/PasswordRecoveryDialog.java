/*
 * Composable content lambda with two modes chosen by kind: a password recovery or update form laid
 * out under a padding receiver, or an animated status footer inside a column. Each constructor
 * fixes kind and stores its arguments in the same generic fields, which invoke casts back
 * according to kind. The form remembers three text field states, a saved visibility flag and two
 * derived validity checks, builds its column node by hand, then emits a title, the account field,
 * the code field with trailing content, the password field and a confirm button. The password
 * field's IME action and the button each wrap submitAction in a PasswordRecoverySubmit. The status
 * mode maps two flags to one of three strings and animates between content for each.
 */
package unnamed;

import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.ui.focus.FocusManager;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.ui.Alignment;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;


import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.ColumnScope;
import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.qiditech.maker.R;
import androidx.compose.ui.layout.MeasurePolicy;

public final class PasswordRecoveryDialog implements Function3 {
    // 0: password form content, 1: status content
    public final byte kind;
    /**
     * In kind 0 this is the account text shown in the form; in kind 1 it is the DeviceData handed
     * to the status content.
     */
    public final Object label;
    /**
     * Kind 0 stores the AppColors here, kind 1 the resume callback, a Function2.
     */
    public final Object theme;
    /**
     * Kind 0: phone rather than email account entry; kind 1: the active flag, which takes
     * precedence over isRounded when the status string is picked.
     */
    public final boolean isPhone;
    /**
     * Kind 0: rounded rather than outlined fields; kind 1: the slicing flag.
     */
    public final boolean isRounded;
    /**
     * Kind 0 holds the FocusManager used by the focus-next callbacks; kind 1 holds the status
     * State.
     */
    public final Object focusState;
    /**
     * Kind 0 holds the Function4 submit action that both submit callbacks wrap; kind 1 holds a
     * MutableState passed to the status content.
     */
    public final Object state;
    /**
     * Used by both kinds; kind 0 passes it only to the code field's trailing content.
     */
    public final State validity;
    /**
     * Kind 0 likewise passes it only to the trailing content; kind 1 passes it to the status
     * content.
     */
    public final Function1 onDismiss;

    /**
     * Builds the form variant; a non-blank str selects the update-password title, a blank one the
     * forgot-password title.
     */
    public PasswordRecoveryDialog(String str, AppColors appColors, boolean isPhone, boolean isRounded, FocusManager focusState, Function4 composeFunction, State validity, Function1 onDismissClicked) {
        this.kind = (byte) 0;
        this.label = str;
        this.theme = appColors;
        this.isPhone = isPhone;
        this.isRounded = isRounded;
        this.focusState = focusState;
        this.state = composeFunction;
        this.validity = validity;
        this.onDismiss = onDismissClicked;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObj, Object changedObj) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object state = this.state;
        Object focusState = this.focusState;
        Object theme = this.theme;
        Object subject = this.label;
        boolean isRounded = this.isRounded;
        boolean isPhone = this.isPhone;
        // Every kind except 0 falls through to the status branch.
        switch (kind) {
            case 0:
                String label = (String) subject;
                AppColors colors = (AppColors) theme;
                FocusManager focus = (FocusManager) focusState;
                Function4 submitAction = (Function4) state;
                PaddingValues contentPadding = (PaddingValues) receiver;
                Composer composer = (Composer) composerObj;
                int intValue = (Integer) changedObj;
                // Throws NullPointerException on a null receiver before anything is composed.
                contentPadding.getClass();
                // Only when the caller left the padding's bits at 0 is it compared with the stored
                // value, setting 4 if it differs and 2 if not.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(contentPadding) ? 4 : 2;
                }
                // The body runs unless the bits under mask 19 equal exactly 18, and bit 0 is
                // passed along; e.g. a caller passing 0 with unchanged padding ends with 2, and 2
                // & 19 = 2, so the body still runs.
                if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    // Only the account state receives label; the code and password states receive
                    // null.
                    TextFieldState accountState = TextFieldStateCalls.rememberTextFieldState(0, 2, composer, label);
                    TextFieldState codeState = TextFieldStateCalls.rememberTextFieldState(0, 3, composer, null);
                    TextFieldState passwordState = TextFieldStateCalls.rememberTextFieldState(0, 3, composer, null);
                    // With no inputs, rememberSaveable never resets the visibility flag on
                    // recomposition, and it keeps the value across saved instance state.
                    Object[] array = new Object[0];
                    // Each object below is built only when the slot value equals
                    // Composer.Companion.getEmpty() or one of its listed inputs changed; otherwise the
                    // value returned by composer.rememberedValue() is used as is.
                    Object visibleInit = composer.rememberedValue();
                    // Sentinel for a slot that has not been written yet; every remember block
                    // below compares against it.
                    Object emptyComposerSlot = Composer.Companion.getEmpty();
                    if (visibleInit == emptyComposerSlot) {
                        visibleInit = new SaveableStateInits((byte) 28);
                        composer.updateRememberedValue(visibleInit);
                    }
                    // The lambda that creates the initial value is itself remembered, so the same
                    // object is handed over on every pass.
                    MutableState passwordVisible = (MutableState) RememberSaveableKt.rememberSaveable(array, (Function0) visibleInit, composer, 48);
                    // The account check captures isPhone, so it is rebuilt when the account type
                    // flips; otherwise the old derived state would keep the previous flag.
                    boolean checkPhoneChanged = composer.changed(isPhone);
                    Object accountCheck = composer.rememberedValue();
                    if (checkPhoneChanged || accountCheck == emptyComposerSlot) {
                        accountCheck = SnapshotStateKt.derivedStateOf(new AccountInputCheck(accountState, isPhone, (byte) 2));
                        composer.updateRememberedValue(accountCheck);
                    }
                    State accountValid = (State) accountCheck;
                    // Created only once, since its inputs are the remembered code and password
                    // states.
                    Object passwordCheck = composer.rememberedValue();
                    if (passwordCheck == emptyComposerSlot) {
                        passwordCheck = SnapshotStateKt.derivedStateOf(new PasswordFormCheck(passwordState, codeState, (byte) 0));
                        composer.updateRememberedValue(passwordCheck);
                    }
                    State passwordValid = (State) passwordCheck;
                    // A blank label, such as empty or spaces only, gives false and selects the
                    // forgot-password title; a non-blank label selects the update-password one.
                    boolean hasAccount = !StringsKt.isBlank(label);
                    Modifier background = Backgrounds.background(Sizes.fillMaxSize(), colors.background, Backgrounds.circle());
                    Modifier padded = Paddings.padding(Paddings.padding(background, contentPadding), 12.0f, 0.0f, 2);
                    // The column is emitted inline: its measure policy, locals, key hash and
                    // materialized modifier are applied to the node by hand rather than through a
                    // Column call.
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    Integer compositeKeyHash = Integer.valueOf(Long.hashCode(composer.getCompositeKeyHashCode()));
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
                    ComposeUiNode.Companion.getClass();
                    // A new node is created only while the composer is inserting; on later passes
                    // the existing node is reused and the setters below update it.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposerUpdater.CONSTRUCTOR);
                    } else {
                        composer.useNode();
                    }
                    ComposerUpdater.set(ComposerUpdater.SET_MEASURE_POLICY, composer, measurePolicy);
                    ComposerUpdater.set(ComposerUpdater.SET_COMPOSITION_LOCALS, composer, localMap);
                    ComposerUpdater.set(ComposerUpdater.SET_COMPOSITE_KEY_HASH, composer, compositeKeyHash);
                    ComposerUpdater.reconcile(composer);
                    ComposerUpdater.set(ComposerUpdater.SET_MODIFIER, composer, materialized);
                    String title = StringResources_androidKt.stringResource(hasAccount ? R.string.user_update_password : R.string.user_forgot_pwd_title, composer, 0);
                    long titleSize = TextUnits.sp(18);
                    long titleColor = colors.text;
                    Modifier modifierCompanion = Modifier.Companion;
                    Texts.text(title, Paddings.padding(modifierCompanion, 0.0f, 10.0f, 0.0f, 15.0f, 5), titleColor, null, titleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24624, 0, 262120);
                    // Shared by all three fields: full width, 48 high.
                    Modifier fieldModifier = Sizes.height(Sizes.fillMaxWidth(modifierCompanion, 1.0f), 48.0f);
                    // Rounded and outlined fields swap the two colors: rounded uses colors.surface for
                    // the field and Colors.TRANSPARENT for text, outlined uses Colors.TRANSPARENT for the field
                    // and colors.g for text.
                    TextFieldVariant curveShape = isRounded ? TextFieldVariant.Rounded : TextFieldVariant.Outline;
                    long fieldColor = isRounded ? colors.surface : Colors.TRANSPARENT;
                    long textColor = isRounded ? Colors.TRANSPARENT : colors.text;
                    // LoginFieldSemantics captures isPhone, so it is rebuilt when isPhone changes;
                    // otherwise the stored one would keep the old value.
                    boolean phoneChanged = composer.changed(isPhone);
                    Object accountSemantics = composer.rememberedValue();
                    if (phoneChanged || accountSemantics == emptyComposerSlot) {
                        // Tag 1 marks the account field; the code field below uses 2 with the same
                        // isPhone.
                        accountSemantics = new LoginFieldSemantics((byte) 1, isPhone);
                        composer.updateRememberedValue(accountSemantics);
                    }
                    Modifier accountModifier = SemanticsModifierKt.semantics(fieldModifier, false, (Function1) accountSemantics);
                    // Phone mode passes input type 4 and a length cap of 11 to the field; email
                    // mode passes 6 and no cap.
                    String accountHint = StringResources_androidKt.stringResource(isPhone ? R.string.user_phone_tip : R.string.user_email_tip, composer, 0);
                    int inputType = isPhone ? 4 : 6;
                    Integer maxLength = isPhone ? Integer.valueOf(11) : null;
                    // MoveFocusNextAction captures focus, so a new focus object forces a new
                    // callback.
                    boolean accountFocusChanged = composer.changedInstance(focus);
                    Object accountChange = composer.rememberedValue();
                    if (accountFocusChanged || accountChange == emptyComposerSlot) {
                        // Variant 5 serves the account field and 6 the code field, each holding
                        // the same focus.
                        accountChange = new MoveFocusNextAction(focus, (byte) 5);
                        composer.updateRememberedValue(accountChange);
                    }
                    ComposeTextDefaults.LinkText(accountState, accountModifier, curveShape, null, accountHint, false, 0, fieldColor, textColor, 0.0f, null, inputType, 6, hasAccount, (Function0) accountChange, null, null, null, maxLength, false, null, null, null, composer, 0, 384, 0, 8095336);
                    SpacerKt.Spacer(Sizes.height(modifierCompanion, 14.0f), composer, 0);
                    boolean codePhoneChanged = composer.changed(isPhone);
                    Object codeSemantics = composer.rememberedValue();
                    if (codePhoneChanged || codeSemantics == emptyComposerSlot) {
                        codeSemantics = new LoginFieldSemantics((byte) 2, isPhone);
                        composer.updateRememberedValue(codeSemantics);
                    }
                    Modifier codeModifier = SemanticsModifierKt.semantics(fieldModifier, false, (Function1) codeSemantics);
                    String codeHint = StringResources_androidKt.stringResource(R.string.user_input_code, composer, 0);
                    boolean codeFocusChanged = composer.changedInstance(focus);
                    Object codeChange = composer.rememberedValue();
                    if (codeFocusChanged || codeChange == emptyComposerSlot) {
                        codeChange = new MoveFocusNextAction(focus, (byte) 6);
                        composer.updateRememberedValue(codeChange);
                    }
                    // The code field's trailing slot gets a remembered composable lambda holding
                    // validity, onDismiss, the account state and its derived validity.
                    ComposeTextDefaults.LinkText(codeState, codeModifier, curveShape, null, codeHint, false, 0, fieldColor, textColor, 0.0f, null, 3, 6, false, (Function0) codeChange, null, null, ComposableLambdaKt.rememberComposableLambda(-1952974825, true, new CodeSendTrailing(validity, onDismiss, accountState, accountValid, (byte) 2), composer, 54), null, false, null, null, null, composer, 0, 12583344, 0, 8234600);
                    SpacerKt.Spacer(Sizes.height(modifierCompanion, 14.0f), composer, 0);
                    // Reading both derived values here ties this composition to them, so a change
                    // in either check recomposes the form; e.g. a valid account with a false
                    // password check gives false.
                    boolean formValid = ((Boolean) accountValid.getValue()).booleanValue() && ((Boolean) passwordValid.getValue()).booleanValue();
                    boolean passwordShown = ((Boolean) passwordVisible.getValue()).booleanValue();
                    // RegisterFieldSemantics has no inputs, so it is created once and never rebuilt.
                    Object storedSemantics = composer.rememberedValue();
                    Object passwordSemantics = storedSemantics;
                    if (storedSemantics == emptyComposerSlot) {
                        RegisterFieldSemantics clearCallback = new RegisterFieldSemantics((byte) 14);
                        composer.updateRememberedValue(clearCallback);
                        passwordSemantics = clearCallback;
                    }
                    Modifier passwordModifier = SemanticsModifierKt.semantics(fieldModifier, false, (Function1) passwordSemantics);
                    String passwordHint = StringResources_androidKt.stringResource(R.string.user_input_pwd, composer, 0);
                    // Joined with | rather than || so every changed call runs; each call records
                    // its argument in the slot table, and skipping one would misalign the later
                    // reads.
                    boolean imeChanged = composer.changed(formValid) | composer.changed(submitAction) | composer.changed(accountState) | composer.changed(codeState) | composer.changed(passwordState) | composer.changed(hasAccount);
                    Object imeAction = composer.rememberedValue();
                    if (imeChanged || imeAction == emptyComposerSlot) {
                        // Unlike the button's PasswordRecoverySubmit, this one captures formValid, so a change in
                        // validity also rebuilds it.
                        imeAction = new PasswordRecoverySubmit(formValid, submitAction, accountState, codeState, passwordState, hasAccount);
                        composer.updateRememberedValue(imeAction);
                    }
                    // The field gets only the current Boolean, while the trailing icon lambda gets
                    // the MutableState itself.
                    ComposeTextDefaults.LinkTextWithIcon(passwordState, passwordShown, passwordModifier, curveShape, null, passwordHint, fieldColor, textColor, 0.0f, null, 7, (Function0) imeAction, ComposableLambdaKt.rememberComposableLambda(767594196, true, new VisibilityIcon(passwordVisible, (byte) 12), composer, 54), composer, 0, 21264);
                    Modifier buttonModifier = Paddings.padding(Sizes.fillMaxWidth(modifierCompanion, 1.0f), 0.0f, 22.0f, 0.0f, 0.0f, 13);
                    String confirmText = StringResources_androidKt.stringResource(R.string.confirm, composer, 0);
                    // formValid is left out here, so the button's callback survives validity
                    // changes; validity reaches the button only through its last argument.
                    boolean submitChanged = composer.changed(submitAction) | composer.changed(accountState) | composer.changed(codeState) | composer.changed(passwordState) | composer.changed(hasAccount);
                    Object submit = composer.rememberedValue();
                    if (submitChanged || submit == emptyComposerSlot) {
                        submit = new PasswordRecoverySubmit(submitAction, accountState, codeState, passwordState, hasAccount);
                        composer.updateRememberedValue(submit);
                    }
                    PrimaryButton.show(6, 504, 0L, 0L, 0L, (Function0) submit, composer, buttonModifier, null, null, confirmText, formValid);
                    // Closes the node opened by startReusableNode; every child emitted in between
                    // belongs to this column.
                    composer.endNode();
                } else {
                    // Skipping reuses the previous output for the whole group.
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                // The status branch reads the same fields as other types, all set by the second
                // constructor.
                DeviceData dialogData = (DeviceData) subject;
                Function2 onResumeClicked = (Function2) theme;
                State statusFlow = (State) focusState;
                MutableState mutableState = (MutableState) state;
                ColumnScope columnScope = (ColumnScope) receiver;
                Composer composer2 = (Composer) composerObj;
                int intValue2 = (Integer) changedObj;
                // Null check on the receiver; the ColumnScope is not used further.
                columnScope.getClass();
                // The receiver's bits are never compared here, so only bits 0 and 16 matter: the
                // body is skipped only when the masked value is exactly 16.
                if (composer2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    // Active wins over slicing: active true gives active whatever slicing is,
                    // active false with slicing true gives slice, and both false give idle.
                    String str = isPhone ? "active" : isRounded ? "slice" : "idle";
                    // The string is the target state, so AnimatedContent animates each time it
                    // switches between the three values; the content lambda receives all the
                    // status data and is remembered under a fixed key.
                    AnimatedContentKt.AnimatedContent(str, null, null, null, null, null, (Function4) ComposableLambdaKt.rememberComposableLambda(-2017670462, true, new StatusFooterContent(dialogData, validity, onResumeClicked, statusFlow, mutableState, onDismiss), composer2, 54), composer2, 1572864, 62);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }

    /**
     * Builds the status variant, storing the two flags in the fields that the form variant uses
     * for phone and rounded mode.
     */
    public PasswordRecoveryDialog(boolean active, boolean slicing, DeviceData dialogData, State validity, Function2 onResumeClicked, State statusFlow, MutableState mutableState, Function1 onDismissClicked) {
        this.kind = (byte) 1;
        this.isPhone = active;
        this.isRounded = slicing;
        this.label = dialogData;
        this.validity = validity;
        this.theme = onResumeClicked;
        this.focusState = statusFlow;
        this.state = mutableState;
        this.onDismiss = onDismissClicked;
    }
}
