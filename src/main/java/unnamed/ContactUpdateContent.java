/*
 * Lays out, as a composable lambda given the content padding, a column that lets the user change
 * the account's phone number or e-mail address. In e-mail mode it first shows the current address,
 * seeded from state.email, and a code field whose trailing content gets inputState and
 * onInputChange. Both modes then show the new contact and its code field, whose trailing content
 * gets codeState, onCodeChange and the new contact's validity. A derived canSubmit state enables
 * the update button, and content goes to both submit handlers. Remembered values are read by slot
 * position, so the call order must stay the same across recompositions.
 */
package unnamed;

import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.semantics.SemanticsModifierKt;

import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.ui.res.StringResources_androidKt;


import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.PaddingValues;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.qiditech.maker.R;
import androidx.compose.runtime.CompositionLocalMap;

public final class ContactUpdateContent implements Function3 {

    /**
     * Used by the focus callbacks built for the fields' keyboard actions; each of those callbacks
     * is rebuilt when this instance changes.
     */
    public final FocusManager controller;
    /**
     * Together with onInputChange, handed only to the trailing content of the current-address code
     * field, which also receives the current-address field state.
     */
    public final State inputState;
    public final Function1 onInputChange;
    /**
     * Together with onCodeChange, handed to the trailing content of the new contact's code field,
     * along with the new contact text and its validity state.
     */
    public final State codeState;
    public final Function1 onCodeChange;
    /**
     * Passed into both submit handlers together with the current code, new contact and new code
     * field states, and used as a key when remembering both handlers.
     */
    public final Function3 content;
    /**
     * Only its email is read, as the initial text of the current-address field.
     */
    public final UserInfo state;
    public final AppColors palette;
    public final boolean isPhone;
    public final boolean useFilledStyle;

    public ContactUpdateContent(
        UserInfo state,
        AppColors palette,
        boolean isPhone,
        boolean useFilledStyle,
        FocusManager controller,
        Function3 content,
        State inputState,
        Function1 onInputChange,
        State codeState,
        Function1 onCodeChange
    ) {
        this.state = state;
        this.palette = palette;
        this.isPhone = isPhone;
        this.useFilledStyle = useFilledStyle;
        this.controller = controller;
        this.content = content;
        this.inputState = inputState;
        this.onInputChange = onInputChange;
        this.codeState = codeState;
        this.onCodeChange = onCodeChange;
    }

    /**
     * Casts its three untyped arguments to the padding, the composer and the change-flag word; a
     * third argument that is not an Integer throws ClassCastException.
     */
    @Override
    public Object invoke(Object arg1, Object arg2, Object arg3) {
        PaddingValues contentPadding = (PaddingValues) arg1;
        Composer composer = (Composer) arg2;
        int flags = (Integer) arg3;
        // Throws NullPointerException at once when the padding is null, before any slot is
        // touched.
        contentPadding.getClass();
        // Bits 1 and 2 carry the padding's change state; when the caller left both clear, the
        // composer is asked and 4 (changed) or 2 (unchanged) is recorded.
        if ((flags & 6) == 0) {
            flags |= composer.changed(contentPadding) ? 4 : 2;
        }
        // The masked value equals 18 only when bits 16 and 2 are set and bit 0 is clear, meaning
        // the padding is reported unchanged; only then does shouldExecute get false as its first
        // argument and may let the composer skip the body.
        if (!composer.shouldExecute((flags & 19) != 18, flags & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The current contact is only shown (and verified) when updating the e-mail address
        TextFieldState currentContactState = TextFieldStateCalls.rememberTextFieldState(0, 2, composer, this.state.email);
        // The four field states are remembered in this fixed order, in both modes, so the slot
        // layout does not depend on isPhone; only the current-address state gets initial text
        // (state.email), the others get null.
        TextFieldState currentCodeState = TextFieldStateCalls.rememberTextFieldState(0, 3, composer, null);
        TextFieldState newContactState = TextFieldStateCalls.rememberTextFieldState(0, 3, composer, null);
        TextFieldState newCodeState = TextFieldStateCalls.rememberTextFieldState(0, 3, composer, null);
        boolean isPhone = this.isPhone;
        // This one changed(isPhone) result keys both derived states below; each later
        // changed(isPhone) call uses its own slot and compares against its own stored value.
        boolean modeChanged = composer.changed(isPhone);
        // rememberedValue returns the object stored in the next slot, or the empty sentinel on
        // first composition, which triggers creation.
        Object rememberedValid = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (modeChanged || rememberedValid == empty) {
            // Rebuilt when isPhone changes, so the validator checks the current mode.
            rememberedValid = SnapshotStateKt.derivedStateOf(new AccountInputCheck(newContactState, isPhone, (byte) 3));
            composer.updateRememberedValue(rememberedValid);
        }
        State newContactValid = (State) rememberedValid;
        Object rememberedSubmit = composer.rememberedValue();
        if (modeChanged || rememberedSubmit == empty) {
            // Also rebuilt when isPhone changes; its value comes from ContactFormCheck over the
            // current code, the mode, the new code and newContactValid.
            rememberedSubmit = SnapshotStateKt.derivedStateOf(new ContactFormCheck(currentCodeState, isPhone, newCodeState, newContactValid));
            composer.updateRememberedValue(rememberedSubmit);
        }
        State canSubmit = (State) rememberedSubmit;
        Modifier fullSize = Sizes.fillMaxSize();
        AppColors palette = this.palette;
        // The background is applied before both paddings, so its color also covers the area under
        // contentPadding; the 12 inset is added inside contentPadding.
        Modifier columnModifier = Paddings.padding(Paddings.padding(Backgrounds.background(fullSize, palette.background, RectangleShapeKt.getRectangleShape()), contentPadding), 12.0F, 0.0F, 2);
        // This and the node calls below form an inline Column with top arrangement and start
        // alignment: a layout node is created on first composition (getInserting) or reused
        // afterwards, then its measure policy, composition locals, key hash and modifier are set;
        // everything emitted before endNode becomes its child.
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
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
        // Title picked by mode: user_update_phone when isPhone is true, user_update_email
        // otherwise.
        String title = StringResources_androidKt.stringResource(isPhone ? R.string.user_update_phone : R.string.user_update_email, composer, 0);
        long titleSize = TextUnits.sp(18);
        long textColor = palette.text;
        Modifier modifier = Modifier.Companion;
        Texts.text(title, Paddings.padding(modifier, 0.0F, 10.0F, 0.0F, 15.0F, 5), textColor, null, titleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0x6030, 0, 0x3FFE8);
        // Every field starts from this full-width, 48-high modifier; all but the current-address
        // code field wrap it in remembered semantics.
        Modifier fieldModifier = Sizes.height(Sizes.fillMaxWidth(modifier, 1.0F), 48.0F);
        boolean filled = this.useFilledStyle;
        // The variant and both colors follow useFilledStyle: true gives Rounded with
        // palette.accent behind white text, false gives Outline with white behind palette.text.
        TextFieldVariant shape;
        if (filled) {
            shape = TextFieldVariant.Rounded;
        } else {
            shape = TextFieldVariant.Outline;
        }
        long containerColor = filled ? palette.accent : Colors.WHITE;
        long contentColor;
        if (filled) {
            contentColor = Colors.WHITE;
        } else {
            contentColor = palette.text;
        }
        FocusManager controller = this.controller;
        // E-mail mode only. The two branches use different replace-group keys, so the semantics
        // and callbacks remembered inside the e-mail branch live in their own group and switching
        // isPhone drops them instead of shifting later slots.
        if (!isPhone) {
            composer.startReplaceGroup(344689737);
            Object rememberedSemantics = composer.rememberedValue();
            // Remembered with no key, so the same semantics object is reused on every
            // recomposition of this branch.
            if (rememberedSemantics == empty) {
                rememberedSemantics = new RegisterFieldSemantics((byte) 0);
                composer.updateRememberedValue(rememberedSemantics);
            }
            Modifier currentContactModifier = SemanticsModifierKt.semantics(fieldModifier, false, (Function1) rememberedSemantics);
            String currentContactHint = StringResources_androidKt.stringResource(R.string.user_email_tip, composer, 0);
            // Rebuilt only when the FocusManager instance changes, so the callback holds the
            // controller currently passed in.
            boolean controllerChanged = composer.changedInstance(controller);
            Object rememberedCallback = composer.rememberedValue();
            if (controllerChanged || rememberedCallback == empty) {
                rememberedCallback = new MoveFocusNextAction(controller, (byte) 7);
                composer.updateRememberedValue(rememberedCallback);
            }
            ComposeTextDefaults.LinkText(currentContactState, currentContactModifier, shape, null, currentContactHint, false, 0, containerColor, contentColor, 0.0F, null, 6, 6, true, (Function0) rememberedCallback, null, null, null, null, false, null, null, null, composer, 0, 3504, 0, 8357480);
            SpacerKt.Spacer(Sizes.height(modifier, 14.0F), composer, 0);
            String currentCodeHint = StringResources_androidKt.stringResource(R.string.user_input_code, composer, 0);
            boolean controllerChangedForCode = composer.changedInstance(controller);
            Object rememberedCodeCallback = composer.rememberedValue();
            if (controllerChangedForCode || rememberedCodeCallback == empty) {
                rememberedCodeCallback = new MoveFocusNextAction(controller, (byte) 8);
                composer.updateRememberedValue(rememberedCodeCallback);
            }
            // The trailing content is a remembered composable lambda under its own key, which
            // keeps its identity across recompositions; CodeSendTrailing gets inputState,
            // onInputChange and the current-address field state.
            ComposeTextDefaults.LinkText(currentCodeState, fieldModifier, shape, null, currentCodeHint, false, 0, containerColor, contentColor, 0.0F, null, 3, 6, false, (Function0) rememberedCodeCallback, null, null,
                    ComposableLambdaKt.rememberComposableLambda(-2096650440, true, new CodeSendTrailing(inputState, onInputChange, currentContactState), composer, 54), null, false, null, null, null, composer, 48, 12583344, 0, 8234600);
            SpacerKt.Spacer(Sizes.height(modifier, 14.0F), composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(346100485);
            composer.endReplaceGroup();
        }
        boolean phoneChanged = composer.changed(isPhone);
        Object rememberedNewSemantics = composer.rememberedValue();
        if (phoneChanged || rememberedNewSemantics == empty) {
            rememberedNewSemantics = new LoginFieldSemantics((byte) 4, isPhone);
            composer.updateRememberedValue(rememberedNewSemantics);
        }
        Modifier newContactModifier = SemanticsModifierKt.semantics(fieldModifier, false, (Function1) rememberedNewSemantics);
        String newContactHint = StringResources_androidKt.stringResource(isPhone ? R.string.user_phone_tip : R.string.user_email_tip, composer, 0);
        // Phone mode passes keyboard type 4 and a length of 11; e-mail mode passes type 6, the
        // same as the current-address field, and null for the length.
        int keyboardType = !isPhone ? 6 : 4;
        Integer maxLength = isPhone ? Integer.valueOf(11) : null;
        boolean controllerChanged = composer.changedInstance(controller);
        Object rememberedNewCallback = composer.rememberedValue();
        if (controllerChanged || rememberedNewCallback == empty) {
            rememberedNewCallback = new MoveFocusNextAction(controller, (byte) 9);
            composer.updateRememberedValue(rememberedNewCallback);
        }
        ComposeTextDefaults.LinkText(newContactState, newContactModifier, shape, null, newContactHint, false, 0, containerColor, contentColor, 0.0F, null, keyboardType, 6, false, (Function0) rememberedNewCallback, null, null, null, maxLength, false, null, null, null, composer, 0, 384, 0, 8103528);
        SpacerKt.Spacer(Sizes.height(modifier, 14.0F), composer, 0);
        boolean phoneChangedForCode = composer.changed(isPhone);
        Object rememberedCodeSemantics = composer.rememberedValue();
        if (phoneChangedForCode || rememberedCodeSemantics == empty) {
            rememberedCodeSemantics = new LoginFieldSemantics((byte) 5, isPhone);
            composer.updateRememberedValue(rememberedCodeSemantics);
        }
        Modifier newCodeModifier = SemanticsModifierKt.semantics(fieldModifier, false, (Function1) rememberedCodeSemantics);
        String newCodeHint = StringResources_androidKt.stringResource(R.string.user_input_code, composer, 0);
        Function3 content = this.content;
        // The non-short-circuit | makes all four changed calls run every time, so each keeps its
        // slot; with || a true first result would skip the rest and misalign later slots.
        boolean submitInputsChanged = composer.changed(content) | composer.changed(currentCodeState) | composer.changed(newContactState) | composer.changed(newCodeState);
        Object rememberedImeAction = composer.rememberedValue();
        if (submitInputsChanged || rememberedImeAction == empty) {
            // The new code field gets this handler as its keyboard action in place of a focus
            // move; unlike the button's handler, it also receives canSubmit.
            rememberedImeAction = new ContactUpdateSubmit(canSubmit, content, currentCodeState, newContactState, newCodeState, (byte) 8);
            composer.updateRememberedValue(rememberedImeAction);
        }
        ComposeTextDefaults.LinkText(newCodeState, newCodeModifier, shape, null, newCodeHint, false, 0, containerColor, contentColor, 0.0F, null, 3, 7, false, (Function0) rememberedImeAction, null, null,
                ComposableLambdaKt.rememberComposableLambda(-337410509, true, new CodeSendTrailing(codeState, onCodeChange, newContactState, newContactValid, (byte) 3), composer, 54), null, false, null, null, null, composer, 0,
                12583344, 0, 8234600);
        Modifier buttonModifier = Paddings.padding(Sizes.fillMaxWidth(modifier, 1.0F), 0.0F, 36.0F, 0.0F, 0.0F, 13);
        String buttonText = StringResources_androidKt.stringResource(R.string.update_now, composer, 0);
        // Reading canSubmit during composition subscribes this scope, so a change in its derived
        // value recomposes the body and updates enabled.
        boolean enabled = (Boolean) canSubmit.getValue();
        boolean updateInputsChanged = composer.changed(content) | composer.changed(currentCodeState) | composer.changed(newContactState) | composer.changed(newCodeState);
        Object rememberedUpdate = composer.rememberedValue();
        if (updateInputsChanged || rememberedUpdate == empty) {
            // Built without canSubmit; the button instead receives canSubmit's value as its
            // enabled flag.
            ContactUpdateSubmit onUpdate = new ContactUpdateSubmit(content, currentCodeState, newContactState, newCodeState, (byte) 19);
            composer.updateRememberedValue(onUpdate);
            rememberedUpdate = onUpdate;
        }
        PrimaryButton.show(6, 504, 0L, 0L, 0L, (Function0) rememberedUpdate, composer, buttonModifier, null, null, buttonText, enabled);
        // Closes the column node opened by startReusableNode; the early skip above returns before
        // that node is started, so the two calls stay paired.
        composer.endNode();
        return Unit.INSTANCE;
    }
}
