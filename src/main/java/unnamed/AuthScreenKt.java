/*
 * Builds the login screen with Compose. LoginScreen resolves a LoginViewModel, collects three of
 * its flows as State, and passes them with remembered submit callbacks to LoginContent inside a
 * Box, adding a loading overlay while uiState reports loading. LoginContent lays out a logo, a
 * title and a scrolling card that holds the account field, an animated block keyed on the mode
 * flag, the forgot-password link, the agreement checkbox, the submit button, the mode switch and,
 * when isPhoneLogin is false, a register link. Each composable opens and closes a restart group,
 * and the static helpers below wrap coroutine Job lookups and a per-View WindowInsetsHolder cache.
 */
package unnamed;
import androidx.compose.foundation.layout.InsetsValues;

import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.internal.ViewModelProviders;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.JobNode;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.ui.draw.AlphaKt;

import androidx.compose.foundation.ImageKt;

import androidx.compose.ui.Alignment.Horizontal;
import androidx.compose.ui.text.AnnotatedString.Builder;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.ui.graphics.ColorKt;

import androidx.compose.foundation.layout.Arrangement;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.TextLinkStyles;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.material3.TextKt;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.foundation.layout.ValueInsets;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.animation.AnimatedContentKt;
import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.DisposableHandle;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.CoroutineContext;
import kotlin.Unit;
import android.view.View;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.qiditech.maker.R;

import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.animation.core.AnimateAsStateKt;

public abstract class AuthScreenKt {
    /**
     * Draws the forgot-password text at the column's end edge. changed holds three bits per
     * parameter starting at bit 1: slot 0 is the column scope, slot 1 is visible and slot 2 is
     * onForgotPassword. Within a slot, the lower set bit means same and the next one means
     * different (2/4, 16/32, 128/256).
     */
    public static final void ForgotPasswordLink(boolean visible, Function0 onForgotPassword, Composer composer, int changed) {
        composer.startRestartGroup(714887431);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        int flags;
        // The composer compares an argument itself only when the caller left its slot as zero
        // (uncertain); otherwise the caller's bits are taken as given.
        if ((changed & 6) == 0) {
            flags = (composer.changed(columnScope) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 48) == 0) {
            flags |= composer.changed(visible) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            flags |= composer.changedInstance(onForgotPassword) ? 256 : 128;
        }
        // 147 masks the same/different bits of all three slots plus bit 0. A result of 146 means
        // every slot reported same (2+16+128) and bit 0 is clear, so the body is skipped and the
        // previous output is kept.
        if (composer.shouldExecute((flags & 147) != 146, flags & 1)) {
            // The text animates between 1 and 0 instead of being removed, so the link keeps its
            // layout space and fades as visible toggles.
            State alpha = AnimateAsStateKt.animateFloatAsState(visible ? 1.0f : 0.0f, null, 0.0f, "FloatAnimation", null, composer, 0, 30);
            String text = StringResources_androidKt.stringResource(R.string.user_forgot_pwd, composer, 0);
            long fontSize = TextUnits.sp(12);
            long color = GreyTones.SECONDARY_TEXT;
            FontWeight fontWeight = FontWeight.Companion.getSemiBold();
            // The text aligns to the column's end through the scope and is clipped to a rounded
            // shape of radius 3 before clickable, so the click indication stays inside the rounded
            // corners.
            Modifier modifier = ClipKt.clip(columnScope.align(Modifier.Companion, Alignment.Companion.getEnd()), Backgrounds.rounded(3.0f));
            // (flags & 896) == 256 holds only when slot 2 reported different, that is, when a new
            // onForgotPassword instance was passed.
            boolean invalid = (flags & 896) == 256;
            Object onClick = composer.rememberedValue();
            // The earlier handler is reused unless invalid is set or the stored value equals
            // Composer.Companion.a. This keeps the same instance across passes while onForgotPassword is
            // unchanged.
            if (invalid || onClick == Composer.Companion.getEmpty()) {
                onClick = new ClickHandler2(onForgotPassword, (byte) 3);
                composer.updateRememberedValue(onClick);
            }
            // Clickable is enabled only while visible, so the text faded to alpha 0 does not react
            // to taps. Padding sits inside the clickable area, and alpha is applied last to the
            // whole chain.
            Texts.text(text, AlphaKt.alpha(Paddings.padding(Clickables.clickable(modifier, visible, null, (Function0) onClick, 14), 3.0f), ((Number) alpha.getValue()).floatValue()), color, null, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262056);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Registers a restart object that calls this composable again with the same arguments
            // when only this scope is invalidated.
            endRestartGroup.updateScope(new ForgotPasswordLinkRestart(visible, onForgotPassword, changed, (byte) 0));
        }
    }

    /**
     * Entry composable. Slots 0 and 1 of changed are the two navigation callbacks, and slot 2 is
     * viewModel, which has a default value.
     */
    public static final void LoginScreen(final Function0 onNavigateToHome, final Function0 onNavigateToRegister, LoginViewModel viewModel, Composer composer, final int changed) {
        composer.startRestartGroup(-726397283);
        // Setting 128 unconditionally makes the viewModel slot count as same in the 147/146 skip
        // test. Whether the body runs therefore depends only on the two callbacks and bit 0.
        int flags = (composer.changedInstance(onNavigateToHome) ? 4 : 2) | changed | (composer.changedInstance(onNavigateToRegister) ? 32 : 16) | 128;
        LoginViewModel viewModel2;
        if (composer.shouldExecute((flags & 147) != 146, flags & 1)) {
            composer.startDefaults();
            int contentFlags;
            // When bit 0 of changed is set and the defaults are still valid, the default
            // expressions were already evaluated for this scope, so the passed viewModel is used
            // as is. Otherwise the default is computed below. In both branches, & -897 clears bits
            // 7 to 9, the viewModel slot.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                contentFlags = flags & -897;
                viewModel2 = viewModel;
            } else {
                // Resolving the default needs the nearest ViewModelStoreOwner. Without one the
                // screen cannot host a view model, so it fails immediately with
                // IllegalStateException.
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                // The factory and the creation extras both come from the same owner, so repeated
                // compositions under that owner get the same LoginViewModel instance from its
                // store.
                ViewModelProvider.Factory factory = HiltViewModelFactories.create(ViewModelProviders.INSTANCE.getDefaultFactory$lifecycle_viewmodel(owner), composer);
                CreationExtras extras = ViewModelProviders.INSTANCE.getDefaultCreationExtras$lifecycle_viewmodel(owner);
                viewModel2 = (LoginViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(LoginViewModel.class), owner, null, factory, extras, composer, 0, 0);
                contentFlags = flags & -897;
            }
            composer.endDefaults();
            // The flows language, countdown and uiState are collected as State. The first two
            // reach LoginContent as state and passwordState; uiState only drives the loading
            // overlay.
            State email = SnapshotStateKt.collectAsState(viewModel2.language, null, composer, 0, 1);
            State password = SnapshotStateKt.collectAsState(viewModel2.countdown, null, composer, 0, 1);
            State loginState = SnapshotStateKt.collectAsState(viewModel2.uiState, null, composer, 0, 1);
            // Box aligned top-start that does not propagate min constraints. LoginContent is
            // emitted first and the overlay after it, so the overlay is drawn on top.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int hashCompositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
            ComposeUiNode.Companion.getClass();
            // Emits the Box layout node: a fresh node while inserting, the existing one otherwise.
            // The node then receives its measure policy, composition locals, key hash and
            // modifier.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposerUpdater.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(ComposerUpdater.SET_MEASURE_POLICY, composer, measurePolicy);
            ComposerUpdater.set(ComposerUpdater.SET_COMPOSITION_LOCALS, composer, localMap);
            ComposerUpdater.set(ComposerUpdater.SET_COMPOSITE_KEY_HASH, composer, Integer.valueOf(hashCompositeKey));
            ComposerUpdater.reconcile(composer);
            ComposerUpdater.set(ComposerUpdater.SET_MODIFIER, composer, modifier);
            // Each of the three callbacks is rebuilt only when the viewModel instance changes.
            // LoginContent therefore keeps getting the same lambdas, and its slots can report
            // same.
            boolean invalidEmailLogin = composer.changedInstance(viewModel2);
            Object obj = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (invalidEmailLogin || obj == empty) {
                obj = new LoginSubmitCallbacks(viewModel2, (byte) 0);
                composer.updateRememberedValue(obj);
            }
            Function2 onSubmitEmailLogin = (Function2) obj;
            boolean invalidPhoneLogin = composer.changedInstance(viewModel2);
            Object obj2 = composer.rememberedValue();
            if (invalidPhoneLogin || obj2 == empty) {
                obj2 = new LoginSubmitCallbacks(viewModel2, (byte) 1);
                composer.updateRememberedValue(obj2);
            }
            Function2 onSubmitPhoneLogin = (Function2) obj2;
            boolean invalidSmsLogin = composer.changedInstance(viewModel2);
            Object obj3 = composer.rememberedValue();
            if (invalidSmsLogin || obj3 == empty) {
                obj3 = new LoginCodeSendAction(viewModel2, (byte) 8);
                composer.updateRememberedValue(obj3);
            }
            // contentFlags << 6 & 8064 moves slots 0 and 1 (bits 1-6) up to bits 7-12, which are
            // LoginContent's slots 2 and 3 (onLoginSuccess and onNavigateToRegister). For example,
            // onNavigateToHome same (2) becomes 128, and onNavigateToRegister different (32)
            // becomes 2048.
            LoginContent(email, password, onNavigateToHome, onNavigateToRegister, onSubmitEmailLogin, onSubmitPhoneLogin, (Function1) obj3, composer, contentFlags << 6 & 8064);
            // Shows a progress indicator over the content while logging in
            if (((LoginUiState) loginState.getValue()).isLoading()) {
                // The two branches use distinct group keys, so toggling isLoading inserts or
                // removes the overlay without misaligning later slots. The empty else group keeps
                // both branches balanced.
                composer.startReplaceGroup(2030407216);
                LoadingOverlay.show(0.0f, null, composer, 0, 3);
            } else {
                composer.startReplaceGroup(-1481873249);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            viewModel2 = viewModel;
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart captures the resolved viewModel2 but passes the original changed bits.
            endRestartGroup.updateScope(new LoginScreenRestart(onNavigateToHome, onNavigateToRegister, viewModel2, changed));
        }
    }

    /**
     * Seven parameters occupy slots 0 to 6 of changed, three bits each from bit 1. state goes to
     * AgreementCheckbox and passwordState to the animated mode content. The callbacks go to the
     * forgot-password link, the register link, the submit action and the animated content.
     */
    public static final void LoginContent(final State state, final State passwordState, final Function0 onLoginSuccess, final Function0 onNavigateToRegister, final Function2 onSubmitEmailLogin, final Function2 onSubmitPhoneLogin, Function1 onSubmitSMSLogin, Composer composer, final int changed) {
        composer.startRestartGroup(1091251179);
        int flags;
        if ((changed & 6) == 0) {
            flags = (composer.changed(state) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 48) == 0) {
            flags |= composer.changed(passwordState) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            flags |= composer.changedInstance(onLoginSuccess) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            flags |= composer.changedInstance(onNavigateToRegister) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            flags |= composer.changedInstance(onSubmitEmailLogin) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            flags |= composer.changedInstance(onSubmitPhoneLogin) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            flags |= composer.changedInstance(onSubmitSMSLogin) ? 1048576 : 524288;
        }
        // 599186 is the sum of every slot's same value (2+16+128+1024+8192+65536+524288). The body
        // is skipped only when all seven slots report same and bit 0 is clear.
        if (composer.shouldExecute((flags & 599187) != 599186, flags & 1)) {
            // isPhoneLogin comes from the useCnDomain local. It selects the field hint, the
            // keyboard type, the length cap, the button text, whether the register link shows, and
            // the initial value of isPhoneLogin2.
            boolean isPhoneLogin = (Boolean) composer.consume(ExtendedColorsLocal.useCnDomain);
            boolean isDark = ExtendedColorsLocal.isDarkTheme(null, composer, 1);
            AppColors colors = (AppColors) composer.consume(ExtendedColorsLocal.colors);
            // This variable holds the SoftwareKeyboardController, while keyboardController below
            // holds the FocusManager.
            SoftwareKeyboardController focusManager = (SoftwareKeyboardController) composer.consume(CompositionLocalsKt.getLocalSoftwareKeyboardController());
            long labelColor = colors.surface;
            Modifier modifierBackground = WindowInsetsPadding_androidKt.systemBarsPadding(Backgrounds.background(Sizes.fillMaxSize(), colors.background, RectangleShapeKt.getRectangleShape()));
            boolean invalidPointer = composer.changed(focusManager);
            Object pointerObj = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The tap handler is rebuilt only when the keyboard controller changes. pointerInput
            // is keyed on Unit.INSTANCE, a key that stays the same across passes.
            if (invalidPointer || pointerObj == empty) {
                pointerObj = new HideKeyboardOnTap(focusManager, (byte) 4);
                composer.updateRememberedValue(pointerObj);
            }
            PointerInputEventHandler pointerInputEventHandler = (PointerInputEventHandler) pointerObj;
            Modifier pointerModifier = SuspendingPointerInputFilterKt.pointerInput(modifierBackground, Unit.INSTANCE, pointerInputEventHandler);
            Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
            // Outer column: children are stacked from the top and centered horizontally, on a
            // full-size background that is padded by the system bars.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 48);
            int hashCompositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, pointerModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            Function0 nodeFactory = ComposerUpdater.CONSTRUCTOR;
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposerUpdater.SET_MEASURE_POLICY;
            ComposerUpdater.set(setMeasurePolicy, composer, columnPolicy);
            Function2 setLocalMap = ComposerUpdater.SET_COMPOSITION_LOCALS;
            ComposerUpdater.set(setLocalMap, composer, localMap);
            Function2 setCompositeKey = ComposerUpdater.SET_COMPOSITE_KEY_HASH;
            ComposerUpdater.set(setCompositeKey, composer, Integer.valueOf(hashCompositeKey));
            ComposerUpdater.reconcile(composer);
            Function2 setModifier = ComposerUpdater.SET_MODIFIER;
            ComposerUpdater.set(setModifier, composer, columnModifier);
            // The logo gets 49 of top padding and is tinted with colors.accent whatever colors the
            // drawable has.
            Painter logo = PainterResources_androidKt.painterResource(R.drawable.ic_logo_no_bg, composer, 0);
            long primaryColor = colors.accent;
            ColorFilter tint = ColorFilters.tint(primaryColor, 5);
            ImageKt.Image(logo, null, Paddings.padding(Modifier.Companion, 0.0f, 49.0f, 0.0f, 0.0f, 13), null, null, 0.0f, tint, composer, 440, 56);
            // The title is a format string filled with the app name and drawn at 20sp in
            // colors.text.
            String title = StringResources_androidKt.stringResource(R.string.user_welcome_title, new Object[]{StringResources_androidKt.stringResource(R.string.app_name, composer, 0)}, composer, 0);
            long titleSize = TextUnits.sp(20);
            long titleColor = colors.text;
            Texts.text(title, Paddings.padding(Modifier.Companion, 0.0f, 26.0f, 0.0f, 0.0f, 13), titleColor, null, titleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24624, 0, 262120);
            // The card is inset 12 on each side and 56 below the title, and it fills the width.
            // imePadding lets the soft keyboard push the card up instead of covering the fields.
            Modifier cardModifier = WindowInsetsPadding_androidKt.imePadding(Sizes.fillMaxWidth(Paddings.padding(Paddings.padding(Modifier.Companion, 12.0f, 0.0f, 2), 0.0f, 56.0f, 0.0f, 0.0f, 13), 1.0f));
            List gradientColors;
            // The dark theme fades the card from a fixed color to transparent. The light theme
            // uses colors.surface for both stops, which draws as a flat fill.
            if (isDark) {
                Color[] darkColors = new Color[2];
                darkColors[0] = Colors.box(ColorKt.Color(4280822831L));
                darkColors[1] = Colors.box(Colors.TRANSPARENT);
                gradientColors = CollectionsKt.listOf(darkColors);
            } else {
                gradientColors = CollectionsKt.listOf(new Color[]{Colors.box(labelColor), Colors.box(labelColor)});
            }
            // The modifier chain runs background on the rounded card, then 22 of horizontal inner
            // padding, then vertical scrolling with its own remembered scroll state.
            // Navigation-bar padding is applied inside the scrolled content.
            Modifier cardContentModifier = WindowInsetsPadding_androidKt.navigationBarsPadding(ScrollKt.verticalScroll(Paddings.padding(Backgrounds.background(cardModifier, Backgrounds.verticalGradient(gradientColors), Backgrounds.rounded(16.0f), 4), 22.0f, 0.0f, 2), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false));
            MeasurePolicy cardPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 48);
            int cardCompositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap cardLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier cardMaterialized = ComposedModifierKt.materializeModifier(composer, cardContentModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(setMeasurePolicy, composer, cardPolicy);
            ComposerUpdater.set(setLocalMap, composer, cardLocalMap);
            ComposerUpdater.setCompositeKeyHash(cardCompositeKey, composer, setCompositeKey, composer);
            ComposerUpdater.set(setModifier, composer, cardMaterialized);
            FocusManager keyboardController = (FocusManager) composer.consume(CompositionLocalsKt.getLocalFocusManager());
            // There is one text state for each input: account, phone and password. Only
            // emailController is bound to the field in this function.
            TextFieldState emailController = TextFieldStateCalls.rememberTextFieldState(0, 3, composer, null);
            TextFieldState phoneController = TextFieldStateCalls.rememberTextFieldState(0, 3, composer, null);
            TextFieldState passwordController = TextFieldStateCalls.rememberTextFieldState(0, 3, composer, null);
            Object[] objArr = new Object[0];
            // The initializer lambdas are remembered once. rememberSaveable with an empty inputs
            // array calls an initializer only when no saved value exists, so a restored value
            // takes precedence.
            Object tabInit = composer.rememberedValue();
            if (tabInit == empty) {
                tabInit = new SaveableStateInits((byte) 23);
                composer.updateRememberedValue(tabInit);
            }
            // isPhoneTab is used only inside the animated mode content.
            MutableState isPhoneTab = (MutableState) RememberSaveableKt.rememberSaveable(objArr, (Function0) tabInit, composer, 48);
            Object[] objArr2 = new Object[0];
            boolean invalidMode = composer.changed(isPhoneLogin);
            Object modeInit = composer.rememberedValue();
            // The initializer is rebuilt when isPhoneLogin changes. Because the inputs array is
            // empty, rememberSaveable keeps the value it already holds, so isPhoneLogin2 starts
            // from isPhoneLogin and afterwards changes only when written.
            if (invalidMode || modeInit == empty) {
                modeInit = new BooleanValueLambdas((byte) 1, isPhoneLogin);
                composer.updateRememberedValue(modeInit);
            }
            MutableState isPhoneLogin2 = (MutableState) RememberSaveableKt.rememberSaveable(objArr2, (Function0) modeInit, composer, 0);
            Object[] objArr3 = new Object[0];
            Object checkInit = composer.rememberedValue();
            if (checkInit == empty) {
                checkInit = new SaveableStateInits((byte) 22);
                composer.updateRememberedValue(checkInit);
            }
            // This flag is the agreement checkbox's checked state. CheckedStateSetter toggles it,
            // and it is one of the three conditions for canSubmit.
            MutableState isEmailFormatValid = (MutableState) RememberSaveableKt.rememberSaveable(objArr3, (Function0) checkInit, composer, 48);
            boolean emailModeChanged = composer.changed(isPhoneLogin);
            Object emailValidObj = composer.rememberedValue();
            // derivedStateOf re-evaluates whenever state objects read by its check change. It is
            // rebuilt when isPhoneLogin changes because that plain boolean is captured, not
            // observed.
            if (emailModeChanged || emailValidObj == empty) {
                emailValidObj = SnapshotStateKt.derivedStateOf(new AccountInputCheck(emailController, isPhoneLogin, (byte) 1));
                composer.updateRememberedValue(emailValidObj);
            }
            State isEmailValid = (State) emailValidObj;
            Object phoneValidObj = composer.rememberedValue();
            // This state has no key and is remembered once. isPhoneLogin2 and both controllers are
            // snapshot state objects, so reads of them inside the check are tracked without
            // rekeying.
            if (phoneValidObj == empty) {
                phoneValidObj = SnapshotStateKt.derivedStateOf(new SecretInputCheck(passwordController, phoneController, isPhoneLogin2, (byte) 18));
                composer.updateRememberedValue(phoneValidObj);
            }
            State isPhoneValid = (State) phoneValidObj;
            // The account field has 20 of top padding, full width and a height of 48. Its
            // semantics lambda is rebuilt when isPhoneLogin changes.
            Modifier fieldModifier = Sizes.height(Sizes.fillMaxWidth(Paddings.padding(Modifier.Companion, 0.0f, 20.0f, 0.0f, 0.0f, 13), 1.0f), 48.0f);
            boolean invalidSemantics = composer.changed(isPhoneLogin);
            Object semanticsObj = composer.rememberedValue();
            if (invalidSemantics || semanticsObj == empty) {
                semanticsObj = new LoginFieldSemantics((byte) 0, isPhoneLogin);
                composer.updateRememberedValue(semanticsObj);
            }
            Modifier fieldSwitch = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(fieldModifier, false, (Function1) semanticsObj);
            String text = StringResources_androidKt.stringResource(isPhoneLogin ? R.string.user_phone_tip : R.string.user_email_tip, composer, 0);
            // Phone mode uses keyboard type 4 with an 11-character cap; otherwise the type is 6
            // with no cap.
            int keyboardType = isPhoneLogin ? 4 : 6;
            Integer maxLength = isPhoneLogin ? Integer.valueOf(11) : null;
            boolean invalidKeyboard = composer.changedInstance(keyboardController);
            Object keyboardActionObj = composer.rememberedValue();
            if (invalidKeyboard || keyboardActionObj == empty) {
                // This action is rebuilt only when the FocusManager instance changes, and it is
                // passed as the field's keyboard action.
                keyboardActionObj = new MoveFocusNextAction(keyboardController, (byte) 0);
                composer.updateRememberedValue(keyboardActionObj);
            }
            ComposeTextDefaults.LinkText(emailController, fieldSwitch, null, null, text, false, 0, 0L, 0L, 0.0f, null, keyboardType, 6, false, (Function0) keyboardActionObj, null, null, null, maxLength, false, null, null, null, composer, 0, 384, 0, 8103916);
            // canSubmit needs the account check, the phone/password check and the checkbox all to
            // be true. For example, valid input with the box unchecked still leaves it false.
            boolean canSubmit = (Boolean) isEmailValid.getValue() && (Boolean) isPhoneValid.getValue() && (Boolean) isEmailFormatValid.getValue();
            Boolean mode = (Boolean) isPhoneLogin2.getValue();
            Modifier messageModifier = Sizes.height(Sizes.fillMaxWidth(Paddings.padding(Modifier.Companion, 0.0f, 16.0f, 0.0f, 0.0f, 13), 1.0f), 48.0f);
            // AnimatedContent switches its content when isPhoneLogin2 flips. The content lambda is
            // remembered under its key and receives fresh captures on each pass.
            AnimatedContentKt.AnimatedContent(mode, messageModifier, null, null, null, null, (kotlin.jvm.functions.Function4) ComposableLambdaKt.rememberComposableLambda(1596093660, true, new LoginModeContent(passwordController, canSubmit, emailController, isPhoneLogin2, onSubmitEmailLogin, onSubmitPhoneLogin, phoneController, isPhoneTab, passwordState, onSubmitSMSLogin, isEmailValid), composer, 54), composer, 1572912, 60);
            // The link is visible only while isPhoneLogin2 is true, and tapping it runs
            // onLoginSuccess. 6 marks the column scope as static. flags & 896 forwards the bits of
            // this function's slot 2 into the same slot 2 of ForgotPasswordLink.
            ForgotPasswordLink((Boolean) isPhoneLogin2.getValue(), onLoginSuccess, composer, 6 | flags & 896);
            boolean checked = (Boolean) isEmailFormatValid.getValue();
            Modifier modifier6 = Paddings.padding(Sizes.fillMaxWidth(Modifier.Companion, 1.0f), 0.0f, 15.0f, 0.0f, 0.0f, 13);
            boolean invalidCheck = composer.changed(isEmailFormatValid);
            Object checkChangeObj = composer.rememberedValue();
            if (invalidCheck || checkChangeObj == empty) {
                checkChangeObj = new CheckedStateSetter(isEmailFormatValid, (byte) 21);
                composer.updateRememberedValue(checkChangeObj);
            }
            // flags << 3 & 112 moves slot 0 (state) into AgreementCheckbox's slot 1, where state
            // is passed; for example, different (4) becomes 32. 384 marks the modifier slot as
            // static.
            AgreementScreensKt.AgreementCheckbox(checked, state, modifier6, (Function1) checkChangeObj, composer, flags << 3 & 112 | 384);
            Modifier buttonModifier = Paddings.padding(Sizes.fillMaxWidth(Modifier.Companion, 1.0f), 0.0f, 20.0f, 0.0f, 0.0f, 13);
            String buttonText = StringResources_androidKt.stringResource(isPhoneLogin ? R.string.user_signin_signup : R.string.user_signin, composer, 0);
            // The action is rebuilt when any text state or the mode state changes. It is also
            // rebuilt when slot 4 or slot 5 reports a new email or phone submit callback; 16384
            // and 131072 are their different values.
            boolean invalidSubmit = composer.changed(emailController) | composer.changed(isPhoneLogin2) | (57344 & flags) == 16384 | composer.changed(passwordController) | (458752 & flags) == 131072 | composer.changed(phoneController);
            Object submitObj = composer.rememberedValue();
            if (invalidSubmit || submitObj == empty) {
                submitObj = new LoginSubmitAction(emailController, onSubmitEmailLogin, passwordController, onSubmitPhoneLogin, phoneController, isPhoneLogin2, (byte) 0);
                composer.updateRememberedValue(submitObj);
            }
            // The label depends on isPhoneLogin, and canSubmit is passed as the last argument.
            PrimaryButton.show(6, 504, 0L, 0L, 0L, (Function0) submitObj, composer, buttonModifier, null, null, buttonText, canSubmit);
            boolean invalidSwitch = composer.changed(isPhoneLogin2);
            Object switchObj = composer.rememberedValue();
            if (invalidSwitch || switchObj == empty) {
                // Toggle action for the mode state, rebuilt only when that state object changes.
                switchObj = new StateAction(isPhoneLogin2, (byte) 16);
                composer.updateRememberedValue(switchObj);
            }
            // LoginModeSwitchLabel builds the switch button's label from the palette and the mode
            // state.
            ButtonKt.TextButton((Function0) switchObj, Paddings.padding(Modifier.Companion, 0.0f, 4.0f, 1), false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(694034466, true, new LoginModeSwitchLabel(colors, isPhoneLogin2, (byte) 0), composer, 54), composer, 805306416, 508);
            // The register prompt appears only when isPhoneLogin is false. The else branch emits
            // an empty group, so this position always holds a group.
            if (!isPhoneLogin) {
                composer.startReplaceGroup(553718658);
                composer.startReplaceGroup(-120685329);
                Builder builder = new Builder();
                // The trailing space separates the prompt from the link text.
                builder.append(StringResources_androidKt.stringResource(R.string.user_has_no_account, composer, 0) + " ");
                TextLinkStyles linkStyles = new TextLinkStyles(Styles.spanStyle(colors.accent, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534), null, null, null);
                // This is true only when slot 3 reports a new onNavigateToRegister, so the link
                // listener is recreated only then.
                boolean invalidRegister = (flags & 7168) == 2048;
                Object registerObj = composer.rememberedValue();
                if (invalidRegister || registerObj == empty) {
                    registerObj = new LinkListeners(onNavigateToRegister, (byte) 3);
                    composer.updateRememberedValue(registerObj);
                }
                LinkListeners onRegisterClick = (LinkListeners) registerObj;
                // The "register now" text is wrapped in a clickable link annotation
                int linkIndex = builder.pushLink(new androidx.compose.ui.text.LinkAnnotation.Clickable("", linkStyles, onRegisterClick));
                // Popping in finally keeps the builder's style stack balanced even if the resource
                // lookup throws.
                try {
                    builder.append(StringResources_androidKt.stringResource(R.string.user_register_now, composer, 0));
                } finally {
                    builder.pop(linkIndex);
                }
                // The result reads as the no-account prompt followed by the register text; only
                // the second part is clickable and accent-colored.
                AnnotatedString userAnnotatedString = builder.toAnnotatedString();
                composer.endReplaceGroup();
                long linkSize = TextUnits.sp(12);
                // The annotated string is drawn at 12sp in the secondary grey, and the link style
                // overrides that color only inside the link range.
                Texts.text(userAnnotatedString, null, GreyTones.SECONDARY_TEXT, null, linkSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, null, composer, 24576, 0, 524266);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(554242403);
                composer.endReplaceGroup();
            }
            // Closes the card column first and then the outer column, the reverse of the order
            // they were opened.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new LoginContentRestart(state, passwordState, onLoginSuccess, onNavigateToRegister, onSubmitEmailLogin, onSubmitPhoneLogin, onSubmitSMSLogin, changed));
        }
    }

    /**
     * Reads the mode state. When it is true, onSubmitEmailLogin receives the trimmed
     * mailController text and the phoneController text. When it is false, onSubmitPhoneLogin
     * receives the trimmed text and the passwordController text.
     */
    public static final void handleSubmit(TextFieldState mailController, final Function2 onSubmitEmailLogin, TextFieldState phoneController, final Function2 onSubmitPhoneLogin, TextFieldState passwordController, final MutableState isEmailMode) {
        CharSequence emailText = StringsKt.trim(mailController.getText());
        if ((Boolean) isEmailMode.getValue()) {
            onSubmitEmailLogin.invoke(String.valueOf(emailText), String.valueOf(phoneController.getText()));
        } else {
            onSubmitPhoneLogin.invoke(String.valueOf(emailText), String.valueOf(passwordController.getText()));
        }
    }

    /**
     * Returns a new OptionalValueState holding null, a separate instance on each call.
     */
    public static OptionalValueState emptyState() {
        return new OptionalValueState(null);
    }

    /**
     * Cancels the context's Job with cause. A context without a Job is left untouched.
     */
    public static final void cancel(CoroutineContext context, CancellationException cause) {
        Job job = (Job) context.get(Job.Key);
        if (job != null) {
            job.cancel(cause);
        }
    }

    /**
     * Must run during composition because it reads LocalView. It ties the holder to a
     * DisposableEffect keyed on the holder, and the InsetsHolderEffect is rebuilt when either the
     * holder or the view instance changes.
     */
    public static WindowInsetsHolder currentInsetsHolder(Composer composer) {
        View view = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
        WindowInsetsHolder holder = getOrCreateInsetsHolder(view);
        boolean invalid = composer.changedInstance(holder) | composer.changedInstance(view);
        Object effect = composer.rememberedValue();
        if (invalid || effect == Composer.Companion.getEmpty()) {
            effect = new InsetsHolderEffect(holder, view, (byte) 11);
            composer.updateRememberedValue(effect);
        }
        EffectsKt.DisposableEffect(holder, (Function1) effect, composer, 0);
        return holder;
    }

    /**
     * Throws the Job's cancellation exception once the Job is no longer active. With no Job in the
     * context, it returns normally.
     */
    public static final void ensureActive(CoroutineContext context) {
        Job job = (Job) context.get(Job.Key);
        if (job != null && !job.isActive()) {
            throw job.getCancellationException();
        }
    }

    /**
     * Returns the context's Job; callers can rely on a non-null result.
     */
    public static final Job getJob(CoroutineContext context) {
        Job job = (Job) context.get(Job.Key);
        if (job != null) {
            return job;
        }
        // A missing job is reported through R8Outlines.n, which throws; the null return is never reached.
        R8Outlines.n(context, "Current context doesn't contain Job in it: ");
        return null;
    }

    // WindowInsetsHolder keeps its own per-view map and its constructor private; this map holds the
    // holder its companion hands out for each view.
    private static final WeakHashMap INSETS_HOLDERS = new WeakHashMap();

    // One holder per view, shared through a synchronized weak map
    public static WindowInsetsHolder getOrCreateInsetsHolder(View view) {
        // Synchronizing on the map makes the lookup and the insert one step, so two threads asking
        // for the same view cannot each store a different holder.
        WeakHashMap holders = INSETS_HOLDERS;
        WindowInsetsHolder holder;
        synchronized (holders) {
            Object existing = holders.get(view);
            if (existing == null) {
                existing = WindowInsetsHolder.Companion.getOrCreateFor(view);
                holders.put(view, existing);
            }
            holder = (WindowInsetsHolder) existing;
        }
        return holder;
    }

    /**
     * Registers handler to run when job completes, or already when it starts cancelling if
     * onCancelling is true. The returned handle's dispose removes the registration.
     */
    public static final DisposableHandle invokeOnCompletion(Job job, boolean onCancelling, JobNode handler) {
        // JobSupport jobs take the handler directly. Other jobs get it wrapped in an adapter that
        // forwards to its invoke(Throwable).
        if (job instanceof JobSupport) {
            return ((JobSupport) job).invokeOnCompletionInternal$kotlinx_coroutines_core(onCancelling, handler);
        }
        return job.invokeOnCompletion(handler.getOnCancelling(), onCancelling, new BoundFunctionReference(1, handler, JobNode.class, "invoke", "invoke(Ljava/lang/Throwable;)V", 0, (byte) 9));
    }

    /**
     * A context with no Job counts as active, so such code is never reported as cancelled here.
     */
    public static final boolean isActive(CoroutineContext context) {
        Job job = (Job) context.get(Job.Key);
        if (job != null) {
            return job.isActive();
        }
        return true;
    }

    /**
     * type is ignored: every result has zero insets on all four sides and carries only name.
     */
    public static ValueInsets valueInsets(int type, String name) {
        return new ValueInsets(new InsetsValues(0, 0, 0, 0), name);
    }
}
