/*
 * Renders the notification settings body as a Compose content lambda that takes the padding, the
 * composer and the changed flags. The constructor stores colors, a context, two states and a
 * callback in fields, and invoke reads them back. It emits an outer column that holds a clickable
 * card (a title row plus the banner notice) and then the service chip. Both click handlers live in
 * the composer's remembered slots and are rebuilt only when their keys change. Each
 * startReusableNode must be matched by an endNode in the same nesting, or the composer's node tree
 * falls out of step.
 */
package unnamed;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Alignment.Horizontal;
import androidx.compose.ui.Alignment.Vertical;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import com.qiditech.maker.R;

/**
 * The notification settings page's body (ComposeContentLambda2 kind 2, moved out here so that it
 * builds while the merged class waits for its other bodies; the case hands over): the push notice
 * card (the phone's notification permission, Enabled or Disabled, a tap opens the phone's
 * notification settings for the app) with the system banner notice under it, and the service
 * notice row, which hands the service state to its callback.
 */
public final class NotificationSettingsContent implements Function3 {
    /**
     * Only the background, surface, text and textSecondary colors are read from this.
     */
    public final AppColors first;
    public final Context second;
    /**
     * Read once per composition to choose between the Enabled and Disabled texts.
     */
    public final MutableState third;
    /**
     * Never read here directly; it is handed to StateCallbackAction and is a key for rebuilding
     * the service click handler.
     */
    public final State fourth;
    public final Function1 fifth;

    /**
     * The slots as ComposeContentLambda2's kind-2 constructor fills them: enabledState goes to
     * third and serviceState to fourth.
     */
    public NotificationSettingsContent(AppColors colors, Context context, State serviceState, Function1 onServiceToggle, MutableState enabledState) {
        this.first = colors;
        this.second = context;
        this.fourth = serviceState;
        this.fifth = onServiceToggle;
        this.third = enabledState;
    }

    /**
     * Receives the padding as the receiver, the Composer as the second argument and the changed
     * bit flags as the third, and always returns Unit.
     */
    @Override
    public final Object invoke(Object receiver, Object composerObject, Object changedObject) {
        Shape rectangle = RectangleShapeKt.getRectangleShape();
        Function0 nodeConstructor = ComposerUpdater.CONSTRUCTOR;
        // This sentinel is what rememberedValue returns for a slot that has never been filled, so
        // comparing against it detects the first composition.
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object fifth = this.fifth;
        Object third = this.third;
        Object second = this.second;
        Object fourth = this.fourth;
        Object first = this.first;
                {
                    AppColors colors = (AppColors) first;
                    Context context = (Context) second;
                    State serviceState = (State) fourth;
                    Function1 onServiceToggle = (Function1) fifth;
                    State enabledState = (MutableState) third;
                    PaddingValues padding = (PaddingValues) receiver;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    // Throws NullPointerException right here if the padding is null, before
                    // anything is emitted.
                    padding.getClass();
                    // When the caller passes no information about the padding (bits 2 and 4 both
                    // clear), the composer is asked: the flags become 4 if the padding changed and
                    // 2 if it did not.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(padding) ? 4 : 2;
                    }
                    // The body is skipped only when the masked flags equal 18. For a caller that
                    // passes 0, the flags become 2 or 4, the mask gives 2 or 4, and the body
                    // always runs.
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        // The background comes before the paddings in the chain, so it also covers
                        // the inset area taken up by the incoming padding and the 12-unit insets.
                        Modifier modifier = Paddings.padding(Paddings.padding(Paddings.padding(Backgrounds.background(Sizes.fillMaxSize(), colors.background, rectangle), padding), 12.0F, 0.0F, 2),
                                0.0F, 0.0F, 0.0F, 12.0F, 7);
                        // Puts 12 units of space between the outer column's two children, the card
                        // and the chip.
                        HorizontalOrVertical spacing = Arrangements.spacedBy(12.0F);
                        Horizontal start = Alignment.Companion.getStart();
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(spacing, start, composer, 6);
                        // The key hash, the composition locals and the materialized modifier are
                        // all read before the node starts, because the updaters below need them.
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                        ComposeUiNode.Companion.getClass();
                        // Three nodes nest here: the outer column, the clickable card column and
                        // the title row. They close in reverse order at the three end(true) calls
                        // further down.
                        composer.startReusableNode();
                        // On first insertion a new layout node is created with the shared
                        // constructor. On recomposition the node already in the slot table is
                        // reused.
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        // Each updater writes to the node that was just created or reused, so
                        // these calls must come after createNode or useNode.
                        Function2 setPolicy = ComposerUpdater.SET_MEASURE_POLICY;
                        ComposerUpdater.set(setPolicy, composer, columnPolicy);
                        Function2 setLocalMap = ComposerUpdater.SET_COMPOSITION_LOCALS;
                        ComposerUpdater.set(setLocalMap, composer, localMap);
                        Integer keyHashValue = keyHash;
                        Function2 setKeyHash = ComposerUpdater.SET_COMPOSITE_KEY_HASH;
                        ComposerUpdater.set(setKeyHash, composer, keyHashValue);
                        ComposerUpdater.reconcile(composer);
                        Function2 setModifier = ComposerUpdater.SET_MODIFIER;
                        ComposerUpdater.set(setModifier, composer, materialized);
                        Modifier base = Modifier.Companion;
                        // The clip rounds the corners to 8 units before the surface color is
                        // drawn, so the rectangle-shaped background still shows rounded corners.
                        Modifier cardBackground = Backgrounds.background(ClipKt.clip(Paddings.padding(Sizes.fillMaxWidth(base, 1.0F), 0.0F, 15.0F, 0.0F, 0.0F, 13), Backgrounds.rounded(8.0F)), colors.surface, rectangle);
                        // The card click handler is keyed on the Context instance, so a different
                        // Context rebuilds it.
                        boolean contextChanged = composer.changedInstance(context);
                        // Reads this slot's stored handler. A new ContextAction is stored only on
                        // first composition or when the Context instance differs.
                        Object onCardClick = composer.rememberedValue();
                        if (contextChanged || onCardClick == empty) {
                            onCardClick = new ContextAction(context, (byte) 2);
                            composer.updateRememberedValue(onCardClick);
                        }
                        // The padding comes after clickable, so the 15-unit top and 16-unit bottom
                        // insets are inside the tappable area.
                        Modifier cardModifier = Paddings.padding(Clickables.clickable(cardBackground, false, null, (Function0) onCardClick, 15), 0.0F, 15.0F, 0.0F, 16.0F, 5);
                        // Spaces the title row and the banner notice 7 units apart, aligned to the
                        // start.
                        MeasurePolicy cardPolicy = ColumnKt.columnMeasurePolicy(Arrangements.spacedBy(7.0F), start, composer, 6);
                        int cardKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap cardLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier cardMaterialized = ComposedModifierKt.materializeModifier(composer, cardModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerUpdater.set(setPolicy, composer, cardPolicy);
                        ComposerUpdater.set(setLocalMap, composer, cardLocalMap);
                        // Does the same job as the inline key-hash set used for the outer node,
                        // here for the card column.
                        ComposerUpdater.setCompositeKeyHash(cardKeyHash, composer, setKeyHash, composer);
                        ComposerUpdater.set(setModifier, composer, cardMaterialized);
                        Modifier rowModifier = Paddings.padding(Sizes.fillMaxWidth(base, 1.0F), 15.0F, 0.0F, 0.0F, 0.0F, 14);
                        Vertical centerVertically = Alignment.Companion.getCenterVertically();
                        // Lays the row's children out from the start and centers them vertically.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                        int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerUpdater.set(setPolicy, composer, rowPolicy);
                        ComposerUpdater.set(setLocalMap, composer, rowLocalMap);
                        ComposerUpdater.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer);
                        ComposerUpdater.set(setModifier, composer, rowMaterialized);
                        String pushNotice = StringResources_androidKt.stringResource(R.string.notification_push_notice, composer, 0);
                        long fontSize = TextUnits.sp(16);
                        long textColor = colors.text;
                        // A weight of 1 with fill true makes the title take all the width left
                        // over, which pushes the status text and the arrow to the row's end.
                        Texts.text(pushNotice, new LayoutWeightElement(1.0F, true), textColor, null, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262120);
                        // Unboxing the enabled state throws NullPointerException if it holds null
                        // rather than a Boolean.
                        String status = StringResources_androidKt.stringResource(((Boolean) enabledState.getValue()).booleanValue() ? R.string.notification_enabled
                                : R.string.notification_disabled, composer, 0);
                        long statusFontSize = TextUnits.sp(14);
                        // The status is drawn at 14 sp in the text color with its alpha set to
                        // 0.6.
                        Texts.text(status, null, Colors.copy(0.6F, colors.text), null, statusFontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
                        // The arrow has a null content description, so it carries no accessibility
                        // label of its own.
                        ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_arrow_end, composer, 0), null, null, null, null, 0.0F, null,
                                composer, 56, 124);
                        // Closes the title row only; the banner notice below still belongs to the
                        // card column.
                        composer.endNode();
                        String bannerNotice = StringResources_androidKt.stringResource(R.string.notification_system_banner_notice, composer, 0);
                        long noticeFontSize = TextUnits.sp(12);
                        long secondaryColor = colors.textSecondary;
                        // The notice's 12 sp size and secondary color come from this style, not
                        // from the text call's own color and size arguments, which are left at 0.
                        TextStyle noticeStyle = Styles.textStyle(secondaryColor, noticeFontSize, null, 0L, 0, 0, 0L, 0, 16777212);
                        Texts.text(bannerNotice, Paddings.padding(base, 15.0F, 0.0F, 2), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, noticeStyle, composer, 48, 0, 131068);
                        // Closes the card column; the service setting item that follows is a child
                        // of the outer column.
                        composer.endNode();
                        // Rebuilt when either the service state or the toggle callback changes.
                        boolean serviceChanged = composer.changed(serviceState) | composer.changed(onServiceToggle);
                        // Same remembered-slot pattern as the card handler. A StateCallbackAction
                        // is built from the current state and callback only on first composition
                        // or when either one changed.
                        Object onServiceClick = composer.rememberedValue();
                        if (serviceChanged || onServiceClick == empty) {
                            onServiceClick = new StateCallbackAction(serviceState, onServiceToggle);
                            composer.updateRememberedValue(onServiceClick);
                        }
                        Function0 serviceAction = (Function0) onServiceClick;
                        // The chip state is rebuilt on every composition with a constant false
                        // flag; only the action inside it is remembered.
                        ComposeUiHelpers.ChipWithDefaults(R.string.notification_service_notice, null, null, null, new CheckableChipState(false, serviceAction, 3), null,
                                false, composer, 0, 110);
                        // Closes the outer column, the last node still open.
                        composer.endNode();
                    } else {
                        // When execution is skipped, the output from the previous composition is
                        // kept unchanged.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
    }
}
