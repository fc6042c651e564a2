/*
 * Renders the account and safety page as a Compose column inside the Scaffold padding, followed by
 * an optional confirm dialog outside that column. On each composition invoke keeps a remembered
 * flag for the delete dialog and emits the account chip, the password chip, a weighted spacer and
 * the delete button. After closing the column, it shows the dialog while the flag is true. Every
 * click callback is remembered and rebuilt only when the inputs it captures change, so
 * recompositions hand the chips the same lambda objects.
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
import kotlin.Unit;
import android.content.Context;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.qiditech.maker.R;
import androidx.paging.compose.LazyPagingItems;
import androidx.paging.LoadState;


/**
 * The account & safety page: the account chip (the bound phone in the CN region,
 * else the e-mail) that opens the contact change, the change-password chip, and at the bottom the
 * delete-account button with its confirm dialog. The first commit holds it as tag 3 of the
 * AppScreenLambda group; the body is that tag's, moved here, and tag 3 hands over to this class.
 */
public final class AccountSafetyContent implements Function3 {
    /**
     * Supplies the surface background and the alert colour of the delete button.
     */
    public final AppColors theme;
    /**
     * Reached only through the confirm dialog's action, never directly from the delete button.
     */
    public final Function0 onDeleteAccount;
    /** Phone over e-mail: picks what the account chip shows and is passed to the password action. */
    public final boolean selected;
    /**
     * Holds the phone and e-mail shown on the account chip; it is also captured by the password
     * action.
     */
    public final UserInfo request;
    public final Function0 onAccountClick;
    /**
     * Both password callbacks go to PasswordChipAction together with selected and request, and
     * that action chooses between them.
     */
    public final Function1 onEditPassword;
    public final Function0 onSetPassword;

    public AccountSafetyContent(AppColors theme, Function0 onDeleteAccount, boolean selected, UserInfo request, Function0 onAccountClick, Function1 onEditPassword, Function0 onSetPassword) {
        this.theme = theme;
        this.onDeleteAccount = onDeleteAccount;
        this.selected = selected;
        this.request = request;
        this.onAccountClick = onAccountClick;
        this.onEditPassword = onEditPassword;
        this.onSetPassword = onSetPassword;
    }

    /**
     * arg0 is the Scaffold's PaddingValues, arg1 the Composer and arg2 the change bits. Unit is
     * returned both when the body runs and when it is skipped.
     */
    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        final Object empty = Composer.Companion.getEmpty();
        final Unit unit = Unit.INSTANCE;
        final Function0 nodeConstructor = ComposerUpdater.CONSTRUCTOR;
        final Object themeRef = this.theme;
        final Object extraRef = this.onSetPassword;
        final Object contextRef = this.request;
        final Object callbackCRef = this.onEditPassword;
        final Object callbackBRef = this.onAccountClick;
        final Object callbackARef = this.onDeleteAccount;
            final AppColors theme = (AppColors) themeRef;
            final Function0 onDeleteAccount = (Function0) callbackARef;
            final UserInfo request = (UserInfo) contextRef;
            final Function0 onAccountClick = (Function0) callbackBRef;
            final Function1 onEditPassword = (Function1) callbackCRef;
            final Function0 onSetPassword = (Function0) extraRef;
            final PaddingValues innerPadding = (PaddingValues) arg0;
            final Composer composer = (Composer) arg1;
            int changed = (Integer) arg2;
            // When the caller left innerPadding's change bits unset, the composer compares the
            // padding itself and records 0x04 for changed or 0x02 for same.
            if ((changed & 0x06) == 0) {
                changed |= composer.changed(innerPadding) ? 0x04 : 0x02;
            }
            // Skipping keeps the previous UI, and the dialog flag stays held in the composer's
            // slot table.
            if (!(composer.shouldExecute((changed & 0x13) != 0x12, (changed & 0x01)))) {
                composer.skipToGroupEnd();
                return unit;
            }
            // The dialog flag is remembered without any key, so it is created once as false and
            // then kept across recompositions. With structural equality, setting it to an equal
            // Boolean notifies no reader.
            Object deleteDialogRef = composer.rememberedValue();
            if (deleteDialogRef == empty) {
                deleteDialogRef = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(deleteDialogRef);
            }
            final MutableState showDeleteDialog = (MutableState) deleteDialogRef;
            // The background is applied before the inner padding, so theme.surface covers the
            // whole screen. Two further paddings follow the Scaffold padding.
            final Modifier columnModifier = Paddings.padding(Paddings.padding(Paddings.padding(Backgrounds.background(Sizes.fillMaxSize(), theme.surface, RectangleShapeKt.getRectangleShape()), innerPadding), 12.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 12.0f, 7);
            // Children are spaced 13 dp apart and aligned to the start edge.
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
            // With selected true the chip shows request.phone, otherwise request.email; the value
            // is passed as UserInfo holds it, without checks.
            final String selector = selectedState ? request.phone : request.email;
            final boolean accountChanged = composer.changed(onAccountClick);
            Object accountAction = composer.rememberedValue();
            // The account chip's wrapper is rebuilt only on the first composition or when
            // onAccountClick is a different object.
            if (accountChanged || accountAction == empty) {
                accountAction = new DelegatingTask(onAccountClick, (byte) 21);
                composer.updateRememberedValue(accountAction);
            }
            ComposeUiHelpers.ChipWithDefaults(R.string.account, selector, null, null, new CheckableChipState(false, (Function0) accountAction, 3), null, false, composer, 0, 108);
            // The four checks are joined with a non-short-circuit |, so every changed call runs
            // and each input keeps its recorded slot. request uses changedInstance, which compares
            // by identity and not by equals.
            final boolean passwordChanged = composer.changed(selectedState) | composer.changed(onEditPassword) | composer.changedInstance(request) | composer.changed(onSetPassword);
            Object passwordAction = composer.rememberedValue();
            if (passwordChanged || passwordAction == empty) {
                passwordAction = new PasswordChipAction(selectedState, onEditPassword, request, onSetPassword);
                composer.updateRememberedValue(passwordAction);
            }
            ComposeUiHelpers.ChipWithDefaults(R.string.edit_pwd, null, null, null, new CheckableChipState(false, (Function0) passwordAction, 3), null, false, composer, 0, 110);
            // A weight of 1 with fill true makes the spacer take the column's leftover height,
            // which pushes the delete button to the bottom.
            SpacerKt.Spacer(new LayoutWeightElement(1.0f, true), composer, 0);
            // The delete button spans the full width, with padding below it.
            final Modifier deleteModifier = Paddings.padding(Sizes.fillMaxWidth(Modifier.Companion, 1.0f), 0.0f, 0.0f, 0.0f, 57.0f, 7);
            final String deleteLabel = StringResources_androidKt.stringResource(R.string.user_delete_account, composer, 0);
            final long deleteColor = theme.alert;
            // Remembered with no keys, because it captures only showDeleteDialog, whose object
            // never changes after it is created.
            Object onDeleteClick = composer.rememberedValue();
            if (onDeleteClick == empty) {
                onDeleteClick = new StateAction(showDeleteDialog, (byte) 24);
                composer.updateRememberedValue(onDeleteClick);
            }
            PrimaryButton.show(805306374, 500, deleteColor, 0L, 0L, (Function0) onDeleteClick, composer, deleteModifier, null, null, deleteLabel, false);
            // The column is closed before the dialog, so the dialog is not a child of the column
            // and takes no space in its layout.
            composer.endNode();
            // Reading getValue here subscribes this body to the flag, so a change to it recomposes
            // the page and shows or hides the dialog. The separate replace groups keep the
            // dialog's string and remembered action in a group that is dropped once the flag is
            // false.
            if ((Boolean) showDeleteDialog.getValue()) {
                composer.startReplaceGroup(2121960889);
                final String warningText = StringResources_androidKt.stringResource(R.string.user_delete_confirm, composer, 0);
                // The confirm action is rebuilt when onDeleteAccount changes; it captures the
                // dialog flag as well.
                final boolean deleteChanged = composer.changed(onDeleteAccount);
                Object onDeleteConfirm = composer.rememberedValue();
                if (deleteChanged || onDeleteConfirm == empty) {
                    onDeleteConfirm = new DialogConfirmAction(onDeleteAccount, showDeleteDialog, (byte) 2);
                    composer.updateRememberedValue(onDeleteConfirm);
                }
                ConfirmDialogKt.ConfirmDialog(warningText, null, null, false, (Function1) onDeleteConfirm, composer, 0, 14);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1356418427);
                composer.endReplaceGroup();
            }
            return unit;
    }
}
