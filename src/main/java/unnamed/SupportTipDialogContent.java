/*
 * Supplies the composable bodies for a message dialog's support tip, picking one by the byte kind
 * fixed at construction. Kind 2 emits a full-width column node clipped to rounded corners and
 * filled with the surface colour, holding the tip text, a divider tinted from the tip colour and a
 * full-width action text whose click runs the stored callback. Kind 3 calls
 * ModelViews.MessageDialog again with the same label and callback.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.material3.TextKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.ColumnKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.qiditech.maker.R;

/**
 * The support-models tip of ModelViews.MessageDialog, chosen by kind: kind 2 draws the dialog's
 * content (the tip with the message, a divider and the print-off action that runs onTapAction),
 * kind 3 is MessageDialog's recompose block.
 */
public final class SupportTipDialogContent implements Function2 {
    /**
     * Fixed per instance; invoke handles only 2 and 3, so any other value throws AssertionError on
     * the first call.
     */
    public final byte kind;
    /**
     * Appended after the colon in kind 2's tip, and passed on as MessageDialog's first argument in
     * kind 3.
     */
    public final String label;
    /**
     * Wrapped by the remembered click handler in kind 2 and handed to MessageDialog in kind 3; a
     * change to it also makes that handler be rebuilt.
     */
    public final Function0 onTapAction;

    public SupportTipDialogContent(String str, Function0 actionCallback, byte b) {
        this.kind = b;
        this.label = str;
        this.onTapAction = actionCallback;
    }

    public SupportTipDialogContent(String str, Function0 actionCallback, int i, byte b) {
        this.kind = b;
        this.label = str;
        this.onTapAction = actionCallback;
    }

    /**
     * In both branches obj is the composer and obj2 the change flags; a known kind always returns
     * Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Function0 actionCallback = this.onTapAction;
        String str = this.label;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 2:
                Composer composer3 = (Composer) obj;
                int changed3 = (Integer) obj2;
                // When the two low bits of the flags equal 2, nothing changed and the first
                // argument is false, so the composer may skip; any other value runs the body.
                if (composer3.shouldExecute((changed3 & 3) != 2, changed3 & 1)) {
                    // Colours are read from the composition local on each run, so a theme change
                    // redraws the card.
                    AppColors commentColors = (AppColors) composer3.consume(ExtendedColorsLocal.colors);
                    Modifier modifierCompanion = Modifier.Companion;
                    // Clipping to 8 dp corners comes before the background, so the rectangular
                    // fill is cut to the rounded outline.
                    Modifier background = Backgrounds.background(ClipKt.clip(Sizes.fillMaxWidth(modifierCompanion, 1.0f), Backgrounds.rounded(8.0f)), commentColors.surface, RectangleShapeKt.getRectangleShape());
                    // Children stack from the top with no spacing, aligned to the start edge.
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer3, 0);
                    // Key hash, locals and materialized modifier are gathered before the node
                    // starts and written into it by the setters below.
                    int keyHash = Long.hashCode(composer3.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer3.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer3, background);
                    ComposeUiNode.Companion.getClass();
                    // d0 opens the node that q(true) closes at the end of this branch; everything
                    // emitted in between becomes its content, so the opening and closing calls
                    // must stay paired.
                    composer3.startReusableNode();
                    // A node is created only while inserting; on recomposition the existing node
                    // is reused and just updated.
                    if (composer3.getInserting()) {
                        composer3.createNode(ComposerUpdater.CONSTRUCTOR);
                    } else {
                        composer3.useNode();
                    }
                    ComposerUpdater.set(ComposerUpdater.SET_MEASURE_POLICY, composer3, measurePolicy);
                    ComposerUpdater.set(ComposerUpdater.SET_COMPOSITION_LOCALS, composer3, locals);
                    Integer valueOf = Integer.valueOf(keyHash);
                    ComposerUpdater.set(ComposerUpdater.SET_COMPOSITE_KEY_HASH, composer3, valueOf);
                    ComposerUpdater.reconcile(composer3);
                    ComposerUpdater.set(ComposerUpdater.SET_MODIFIER, composer3, materialized);
                    // The tip is the resource text, a colon and the label with no space, e.g.
                    // label "abc" gives "<tip>:abc".
                    StringBuilder sb = new StringBuilder();
                    sb.append(StringResources_androidKt.stringResource(R.string.models_support_models_tip, composer3, 0));
                    sb.append(':');
                    sb.append(str);
                    String tip = sb.toString();
                    long tipSize = TextUnits.sp(12);
                    // The same secondary text colour later tints the divider through Colors.copy,
                    // keeping the two matched.
                    long tipColor = commentColors.textSecondary;
                    TextStyle tipStyle = Styles.textStyle(tipColor, tipSize, null, 0L, 0, 0, 0L, 0, 16777212);
                    Texts.text(tip, Paddings.padding(Paddings.padding(Sizes.fillMaxWidth(modifierCompanion, 1.0f), 0.0f, 18.0f, 0.0f, 14.0f, 5), 12.0f, 0.0f, 2), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, tipStyle, composer3, 48, 0, 131068);
                    Icons.horizontalDivider(null, 0.0f, Colors.copy(0.5f, tipColor), composer3, 0, 3);
                    String printOff = StringResources_androidKt.stringResource(R.string.models_print_off, composer3, 0);
                    long printOffSize = TextUnits.sp(16);
                    // The action text uses the accent colour at 16 sp, larger than the 12 sp tip.
                    TextStyle printOffStyle = Styles.textStyle(commentColors.accent, printOffSize, null, 0L, 0, 0, 0L, 0, 16777212);
                    Modifier fullWidth = Sizes.fillMaxWidth(modifierCompanion, 1.0f);
                    // The click handler is cached in the composer and rebuilt only when f reports
                    // a new callback or the slot still holds Composer.Companion.a, so a new DelegatingTask is not
                    // made on every pass.
                    boolean callbackChanged = composer3.changed(actionCallback);
                    Object onClick = composer3.rememberedValue();
                    if (callbackChanged || onClick == Composer.Companion.getEmpty()) {
                        // The new handler wraps the current actionCallback, so once the callback
                        // changes, clicks reach the new one rather than the one stored before.
                        onClick = new DelegatingTask(actionCallback, (byte) 1);
                        composer3.updateRememberedValue(onClick);
                    }
                    // Padding is applied after clickable, so the padded space is part of the
                    // tappable area across the full row width.
                    Texts.text(printOff, Paddings.padding(Clickables.clickable(fullWidth, false, null, (Function0) onClick, 15), 0.0f, 12.0f, 1), 0L, null, 0L, null, null, null, 0L, null, TextAligns.box(3), 0L, 0, false, 0, 0, null, printOffStyle, composer3, 0, 0, 130044);
                    composer3.endNode();
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                String str2 = str;
                // Recompose path: obj2 is only checked for null, and the flags passed on come from
                // updateChangedFlags rather than from obj2.
                ModelViews.MessageDialog(str2, actionCallback, composer4, RecomposeScopeImplKt.updateChangedFlags(49));
                return unit;
            default:
                // An unknown kind fails on its first invoke instead of quietly returning Unit.
                throw new AssertionError("unknown kind " + b);
        }
    }
}
