/*
 * Draws the second step of adding a log range as one composable body: an outer full-size column
 * holds a scrolling card (title, divider, start row, end row) and, pushed to the bottom by a
 * weighted spacer, a footer with the Confirm button. The four date and time cells only read their
 * MutableStates and hand taps to StateAction objects that write activePickerState; the dialogs
 * that change those states are driven from that shared state outside this body. Confirm builds a
 * DateRangeConfirmAction from the window bounds, the zone, onConfirm and all four cell states, so
 * the cells' current values reach onConfirm through it.
 */
package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Alignment.Horizontal;
import androidx.compose.ui.Alignment.Vertical;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.AnnotatedString.Builder;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import com.qiditech.maker.R;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.datetime.LocalDate;
import kotlinx.datetime.LocalDateTime;
import kotlinx.datetime.LocalTime;
import kotlinx.datetime.TimeZone;

/**
 * The add-log range page's body (the Scaffold content of TimeRangeUtils.TimeRangePicker): "2/2" and
 * the date tip, the start and end cells (date and time; a tap opens that field's dialog through
 * activePickerState) and Confirm, which hands the range to onConfirm (DateRangeConfirmAction). This
 * is FeedbackScreenContent's body 0 moved out (its case 0 hands over). startPickerState and
 * endPickerState are the window's lower and upper bounds, timePickerState its zone.
 */
public final class AddLogRangeContent implements Function3 {
    /**
     * Holds the AppColors the body paints with: colors.surface fills the card and the footer, and
     * colors.text colors the title.
     */
    public final AppColors appContext;
    /**
     * Holds a LocalDate; the start date cell shows it through LocalDate.toString, the ISO form
     * such as 2024-05-01.
     */
    public final MutableState startDateState;
    /**
     * Shared with the four StateAction tap handlers, which write it to say which picker dialog is
     * open; this body never reads it.
     */
    public final MutableState activePickerState;
    /**
     * Holds a LocalTime, shown in the start row's narrow cell through TimeLabels.hourMinute.
     */
    public final MutableState startTimeState;
    public final MutableState endDateState;
    public final MutableState endTimeState;
    /**
     * Used only as a remember key for the Confirm action and passed into DateRangeConfirmAction;
     * nothing here draws it.
     */
    public final LocalDateTime startPickerState;
    public final LocalDateTime endPickerState;
    /**
     * Like the bounds, a remember key for Confirm and an input to DateRangeConfirmAction, not
     * drawn.
     */
    public final TimeZone timePickerState;
    /**
     * Cast to Function2 when the Confirm action is built, so the caller must pass a two-argument
     * function.
     */
    public final Function onConfirm;

    /**
     * Stores the arguments as given; the states are shared with the caller, so edits elsewhere
     * recompose this body.
     */
    public AddLogRangeContent(AppColors colors, MutableState startDateState, MutableState activePickerState,
            MutableState startTimeState, MutableState endDateState, MutableState endTimeState, LocalDateTime startPickerState,
            LocalDateTime endPickerState, TimeZone timePickerState, Function onConfirm) {
        this.appContext = colors;
        this.startDateState = startDateState;
        this.activePickerState = activePickerState;
        this.startTimeState = startTimeState;
        this.endDateState = endDateState;
        this.endTimeState = endTimeState;
        this.startPickerState = startPickerState;
        this.endPickerState = endPickerState;
        this.timePickerState = timePickerState;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        Function0 nodeFactory = ComposerUpdater.CONSTRUCTOR;
        Shape shape = RectangleShapeKt.getRectangleShape();
        Object empty = Composer.Companion.getEmpty();
        MutableState startDateState = this.startDateState;
        MutableState activePickerState = this.activePickerState;
        MutableState startTimeState = this.startTimeState;
        MutableState endDateState = this.endDateState;
        MutableState endTimeState = this.endTimeState;
        LocalDateTime startPickerState = this.startPickerState;
        LocalDateTime endPickerState = this.endPickerState;
        TimeZone timePickerState = this.timePickerState;
        Function onConfirm = this.onConfirm;
            // The padding arrives as Object; getClass() throws on null, so a null padding fails
            // here before any node is emitted.
            PaddingValues padding = (PaddingValues) paddingArg;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            padding.getClass();
            // When the caller has not said whether padding changed (bits 1 and 2 clear), the
            // composer compares it: 4 marks it changed, 2 unchanged.
            if ((changed & 6) == 0) {
                changed |= composer.changed(padding) ? 4 : 2;
            }
            // The body is skipped only when changed & 0x13 equals 18 (padding unchanged, bit 16
            // set, bit 0 clear) and bit 0 does not force it. For example, changed = 18 skips to
            // the group end, while 22 or 19 draws.
            if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                // The outer column fills the screen inside the Scaffold padding, so the top bar
                // never covers the card.
                Modifier columnModifier = Paddings.padding(Sizes.fillMaxSize(), padding);
                Horizontal alignStart = Alignment.Companion.getStart();
                Arrangement.Vertical arrangeTop = Arrangement.INSTANCE.getTop();
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangeTop, alignStart, composer, 0);
                // The composite key hash is a long; Long.hashCode folds it to the int that
                // SET_COMPOSITE_KEY_HASH stores on the node.
                int columnKey = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                ComposeUiNode.Companion.getClass();
                // Every layout node here follows the same order: start a reusable node, create it
                // on first insertion or reuse it afterwards, then set policy, locals, key and
                // modifier. Each start must be matched by an endNode, or the composer's node stack
                // goes out of step.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Function2 setPolicy = ComposerUpdater.SET_MEASURE_POLICY;
                ComposerUpdater.set(setPolicy, composer, columnPolicy);
                Function2 setLocals = ComposerUpdater.SET_COMPOSITION_LOCALS;
                ComposerUpdater.set(setLocals, composer, columnLocals);
                Integer columnKeyValue = columnKey;
                Function2 setKey = ComposerUpdater.SET_COMPOSITE_KEY_HASH;
                ComposerUpdater.set(setKey, composer, columnKeyValue);
                // Only the outer node calls reconcile after its key; the inner nodes set the key
                // through setCompositeKeyHash instead.
                ComposerUpdater.reconcile(composer);
                Function2 setModifier = ComposerUpdater.SET_MODIFIER;
                ComposerUpdater.set(setModifier, composer, columnMaterialized);
                Modifier base = Modifier.Companion;
                Modifier fullWidth = Sizes.fillMaxWidth(base, 1.0F);
                AppColors colors = this.appContext;
                // The card scrolls vertically with a remembered scroll state starting at 0, so a
                // tall card on a small screen still reaches the end row.
                Modifier cardModifier = ScrollKt.verticalScroll(Paddings.padding(Backgrounds.background(fullWidth, colors.surface, shape), 18.0F, 0.0F, 2), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
                MeasurePolicy cardPolicy = ColumnKt.columnMeasurePolicy(arrangeTop, alignStart, composer, 0);
                int cardKey = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap cardLocals = composer.getCurrentCompositionLocalMap();
                Modifier cardMaterialized = ComposedModifierKt.materializeModifier(composer, cardModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerUpdater.set(setPolicy, composer, cardPolicy);
                ComposerUpdater.set(setLocals, composer, cardLocals);
                ComposerUpdater.setCompositeKeyHash(cardKey, composer, setKey, composer);
                ComposerUpdater.set(setModifier, composer, cardMaterialized);
                Builder titleBuilder = new Builder();
                // Only "2/2 " gets the bold 20 sp span; the tip text appended after pop takes the
                // plain 14 sp title style.
                int styleIndex = titleBuilder.pushStyle(Styles.spanStyle(0L, TextUnits.sp(20), FontWeight.Companion.getBold(), null, null, null, null, 0L, null, null, null, 0L,
                        null, null, 65529));
                // The try/finally closes the style span even if append throws, so the span never
                // runs past the step counter.
                try {
                    titleBuilder.append("2/2 ");
                } finally {
                    titleBuilder.pop(styleIndex);
                }
                titleBuilder.append(StringResources_androidKt.stringResource(R.string.feedback_add_date_tip, composer, 0));
                AnnotatedString title = titleBuilder.toAnnotatedString();
                TextStyle titleStyle = Styles.textStyle(colors.text, TextUnits.sp(14), null, 0L, 0, 0, 0L, 0, 16777212);
                Texts.text(title, Paddings.padding(base, 0.0F, 24.0F, 1), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, titleStyle, composer, 48, 0, 262140);
                Icons.horizontalDivider(Paddings.padding(base, 0.0F, 0.0F, 0.0F, 14.0F, 7), 0.0F, GreyTones.LINE, composer, 6, 2);
                // Labels the start row with feedback_start_time, drawn through requiredLabel.
                FormFieldKt.requiredLabel(0, 2, composer, StringResources_androidKt.stringResource(R.string.feedback_start_time, composer, 0), false);
                Modifier startRowModifier = Paddings.padding(Sizes.fillMaxWidth(base, 1.0F), 0.0F, 10.0F, 0.0F, 0.0F, 13);
                // The two cells in a row sit 10 dp apart; the 0.7 and 0.3 weights then share the
                // rest, so the date cell is more than twice as wide as the time cell.
                HorizontalOrVertical rowSpacing = Arrangements.spacedBy(10.0F);
                Vertical alignCenter = Alignment.Companion.getTop();
                MeasurePolicy startRowPolicy = RowKt.rowMeasurePolicy(rowSpacing, alignCenter, composer, 6);
                int startRowKey = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap startRowLocals = composer.getCurrentCompositionLocalMap();
                Modifier startRowMaterialized = ComposedModifierKt.materializeModifier(composer, startRowModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerUpdater.set(setPolicy, composer, startRowPolicy);
                ComposerUpdater.set(setLocals, composer, startRowLocals);
                ComposerUpdater.setCompositeKeyHash(startRowKey, composer, setKey, composer);
                ComposerUpdater.set(setModifier, composer, startRowMaterialized);
                String startDate = ((LocalDate) startDateState.getValue()).toString();
                RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                Modifier startDateWeight = rowScope.weight(base, 0.7F, true);
                // Each cell's tap handler is remembered with no keys, so it is built once and
                // keeps the activePickerState from the first composition.
                Object startDateClick = composer.rememberedValue();
                if (startDateClick == empty) {
                    // Kind 7 is the start date cell; the other cells use 8 (start time), 9 (end
                    // date) and 4 (end time), and each kind must stay distinct so
                    // activePickerState tells the dialogs apart.
                    startDateClick = new StateAction(activePickerState, (byte) 7);
                    composer.updateRememberedValue(startDateClick);
                }
                TimeRangeUtils.LabelText(384, (Function0) startDateClick, composer, startDateWeight, startDate);
                String startTime = TimeLabels.hourMinute((LocalTime) startTimeState.getValue());
                Modifier startTimeWeight = rowScope.weight(base, 0.3F, true);
                Object startTimeClick = composer.rememberedValue();
                if (startTimeClick == empty) {
                    startTimeClick = new StateAction(activePickerState, (byte) 8);
                    composer.updateRememberedValue(startTimeClick);
                }
                TimeRangeUtils.LabelText(384, (Function0) startTimeClick, composer, startTimeWeight, startTime);
                // Closes the start row; the spacer and end label that follow sit in the card
                // column.
                composer.endNode();
                SpacerCalls.spacer(composer, Sizes.height(base, 20.0F));
                FormFieldKt.requiredLabel(0, 2, composer, StringResources_androidKt.stringResource(R.string.feedback_end_time, composer, 0), false);
                // The end row carries extra bottom padding, which ends the scrolling card.
                Modifier endRowModifier = Paddings.padding(Sizes.fillMaxWidth(base, 1.0F), 0.0F, 10.0F, 0.0F, 12.0F, 5);
                MeasurePolicy endRowPolicy = RowKt.rowMeasurePolicy(Arrangements.spacedBy(10.0F), alignCenter, composer, 6);
                int endRowKey = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap endRowLocals = composer.getCurrentCompositionLocalMap();
                Modifier endRowMaterialized = ComposedModifierKt.materializeModifier(composer, endRowModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerUpdater.set(setPolicy, composer, endRowPolicy);
                ComposerUpdater.set(setLocals, composer, endRowLocals);
                ComposerUpdater.setCompositeKeyHash(endRowKey, composer, setKey, composer);
                ComposerUpdater.set(setModifier, composer, endRowMaterialized);
                String endDate = ((LocalDate) endDateState.getValue()).toString();
                Modifier endDateWeight = rowScope.weight(base, 0.7F, true);
                Object endDateClick = composer.rememberedValue();
                if (endDateClick == empty) {
                    endDateClick = new StateAction(activePickerState, (byte) 9);
                    composer.updateRememberedValue(endDateClick);
                }
                TimeRangeUtils.LabelText(384, (Function0) endDateClick, composer, endDateWeight, endDate);
                String endTime = TimeLabels.hourMinute((LocalTime) endTimeState.getValue());
                Modifier endTimeWeight = rowScope.weight(base, 0.3F, true);
                Object endTimeClick = composer.rememberedValue();
                if (endTimeClick == empty) {
                    endTimeClick = new StateAction(activePickerState, (byte) 4);
                    composer.updateRememberedValue(endTimeClick);
                }
                TimeRangeUtils.LabelText(384, (Function0) endTimeClick, composer, endTimeWeight, endTime);
                // The first endNode closes the end row and the second closes the card, so the
                // weighted spacer below belongs to the outer column.
                composer.endNode();
                composer.endNode();
                // A weight of 1.0 with fill takes all height left in the outer column, which pins
                // the footer to the bottom of the screen.
                SpacerCalls.spacer(composer, new LayoutWeightElement(1.0F, true));
                // The footer is a Box in colors.surface spanning the full width, holding only the
                // Confirm button.
                Modifier footerModifier = Backgrounds.background(Sizes.fillMaxWidth(base, 1.0F), colors.surface, shape);
                MeasurePolicy footerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                int footerKey = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap footerLocals = composer.getCurrentCompositionLocalMap();
                Modifier footerMaterialized = ComposedModifierKt.materializeModifier(composer, footerModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerUpdater.set(setPolicy, composer, footerPolicy);
                ComposerUpdater.set(setLocals, composer, footerLocals);
                ComposerUpdater.setCompositeKeyHash(footerKey, composer, setKey, composer);
                ComposerUpdater.set(setModifier, composer, footerMaterialized);
                Modifier buttonModifier = Paddings.padding(Paddings.padding(Sizes.fillMaxWidth(base, 1.0F), 20.0F, 0.0F, 2), 0.0F, 10.0F, 0.0F, 40.0F, 5);
                String confirmText = StringResources_androidKt.stringResource(R.string.confirm, composer, 0);
                long fontSize = TextUnits.sp(16);
                // The Confirm action is rebuilt when either bound, the zone or onConfirm changes
                // identity. The four cell states are not keys; the action reads them when tapped,
                // so new picks need no rebuild.
                boolean inputsChanged = composer.changedInstance(startPickerState) | composer.changedInstance(endPickerState) | composer.changedInstance(timePickerState)
                        | composer.changed(onConfirm);
                Object confirmClick = composer.rememberedValue();
                // On first composition the remembered slot is empty, so the action is built even
                // though no input has changed.
                if (inputsChanged || confirmClick == empty) {
                    DateRangeConfirmAction confirmAction = new DateRangeConfirmAction(startPickerState, endPickerState, timePickerState,
                            (Function2) onConfirm, startTimeState, startDateState, endDateState, endTimeState);
                    composer.updateRememberedValue(confirmAction);
                    confirmClick = confirmAction;
                }
                PrimaryButton.show(196608, 476, 0L, 0L, fontSize, (Function0) confirmClick, composer, buttonModifier, null, null,
                        confirmText, false);
                // Closes the footer box and then the outer column, balancing the two node starts
                // still open.
                composer.endNode();
                composer.endNode();
            } else {
                // On a skip the composer keeps the nodes from the last run as they are.
                composer.skipToGroupEnd();
            }
            return unit;
    }
}
