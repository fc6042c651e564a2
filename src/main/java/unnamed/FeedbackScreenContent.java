/*
 * Acts as a three-argument composable body (padding, composer, changed flags) that draws one of
 * three screens: an add-log date range, a printer file list or a settings list. Each constructor
 * fixes stateId and fills the same eleven generic fields with different kinds of values. On every
 * invoke, the matching content object is rebuilt from those fields and its result is returned. The
 * casts in invoke therefore have to line up exactly with the assignments in the constructor for
 * that id; a mismatch fails only at call time with a ClassCastException.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.ScrollKt;

import androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical;
import androidx.compose.runtime.EffectsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.ui.Alignment.Vertical;
import androidx.compose.ui.Alignment.Horizontal;
import androidx.compose.ui.text.AnnotatedString.Builder;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.RectangleShapeKt;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.material3.TextKt;
import androidx.compose.foundation.pager.PagerStateKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.Arrangement;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.Function;
import android.content.Context;

import com.qiditech.maker.R;

import java.util.Set;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.pager.PagerState;
import kotlinx.datetime.LocalDate;
import kotlinx.datetime.LocalDateTime;
import kotlinx.datetime.LocalTime;
import kotlinx.datetime.TimeZone;

// stateId selects which of three screen bodies this composable lambda renders
public final class FeedbackScreenContent implements Function3 {
    /**
     * Set only by the constructors, to 0, 1 or 2. Because the field is final, the default branch
     * of invoke is reached only with 2.
     */
    public final byte stateId;
    /**
     * Colors passed through unchanged to whichever body is built; for id 2 they come from the
     * second constructor argument.
     */
    public final AppColors appContext;
    /**
     * Its role depends on stateId: the delete callback for 1, the end-date state for 0 and a
     * Context for 2.
     */
    public final Object dialogState;
    public final Object languageAction;
    public final Object themeAction;
    public final Object notificationAction;
    public final Object aboutAction;
    /**
     * Holds the item callback for 1, onConfirm for 0 and onAboutClick for 2. The name does not
     * match what any body receives here.
     */
    public final Function logoutAction;
    /**
     * The only field typed State. Cases 0 and 1 cast it back to MutableState, while the settings
     * body receives it uncast as the logged-in state.
     */
    public final State stateFlow;
    public final Object modelsState;
    public final Object statusState;

    /**
     * Builds body 1. onDelete goes to dialogState and listSource to languageAction; the three
     * MutableState states go to stateFlow, modelsState and statusState.
     */
    public FeedbackScreenContent(AppColors colors, Function1 onDelete, PrintFileListState listSource, Function0 action,
            String label, Function3 itemContent, Function1 callback, MutableState selectedState,
            MutableState selectionMode, MutableState showDeleteDialog) {
        this.stateId = 1;
        this.appContext = colors;
        this.dialogState = onDelete;
        this.languageAction = listSource;
        this.themeAction = action;
        this.notificationAction = label;
        this.aboutAction = itemContent;
        this.logoutAction = callback;
        this.stateFlow = selectedState;
        this.modelsState = selectionMode;
        this.statusState = showDeleteDialog;
    }

    /**
     * Builds body 0. The five MutableState arguments go to stateFlow, modelsState, statusState,
     * dialogState and languageAction, in that order. The two LocalDateTime values go to
     * themeAction and notificationAction, the time zone to aboutAction and onConfirm to
     * logoutAction.
     */
    public FeedbackScreenContent(AppColors colors, MutableState startDateState, MutableState activePickerState,
            MutableState startTimeState, MutableState endDateState, MutableState endTimeState, LocalDateTime startPickerState,
            LocalDateTime endPickerState, TimeZone timePickerState, Function onConfirm) {
        this.stateId = 0;
        this.appContext = colors;
        this.stateFlow = startDateState;
        this.modelsState = activePickerState;
        this.statusState = startTimeState;
        this.dialogState = endDateState;
        this.languageAction = endTimeState;
        this.themeAction = startPickerState;
        this.notificationAction = endPickerState;
        this.aboutAction = timePickerState;
        this.logoutAction = onConfirm;
    }

    /**
     * Builds body 2. onLogout is stored in modelsState and the language in statusState.
     * logoutAction receives onAboutClick.
     */
    public FeedbackScreenContent(State loggedInState, AppColors colors, Function0 onLogout, LanguageOption language,
            Context context, Function0 onLanguageClick, ThemeOption theme, Function0 onThemeClick,
            Function0 onNotificationClick, Function0 onAboutClick) {
        this.stateId = 2;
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

    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        // Fields are copied to locals once so each branch can cast them without reading the fields
        // again.
        byte stateId = this.stateId;
        Unit unit = Unit.INSTANCE;
        Function0 nodeFactory = ComposerUpdater.CONSTRUCTOR;
        Shape shape = RectangleShapeKt.getRectangleShape();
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
        switch (stateId) {
            case 0:
                // The add-log range page's body, now AddLogRangeContent.
                return new AddLogRangeContent(this.appContext, (MutableState) stateFlow, (MutableState) modelsState, (MutableState) statusState,
                        (MutableState) dialogState, (MutableState) languageAction, (LocalDateTime) themeAction, (LocalDateTime) notificationAction,
                        (TimeZone) aboutAction, (Function) logoutAction).invoke(paddingArg, composerArg, changedArg);
            case 1:
                // The printer-files body, now PrintFilesContent.
                return new PrintFilesContent(this.appContext, (Function1) dialogState, (PrintFileListState) languageAction, (Function0) themeAction,
                        (String) notificationAction, (Function3) aboutAction, (Function1) logoutAction, (MutableState) stateFlow,
                        (MutableState) modelsState, (MutableState) statusState).invoke(paddingArg, composerArg, changedArg);
            default:
                {
                    // The settings list: its body stands in SettingsListContent.
                    return new SettingsListContent(stateFlow, this.appContext, (Function0) modelsState, (LanguageOption) statusState,
                            (Context) dialogState, (Function0) languageAction, (ThemeOption) themeAction, (Function0) notificationAction,
                            (Function0) aboutAction, (Function0) logoutAction).invoke(paddingArg, composerArg, changedArg);
                }
        }
    }
}
