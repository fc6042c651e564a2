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
            case 0:
                // The about page's body: it stands in AboutContent.
                return new AboutContent((AppColors) themeRef, (Context) contextRef, (Function0) callbackARef, (Function0) callbackBRef, (State) callbackCRef,
                        (MutableState) extraRef, this.selected).invoke(arg0, arg1, arg2);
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
                final ComposableLambdaImpl body = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-1360840250, true, new NotificationLambda(notifyState, this.selected, onSwitch, denyRoute, targetContext, permissionType, theme), composer, 54);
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
