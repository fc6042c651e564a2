/*
 * Draws a row with the work-order detail title and a tinted arrow image, as the body of a
 * composable lambda that is called with (Composer, changed flags). The three constructor arguments
 * (a mutable state, a colour scheme and a state) are stored and cast back on each call. The first
 * feeds the row's remembered click action. The second gives the text and tint colour. The third
 * feeds the arrow's graphics-layer block.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.foundation.text.Handle;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.foundation.gestures.ScrollingLogic;
import androidx.compose.foundation.gestures.NestedScrollScope;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composition;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.platform.ComposeViewContext;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.foundation.layout.Arrangement;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.hivemq.client.mqtt.mqtt5.Mqtt5AsyncClient;
import com.hivemq.client.mqtt.mqtt5.message.subscribe.suback.Mqtt5SubAck;
import com.hivemq.client.mqtt.mqtt5.message.subscribe.suback.Mqtt5SubAckReasonCode;
import com.qiditech.maker.R;
import kotlinx.coroutines.CompletableDeferred;
import java.util.Iterator;
import java.util.List;

/**
 * The work-order info header's content (FeedbackComposables.ProblemTypeSection): the detail label and
 * an arrow that turns with the section's expansion; a tap flips the expanded state. This is
 * SwitchingComposeLambda kind 25's body, which FeedbackComposables builds; the group's case 25 hands
 * over to this class.
 */
public final class WorkOrderInfoHeader implements Function2 {
    /**
     * Typed as Object but set only by the constructor below, so invoke can cast them back to
     * MutableState, AppColors and State in that order.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public WorkOrderInfoHeader(MutableState first, AppColors second, State third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        Object first = this.first;
        Object second = this.second;
        Object third = this.third;
        Composer composer = (Composer) p1;
        int intValue = (int) p2;
        // Bit 0 of the changed flags forces the body to run, and low bits equal to exactly 2 mean
        // nothing changed, so the composer may skip. For example, p2 = 2 gives 2 & 3 = 2, so the
        // first argument is false, while p2 = 1 sets the forced bit.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            MutableState state = (MutableState) first;
            AppColors scheme = (AppColors) second;
            State feedback = (State) third;
            // Each rememberedValue call reads the next slot of this group, so the two remember
            // blocks here must keep their order between compositions.
            Object clickAction = composer.rememberedValue();
            // The click action is created only on the first composition and is not rebuilt
            // if state changes later.
            if (clickAction == Composer.Companion.getEmpty()) {
                clickAction = new ClickAction(state, (byte) 5);
                composer.updateRememberedValue(clickAction);
            }
            // Padding is applied on top of the clickable, so the tap area also covers the 3-unit
            // padding.
            Modifier rowModifier = Paddings.padding(Clickables.clickable(Modifier.Companion, false, null, (Function0) clickAction, 15), 0.0f, 3.0f, 1);
            // The row's children are spaced 6 apart and centred vertically; 54 is the
            // changed-flags value given with these constant arguments.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.spacedBy(6.0f), Alignment.Companion.getCenterVertically(), composer, 54);
            // Long.hashCode folds the 64-bit key into an int by XORing its halves. For
            // example, 0x1_00000001 gives 1 ^ 1 = 0.
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            // The node is inserted when composing for the first time and reused otherwise.
            // The setters below must follow in this order before the children are emitted.
            // endGroup(true) closes the node.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposerUpdater.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(ComposerUpdater.SET_MEASURE_POLICY, composer, rowPolicy);
            ComposerUpdater.set(ComposerUpdater.SET_COMPOSITION_LOCALS, composer, localMap);
            // Boxed here so the setter receives an Integer.
            Integer keyHash = hashCode;
            ComposerUpdater.set(ComposerUpdater.SET_COMPOSITE_KEY_HASH, composer, keyHash);
            ComposerUpdater.reconcile(composer);
            ComposerUpdater.set(ComposerUpdater.SET_MODIFIER, composer, materialized);
            String title = StringResources_androidKt.stringResource(R.string.feedback_work_order_detail, composer, 0);
            long fontSize = TextUnits.sp(12);
            FontWeight weight = FontWeight.Companion.getSemiBold();
            long textColor = scheme.text;
            // The title is drawn at 12 sp, semibold, in the scheme's text colour. The other
            // arguments are passed as zero or null together with the default mask 131070.
            Texts.text(title, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Styles.textStyle(textColor, fontSize, weight, 0L, 0, 0, 0L, 0, 16777208), composer, 0, 0, 131070);
            Painter painter = PainterResources_androidKt.painterResource(R.drawable.feedback_arrow_bottom, composer, 0);
            long tint = scheme.text;
            // The arrow takes the same text colour as the title.
            ColorFilter tintFilter = ColorFilters.tint(tint, 5);
            // Unlike the click action, this block is rebuilt whenever a different State instance
            // arrives, so the layer never keeps reading a replaced State.
            boolean changed = composer.changed(feedback);
            Object feedbackAction = composer.rememberedValue();
            if (changed || feedbackAction == Composer.Companion.getEmpty()) {
                feedbackAction = new RotationLayerBlock(feedback, (byte) 8);
                composer.updateRememberedValue(feedbackAction);
            }
            // With a null content description, accessibility services treat the arrow as
            // decorative; 56 and 56 are this call's changed and default masks.
            ImageKt.Image(painter, null, GraphicsLayerModifierKt.graphicsLayer(Modifier.Companion, (Function1) feedbackAction), null, null, 0.0f, tintFilter, composer, 56, 56);
            // Closes the row node opened by startNode.
            composer.endNode();
        } else {
            // Nothing changed, so the row and its children from the last composition are kept as
            // they are.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
