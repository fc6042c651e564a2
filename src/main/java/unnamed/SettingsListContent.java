/*
 * Renders the settings screen body as a Compose Function3 that takes the scaffold padding, the
 * Composer and the change bits. The constructor stores the options and callbacks in Object fields,
 * and invoke casts them back to their types. invoke then emits a Column node by hand holding four
 * rows, a weighted spacer and, when signed in, the logout button, and it shows the confirm dialog
 * after the column is closed. Both the logout button's action and the dialog's confirm action get
 * the same remembered dialog flag.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import android.content.Context;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import com.qiditech.maker.R;

/**
 * The settings list (FeedbackScreenContent body 2, moved out here so that it builds while the
 * merged class waits for its date-range body; FeedbackScreenContent's default case hands over):
 * language and theme rows, the notification row (signed in, outside the CN region), about, and
 * the logout button with its confirmation (signed in).
 */
public final class SettingsListContent implements Function3 {
    /**
     * Provides the column background and the logout button color, and is used without a cast.
     */
    public final AppColors appContext;
    public final Object dialogState;
    public final Object languageAction;
    public final Object themeAction;
    public final Object notificationAction;
    public final Object aboutAction;
    public final Function logoutAction;
    /**
     * Holds the signed-in flag and is read on every executed pass.
     */
    public final State stateFlow;
    public final Object modelsState;
    public final Object statusState;


    /**
     * Builds body 2. dialogState holds the Context, and modelsState holds the logout callback.
     */
    public SettingsListContent(State loggedInState, AppColors colors, Function0 onLogout, LanguageOption language,
            Context context, Function0 onLanguageClick, ThemeOption theme, Function0 onThemeClick,
            Function0 onNotificationClick, Function0 onAboutClick) {
        // The fields are filled by position, not by name: statusState holds the language,
        // themeAction holds the theme, notificationAction holds onThemeClick, aboutAction holds
        // onNotificationClick and logoutAction holds onAboutClick. invoke casts them back in the
        // same pairing, so both places must change together or a ClassCastException follows.
        this.stateFlow = loggedInState;
        this.appContext = colors;
        this.modelsState = onLogout;
        this.statusState = language;
        this.dialogState = context;
        this.languageAction = onLanguageClick;
        this.themeAction = theme;
        this.notificationAction = onThemeClick;
        this.aboutAction = onNotificationClick;
        this.logoutAction = onAboutClick;
    }

    /**
     * paddingArg is a PaddingValues, composerArg the Composer and changedArg a boxed Integer of
     * change bits. The result is always Unit.
     */
    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        // Used by createNode only on the pass that inserts the column.
        Function0 nodeFactory = ComposerUpdater.CONSTRUCTOR;
        Shape shape = RectangleShapeKt.getRectangleShape();
        // Sentinel that rememberedValue returns for a slot not yet written, which marks the first
        // pass for each remembered value below.
        Object empty = Composer.Companion.getEmpty();
        Function logoutAction = this.logoutAction;
        Object aboutAction = this.aboutAction;
        Object notificationAction = this.notificationAction;
        Object themeAction = this.themeAction;
        Object languageAction = this.languageAction;
        Object dialogState = this.dialogState;
        Object statusState = this.statusState;
        Object modelsState = this.modelsState;
        State stateFlow = this.stateFlow;

        // These casts follow the constructor's pairing of parameters to fields.
        Function0 onLogout = (Function0) modelsState;
        LanguageOption language = (LanguageOption) statusState;
        Context context = (Context) dialogState;
        Function0 onLanguageClick = (Function0) languageAction;
        ThemeOption theme = (ThemeOption) themeAction;
        Function0 onThemeClick = (Function0) notificationAction;
        Function0 onNotificationClick = (Function0) aboutAction;
        Function0 onAboutClick = (Function0) logoutAction;
        PaddingValues padding = (PaddingValues) paddingArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Throws a NullPointerException when padding is null, before the composer is touched.
        padding.getClass();
        // Bits 1 and 2 (mask 6) carry padding's change state. When both are zero the composer is
        // asked: 4 means changed, 2 means same. For example, changed=0 with unchanged padding
        // becomes 2.
        if ((changed & 6) == 0) {
            changed |= composer.changed(padding) ? 4 : 2;
        }
        // The body runs unless changed & 0x13 equals 18; changed & 1 is passed along as the second
        // argument. For example, changed=2 gives 2 & 0x13 = 2, so the body runs, while changed=18
        // gives 18, which is left to shouldExecute.
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            // The dialog flag lives in its own slot, starts false and is kept across
            // passes.
            Object dialogSlot = composer.rememberedValue();
            // Only the first pass creates the state, using structural equality, so setting it to
            // an equal value does not invalidate.
            if (dialogSlot == empty) {
                dialogSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(dialogSlot);
            }
            MutableState showLogoutDialog = (MutableState) dialogSlot;
            // The result of comparing the flow value with Boolean.TRUE through Intrinsics.areEqual
            // gates both the notification row and the logout button.
            boolean loggedIn = Intrinsics.areEqual(stateFlow.getValue(), Boolean.TRUE);
            // Background comes before the padding calls in the chain, so it is drawn under the
            // whole area, padded parts included.
            Modifier fillMaxSize = Sizes.fillMaxSize();
            AppColors colors = this.appContext;
            Modifier columnModifier = Paddings.padding(Paddings.padding(Paddings.padding(Backgrounds.background(fillMaxSize, colors.background, shape), padding), 12.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F,
                    12.0F, 7);
            // Children are stacked with 13 dp between them and aligned to the start.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.spacedBy(13.0F), Alignment.Companion.getStart(), composer, 6);
            // The composer's long key hash is folded to an int for the SET_COMPOSITE_KEY_HASH
            // updater.
            int columnKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            // A new node is created while inserting; otherwise the node from the previous pass is
            // reused.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // Measure policy, composition locals and key hash are applied, then reconcile runs
            // before the modifier is set.
            ComposerUpdater.set(ComposerUpdater.SET_MEASURE_POLICY, composer, columnPolicy);
            ComposerUpdater.set(ComposerUpdater.SET_COMPOSITION_LOCALS, composer, columnLocals);
            Integer columnKeyValue = columnKey;
            ComposerUpdater.set(ComposerUpdater.SET_COMPOSITE_KEY_HASH, composer, columnKeyValue);
            ComposerUpdater.reconcile(composer);
            ComposerUpdater.set(ComposerUpdater.SET_MODIFIER, composer, columnMaterialized);
            // Labels are read from the Context on every executed pass, so a change of language or
            // theme shows as soon as the option changes.
            String languageText = SettingLabels.languageLabel(language, context);
            boolean languageChanged = composer.changed(onLanguageClick);
            Object languageClick = composer.rememberedValue();
            // The wrapper is rebuilt on the first pass or when the composer reports a new
            // onLanguageClick; otherwise the remembered one keeps the chip's click stable.
            if (languageChanged || languageClick == empty) {
                // Tags 23 to 26 tell the four settings rows apart. Each wraps its
                // callback and is rebuilt only when that callback changes.
                languageClick = new DelegatingTask(onLanguageClick, (byte) 23);
                composer.updateRememberedValue(languageClick);
            }
            Function0 languageHandler = (Function0) languageClick;
            // The language and theme chips pass their current option's label as the second
            // argument; the notification and about chips below pass null and use mask 110 instead
            // of 108.
            ComposeUiHelpers.ChipWithDefaults(R.string.my_language_set, languageText, null, null, new CheckableChipState(false, languageHandler, 3), null,
                    false, composer, 0, 108);
            String themeText = SettingLabels.themeLabel(theme, context);
            boolean themeChanged = composer.changed(onThemeClick);
            Object themeClick = composer.rememberedValue();
            if (themeChanged || themeClick == empty) {
                themeClick = new DelegatingTask(onThemeClick, (byte) 24);
                composer.updateRememberedValue(themeClick);
            }
            Function0 themeHandler = (Function0) themeClick;
            ComposeUiHelpers.ChipWithDefaults(R.string.my_theme_set, themeText, null, null, new CheckableChipState(false, themeHandler, 3), null, false,
                    composer, 0, 108);
            boolean showNotifications;
            // useCnDomain is read only when logged in; when logged out the row is hidden
            // without reading it.
            if (loggedIn) {
                // Each branch opens its own group with its own key, and even an empty branch opens
                // and closes one, so the slot layout stays aligned when loggedIn flips.
                composer.startReplaceGroup(1200388335);
                // Negated, so a true useCnDomain hides the notification row.
                showNotifications = !(Boolean) composer.consume(ExtendedColorsLocal.useCnDomain);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1442666042);
                composer.endReplaceGroup();
                showNotifications = false;
            }
            // The notification row is emitted only when showNotifications is true, which requires
            // being signed in and useCnDomain being false.
            if (showNotifications) {
                composer.startReplaceGroup(1200389286);
                boolean notificationChanged = composer.changed(onNotificationClick);
                Object notificationClick = composer.rememberedValue();
                if (notificationChanged || notificationClick == empty) {
                    notificationClick = new DelegatingTask(onNotificationClick, (byte) 25);
                    composer.updateRememberedValue(notificationClick);
                }
                Function0 notificationHandler = (Function0) notificationClick;
                ComposeUiHelpers.ChipWithDefaults(R.string.ui_notification_settings, null, null, null,
                        new CheckableChipState(false, notificationHandler, 3), null, false, composer, 0, 110);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1442440791);
                composer.endReplaceGroup();
            }
            // This follows the same rebuild rule as the other rows, with tag 26.
            boolean aboutChanged = composer.changed(onAboutClick);
            Object aboutClick = composer.rememberedValue();
            if (aboutChanged || aboutClick == empty) {
                aboutClick = new DelegatingTask(onAboutClick, (byte) 26);
                composer.updateRememberedValue(aboutClick);
            }
            Function0 aboutHandler = (Function0) aboutClick;
            ComposeUiHelpers.ChipWithDefaults(R.string.my_about_app, null, null, null, new CheckableChipState(false, aboutHandler, 3), null, false,
                    composer, 0, 110);
            // Weight 1 with fill true lets the spacer take the column's leftover height, which
            // pushes the logout button to the bottom.
            SpacerCalls.spacer(composer, new LayoutWeightElement(1.0F, true));
            if (loggedIn) {
                composer.startReplaceGroup(1200404166);
                Modifier logoutModifier = Paddings.padding(Sizes.fillMaxWidth(Modifier.Companion, 1.0F), 0.0F, 0.0F, 0.0F, 57.0F, 7);
                String logoutText = StringResources_androidKt.stringResource(R.string.my_logout, composer, 0);
                long logoutColor = colors.alert;
                Object logoutClick = composer.rememberedValue();
                // Built only once, with no changed check, because showLogoutDialog comes from an
                // unkeyed remembered slot and stays the same object across passes.
                if (logoutClick == empty) {
                    // Only sets the dialog flag; onLogout itself runs from the confirm
                    // dialog below.
                    logoutClick = new StateFlagAction(showLogoutDialog, (byte) 25);
                    composer.updateRememberedValue(logoutClick);
                }
                PrimaryButton.show(805306374, 500, logoutColor, 0L, 0L, (Function0) logoutClick, composer, logoutModifier,
                        null, null, logoutText, false);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1441918007);
                composer.endReplaceGroup();
            }
            // Closes the column node opened by startReusableNode above.
            composer.endNode();
            // Checked after the column is closed, so the dialog is not one of the
            // column's children.
            if ((Boolean) showLogoutDialog.getValue()) {
                composer.startReplaceGroup(15904632);
                String confirmText = StringResources_androidKt.stringResource(R.string.my_logout_confirm, composer, 0);
                // Only onLogout is checked for change; showLogoutDialog, the other argument, is
                // the same remembered object on every pass.
                boolean logoutChanged = composer.changed(onLogout);
                Object confirmLogout = composer.rememberedValue();
                if (logoutChanged || confirmLogout == empty) {
                    // Rebuilt when onLogout changes; showLogoutDialog is passed in but
                    // not compared.
                    confirmLogout = new DialogConfirmAction(onLogout, showLogoutDialog, (byte) 3);
                    composer.updateRememberedValue(confirmLogout);
                }
                ConfirmDialogKt.ConfirmDialog(confirmText, null, null, false, (Function1) confirmLogout, composer, 0, 14);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(493175251);
                composer.endReplaceGroup();
            }
        } else {
            // Nothing relevant changed, so the previous output is kept and the whole body, dialog
            // included, is skipped.
            composer.skipToGroupEnd();
        }
        return unit;
    }
}
