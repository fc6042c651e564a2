/*
 * Two helpers for the printer's jog panel: a rule that decides whether an axis move may be sent,
 * and the composable Z step button. moveAxis reads the device's state and homed axes, then calls
 * onMove with the serial number, axis and distance, raises the homing dialog, or reports a
 * message. zMoveButton draws a fixed-size coloured button with an icon and a label and forwards
 * taps to onClick.
 */
package unnamed;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.draw.ShadowKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.shadow.Shadow;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

/**
 * The jog controls' move rule and Z step button, moved out of the R8-merged
 * DeviceControls (which still holds the Z-axis panel with its XY pad, a GraphicsLayer draw copy and
 * a typeface strategy base); DeviceControls.moveAxis and zMoveButton hand over to these.
 */
public final class AxisJogControls {
    private AxisJogControls() {
    }

    /**
     * Only a device in STANDBY can move; any other state, or no device, ends in a message instead
     * of a move.
     */
    public static final void moveAxis(DeviceData device, Function3 onMove, Function1 onMessage, String activeMessage, String inactiveMessage, MutableState showHomingDialog, MoveAxis axis, int distance) {
        if (device != null) {
            String sn = device.sn;
            DevicePrintState status = device.deviceState;
            if (DevicePrintState.STANDBY == status) {
                // HOME skips the homed-axes check, so a standby printer with no axis homed can
                // still be homed.
                if (axis == MoveAxis.HOME) {
                    onMove.invoke(sn, axis, Integer.valueOf(distance));
                    return;
                }
                // The check is case-sensitive: homedAxes "xyz" passes, while "xy" fails and opens
                // the homing dialog without moving.
                String homedAxes = device.homedAxes;
                // moving is only allowed once every axis has been homed
                if (StringsKt.contains(homedAxes, "x", false) && StringsKt.contains(homedAxes, "y", false) && StringsKt.contains(homedAxes, "z", false)) {
                    onMove.invoke(sn, axis, Integer.valueOf(distance));
                    return;
                }
                showHomingDialog.setValue(Boolean.TRUE);
                return;
            }
        }
        // A missing device passes a null state to PrintStates.isReady: not ready rather than busy.
        onMessage.invoke(!PrintStates.isReady(device != null ? device.deviceState : null) ? inactiveMessage : activeMessage);
    }

    public static final void zMoveButton(int iconRes, long color, String label, boolean enabled, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(-2131200903);
        // Each parameter gets a three-bit slot in dirty, where 4 marks it changed and 2 unchanged;
        // label's slot comes only from changed.
        int dirty = changed | (composer.changed(iconRes) ? 4 : 2) | (composer.changed(color) ? 32 : 16) | (composer.changed(enabled) ? 2048 : 1024) | (composer.changedInstance(onClick) ? 16384 : 8192);
        // The body is skipped only when every slot reads unchanged and bit 0 is clear: 0x2493
        // masks one bit per slot plus bit 0, and a fully unchanged call gives 9362.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            AppColors colors = (AppColors) composer.consume(ExtendedColorsLocal.colors);
            RoundedCornerShape shape = (RoundedCornerShape) Backgrounds.rounded(4.0F);
            // The shadow uses the button colour copied with alpha 0.25.
            Shadow border = Shadows.shadow(4.0F, Colors.copy(0.25F, color));
            Modifier modifierCompanion = Modifier.Companion;
            // Order matters: the shadow is drawn outside the rounded clip, then comes the 88 by 38
            // dp size and the fill, with half opacity while disabled.
            Modifier modifier = AlphaKt.alpha(Backgrounds.background(Sizes.size(ClipKt.clip(ShadowKt.dropShadow(modifierCompanion, shape, border), Backgrounds.rounded(4.0F)), 88.0F, 38.0F), color, RectangleShapeKt.getRectangleShape()), enabled ? 1.0F : 0.5F);
            // The forwarder is rebuilt only when onClick's slot reads changed or nothing is stored
            // yet, so other recompositions reuse the same instance.
            boolean onClickChanged = (0xe000 & dirty) == 16384;
            Object cachedClick = composer.rememberedValue();
            if (onClickChanged || cachedClick == Composer.Companion.getEmpty()) {
                cachedClick = new ClickForwarder(onClick, (byte) 22);
                composer.updateRememberedValue(cachedClick);
            }
            // Passing enabled to clickable makes a disabled button ignore taps as well as look
            // faded.
            Modifier clickableModifier = Clickables.clickable(modifier, enabled, null, (Function0) cachedClick, 14);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer, 54);
            int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, clickableModifier);
            ComposeUiNode.Companion.getClass();
            // Emits the Row's layout node, created on first composition and reused afterwards,
            // then sets its measure policy, locals, key and modifier before the children.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposerUpdater.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(ComposerUpdater.SET_MEASURE_POLICY, composer, rowPolicy);
            ComposerUpdater.set(ComposerUpdater.SET_COMPOSITION_LOCALS, composer, localMap);
            ComposerUpdater.set(ComposerUpdater.SET_COMPOSITE_KEY_HASH, composer, Integer.valueOf(compositeKey));
            ComposerUpdater.reconcile(composer);
            ComposerUpdater.set(ComposerUpdater.SET_MODIFIER, composer, materialized);
            // dirty & 0xe hands the icon's change bits to painterResource.
            ImageKt.Image(PainterResources_androidKt.painterResource(iconRes, composer, dirty & 0xe), null, null, null, null, 0.0F, null, composer, 56, 124);
            long labelSize = TextUnits.sp(14);
            long labelColor = colors.text;
            Texts.text(label, Sizes.width(modifierCompanion, 20.0F), labelColor, null, labelSize, null, null, null, 0L, null, TextAligns.box(3), 0L, 0, false, 0, 0, null, null, composer, 24630, 0, 261096);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope lets this call be recomposed alone; the restart object replays it with
        // the same arguments and changed bits.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ZMoveButtonRestart(iconRes, color, label, enabled, onClick, changed));
        }
    }
}
