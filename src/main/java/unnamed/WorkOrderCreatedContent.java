/*
 * Builds the page shown after a work order is created, as a Compose content lambda that receives
 * the scaffold padding, the composer and change bits. A full-size outer column holds two things: a
 * scrolling, centered inner column with the image, the title and, only when enabled is true, the
 * log notice; then a weighted spacer and a bottom button. Layout nodes are emitted by hand. Each
 * startReusableNode is followed by createNode or useNode, the updater setters and a matching
 * endNode, so the two columns nest correctly. The three fields are read once per call and are
 * never changed.
 */
package unnamed;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Alignment.Horizontal;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import com.qiditech.maker.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The page after a work order is created: the created picture, its title and, when a printer log
 * was attached ([enabled]), the notice that the printer starts uploading its log (keep it online
 * and idle; or export the log to a USB drive and upload it through the website's work-order
 * support), over a button that runs [callback]. This is PrintJobContent's case 2 moved out (the case
 * hands over).
 */
public final class WorkOrderCreatedContent implements Function3 {
    /**
     * Supplies the inner column's background (surface) and the title colour (text).
     */
    public final AppColors payload;
    /**
     * Stored click action, wrapped into the remembered button handler rather than passed to the
     * button directly.
     */
    public final Function0 state;
    public final boolean enabled;

    /**
     * Stores its arguments without checks. The host builds this inside remember keyed on colors
     * and the nav key, so a new instance appears only when one of those changes.
     */
    public WorkOrderCreatedContent(AppColors payload, Function0 state, boolean enabled) {
        this.payload = payload;
        this.state = state;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object state, Object paddingValues, Object index) {
        Shape shape = RectangleShapeKt.getRectangleShape();
        // 4 is the "changed" value for the padding parameter's two-bit slot, and 2 is the "same"
        // value.
        int i = 4;
        final Object obj = Unit.INSTANCE;
        final Object empty = Composer.Companion.getEmpty();
        final boolean enabled = this.enabled;
        AppColors colors = this.payload;
        Function0 callback = this.state;
        PaddingValues padding = (PaddingValues) state;
        Composer composer = (Composer) paddingValues;
        int intValue = (int) index;
        // Throws NullPointerException on a null padding before anything is composed.
        padding.getClass();
        // Only when the caller left the padding slot (bits 1-2) empty does the composer compare
        // padding itself, recording 4 if it changed or 2 if not.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(padding) ? i : 2;
        }
        // The body is skipped only when the masked bits equal 18: padding reported unchanged (2),
        // bit 0x10 set and bit 0 clear. For example, the host passes 0, which becomes 2 or 4; 2 &
        // 0x13 is 2, not 18, so the body runs.
        if (composer.shouldExecute((intValue & 0x13) != 18, intValue & 1)) {
            Modifier modifier = Paddings.padding(Sizes.fillMaxSize(), padding);
            Horizontal start = Alignment.Companion.getStart();
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            MeasurePolicy policy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            // Opens the outer column node, which must be closed by the endNode after the button.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 constructor = ComposerUpdater.CONSTRUCTOR;
            // On first composition a fresh node is created with CONSTRUCTOR; on recomposition the
            // existing node is reused.
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposerUpdater.SET_MEASURE_POLICY;
            ComposerUpdater.set(setMeasurePolicy, composer, policy);
            Function2 setLocals = ComposerUpdater.SET_COMPOSITION_LOCALS;
            ComposerUpdater.set(setLocals, composer, locals);
            Integer integer = hashCode;
            Function2 setKeyHash = ComposerUpdater.SET_COMPOSITE_KEY_HASH;
            ComposerUpdater.set(setKeyHash, composer, integer);
            ComposerUpdater.reconcile(composer);
            Function2 setModifier = ComposerUpdater.SET_MODIFIER;
            ComposerUpdater.set(setModifier, composer, materialized);
            Modifier companion = Modifier.Companion;
            // The scroll state is remembered starting at 0, so the scroll position survives
            // recomposition.
            Modifier scrollable = ScrollKt.verticalScroll(Paddings.padding(Backgrounds.background(Sizes.fillMaxWidth(companion, 1.0F), colors.surface, shape), 18.0F, 0.0F, 2), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
            // Children of the inner column are centered horizontally, while the outer column
            // aligns its children to the start.
            MeasurePolicy innerPolicy = ColumnKt.columnMeasurePolicy(top, Alignment.Companion.getCenterHorizontally(), composer, 48);
            int innerHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
            Modifier innerMaterialized = ComposedModifierKt.materializeModifier(composer, scrollable);
            composer.startReusableNode();
            // Same create-or-reuse choice, this time for the inner column node.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(setMeasurePolicy, composer, innerPolicy);
            ComposerUpdater.set(setLocals, composer, innerLocals);
            ComposerUpdater.setCompositeKeyHash(innerHashCode, composer, setKeyHash, composer);
            ComposerUpdater.set(setModifier, composer, innerMaterialized);
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.feedback_order_created, composer, 0), null, Paddings.padding(companion, 0.0F, 49.0F, 0.0F, 14.0F, 5), null, null, 0.0F, null, composer, 440, 120);
            long titleSize = TextUnits.sp(16);
            FontWeight weight = FontWeight.Companion.getBold();
            long titleColor = colors.text;
            TextStyle titleStyle = Styles.textStyle(titleColor, titleSize, weight, 0L, 0, 0, 0L, 0, 16777208);
            Texts.text("", Paddings.padding(companion, 0.0F, 27.0F, 1), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 54, 0, 131068);
            // The two branches use different replace-group keys, so toggling enabled swaps the
            // notice in or out without misaligning the slots that follow.
            if (enabled) {
                composer.startReplaceGroup(1553658947);
                long hintSize = TextUnits.sp(14);
                long hintColor = GreyTones.SECONDARY_TEXT;
                TextStyle hintStyle = Styles.textStyle(hintColor, hintSize, null, 0L, 0, 0, 0L, 0, 16777212);
                Texts.text("打印机开始上传日志，确保打印机在此过程中在线且空闲。你也可以将日志导出到U盘，登录到官方网站，使用支持-工单功能上传日志", Paddings.padding(companion, 0.0F, 0.0F, 0.0F, 25.0F, 7), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 54, 0, 131068);
                composer.endReplaceGroup();
            } else {
                // An empty group keeps the group structure balanced when no notice is shown.
                composer.startReplaceGroup(1553969350);
                composer.endReplaceGroup();
            }
            // Closes the inner column here, so the spacer and button become children of the outer
            // column.
            composer.endNode();
            // A weight of 1 with fill takes the height left over in the outer column, pushing the
            // button to the bottom.
            SpacerKt.Spacer(new LayoutWeightElement(1.0f, true), composer, 0);
            Modifier buttonModifier = Paddings.padding(Paddings.padding(Sizes.fillMaxWidth(companion, 1.0F), 20.0F, 0.0F, 2), 0.0F, 10.0F, 0.0F, 40.0F, 5);
            long buttonTextSize = TextUnits.sp(16);
            boolean callbackChanged = composer.changed(callback);
            Object onClick = composer.rememberedValue();
            // The click handler is rebuilt only when callback changed or on first composition,
            // when the slot still holds the empty marker; otherwise the stored handler is reused.
            if (callbackChanged || onClick == empty) {
                onClick = new ClickHandler2(callback, (byte) 8);
                composer.updateRememberedValue(onClick);
            }
            PrimaryButton.show(196656, 476, 0L, 0L, buttonTextSize, (Function0) onClick, composer, buttonModifier, null, null, "", false);
            composer.endNode();
        } else {
            // Skipping keeps the previously emitted nodes as they are.
            composer.skipToGroupEnd();
        }
        return obj;
    }
}
