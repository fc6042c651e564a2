/*
 * Builds a device-status screen with Jetpack Compose and includes a few Android resource helpers
 * and index-navigation methods. DeviceStatusPanel is the entry point. It reads the current device,
 * printer info, UI state and print duration, draws three temperature gauges in a row and then
 * delegates to PrintProgressCard. PrintProgressCard picks between printing, uploading and idle
 * layouts. PrintJobDetails, ModelFilesSection, PrintCacheSection, TemperatureGauge and
 * PrintControlButton draw the pieces inside. Each composable opens a restart group, skips its body
 * when every parameter reports unchanged, and re-registers itself for recomposition at the end.
 * Remembered state, such as the gauge being edited or whether the stop confirmation is shown, is
 * created on first composition and then drives the dialogs below it.
 */
package unnamed;
import androidx.compose.ui.layout.HorizontalAlignmentLine;
import androidx.compose.ui.layout.AlignmentLineKt;

import androidx.compose.ui.draw.AlphaKt;

import androidx.compose.foundation.ImageKt;

import androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical;
import androidx.compose.ui.Alignment.Vertical;
import androidx.compose.ui.Alignment.Horizontal;
import androidx.compose.ui.text.AnnotatedString.Builder;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.res.StringResources_androidKt;


import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.animation.AnimatedContentKt;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import android.content.res.ColorStateList;
import androidx.core.content.res.ComplexColorCompat;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;

import com.qiditech.maker.R;

import org.xmlpull.v1.XmlPullParser;

/**
 * Most members are static composables and resource helpers. Only the index-navigation overrides at
 * the end use instance behaviour, and they work through the two abstract lookups that a subclass
 * must supply.
 */
public abstract class PrinterStatusComponents implements IndexNavigator {
    /**
     * Draws a column: a row of nozzle, bed and chamber gauges, an optional target-temperature
     * dialog, and then the progress card. The four State parameters are read during composition,
     * so a change to any of them recomposes the panel. The callbacks are never called here
     * directly; they are captured in remembered click handlers. changed holds the caller's
     * per-parameter change bits.
     */
    public static final void DeviceStatusPanel(State currentDevice, MutableState printerInfo, State uiState, State printDuration,
            Function2 onCommand, Function3 onSetTemperature, Function1 onShowMessage, Function1 onOpenModelFiles, Composer composer, int changed) {
        composer.startRestartGroup(1876479342);
        // Each parameter owns a three-bit slot starting at bit 1, and 2, 16, 128 and so on mean
        // unchanged while the doubled value means changed. When all eight slots report unchanged
        // and bit 0 of changed is clear, dirty becomes 2+16+128+1024+8192+65536+524288+4194304 =
        // 4793490.
        int dirty = changed | (composer.changed(currentDevice) ? 4 : 2) | (composer.changed(printerInfo) ? 32 : 16)
                | (composer.changed(uiState) ? 256 : 128) | (composer.changed(printDuration) ? 2048 : 1024)
                | (composer.changedInstance(onCommand) ? 16384 : 8192) | (composer.changedInstance(onSetTemperature) ? 131072 : 65536)
                | (composer.changedInstance(onShowMessage) ? 1048576 : 524288) | (composer.changedInstance(onOpenModelFiles) ? 8388608 : 4194304);
        // Masking keeps the low two bits of every slot plus bit 0. If the result equals the
        // all-unchanged value 4793490, the body may be skipped and skipToGroupEnd reuses the
        // previous output.
        if (composer.shouldExecute((dirty & 0x492493) != 4793490, dirty & 1)) {
            DeviceData device = (DeviceData) currentDevice.getValue();
            Object cached = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // On first composition rememberedValue returns the Empty sentinel, so the state is
            // created once and stored. Every later pass reads the same slot back, which is why
            // these remember calls must keep their order from pass to pass.
            if (cached == empty) {
                cached = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(cached);
            }
            // Component whose target temperature is being edited, or null
            MutableState selectedComponent = (MutableState) cached;
            // The root column fills the screen with 12 and 14 of padding and puts 15 between its
            // children, which are the gauge row and the progress card.
            Modifier columnModifier = Paddings.padding(Sizes.fillMaxSize(), 12.0F, 14.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.spacedBy(15.0F), Alignment.Companion.getStart(), composer, 6);
            int columnKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnNodeModifier = ComposedModifierKt.materializeModifier(composer, columnModifier);
            // This opens the column's layout node. When the composer is inserting, a new node is
            // built from the constructor factory; otherwise the existing node is reused. The
            // matching endNode is the last one before the restart group closes.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposerUpdater.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // The node is configured in this order: measure policy, composition locals, composite
            // key hash, and the materialised modifier last. The same sequence repeats for every
            // node in this file.
            Function2 setPolicy = ComposerUpdater.SET_MEASURE_POLICY;
            ComposerUpdater.set(setPolicy, composer, columnPolicy);
            Function2 setLocals = ComposerUpdater.SET_COMPOSITION_LOCALS;
            ComposerUpdater.set(setLocals, composer, columnLocals);
            Function2 setKey = ComposerUpdater.SET_COMPOSITE_KEY_HASH;
            ComposerUpdater.set(setKey, composer, columnKey);
            ComposerUpdater.reconcile(composer);
            Function2 setModifier = ComposerUpdater.SET_MODIFIER;
            ComposerUpdater.set(setModifier, composer, columnNodeModifier);
            // SpaceBetween spreads the three fixed-size gauges across the full width. This row
            // stays open until the endNode that follows the optional dialog.
            Modifier rowModifier = Sizes.fillMaxWidth(Modifier.Companion, 1.0F);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getTop(), composer, 6);
            int rowKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowNodeModifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(setPolicy, composer, rowPolicy);
            ComposerUpdater.set(setLocals, composer, rowLocals);
            ComposerUpdater.setCompositeKeyHash(rowKey, composer, setKey, composer);
            ComposerUpdater.set(setModifier, composer, rowNodeModifier);
            // The text is resolved during composition so the click handlers can capture it as a
            // plain string. It is also part of their invalidation keys, so a locale change
            // rebuilds the handlers.
            String notReadyText = StringResources_androidKt.stringResource(R.string.device_not_ready, composer, 0);
            PrinterUiState state = (PrinterUiState) uiState.getValue();
            AppColors colors = (AppColors) composer.consume(ExtendedColorsLocal.colors);
            // The connected flag dims and disables all three gauges and chooses between active and
            // plain icons.
            boolean connected = DeviceChecks.isConnected(device);
            Double nozzleTemp;
            String nozzleText;
            // The current nozzle reading is rounded to a whole number for display: 212.6 becomes
            // "213". With no device or no reading the text is "-".
            if (device == null || (nozzleTemp = device.extruderTemp) == null
                    || (nozzleText = String.valueOf((int) Math.round(nozzleTemp.doubleValue()))) == null) {
                nozzleText = "-";
            }
            // A target held in the UI state takes priority over the device's own target. Only when
            // the UI state has none is the device target rounded, so 59.5 becomes 60. With neither
            // available the target stays null.
            AckSource nozzleTarget = state.nozzleTarget;
            Integer nozzleTargetTemp = nozzleTarget.targetTemp;
            if (nozzleTargetTemp == null) {
                if (device != null) {
                    Double deviceTarget = device.extruderTarget;
                    if (deviceTarget != null) {
                        nozzleTargetTemp = (int) Math.round(deviceTarget.doubleValue());
                    } else {
                        nozzleTargetTemp = null;
                    }
                } else {
                    nozzleTargetTemp = null;
                }
            }
            // The active icon is used only when connected and the target is above zero. A null
            // target counts as 0, so it gets the plain icon.
            int nozzleIcon = connected && (nozzleTargetTemp != null ? nozzleTargetTemp.intValue() : 0) > 0
                    ? R.drawable.device_nozzle_active
                    : R.drawable.device_nozzle;
            // The current reading stays a Double here so getTemperatureColor can compare it with
            // the target without rounding first.
            long nozzleColor = getTemperatureColor(colors, connected, device != null ? device.extruderTemp : null,
                    nozzleTargetTemp);
            String nozzleTargetText;
            // A null target is shown as "-". The gauge then displays "/-°c".
            if (nozzleTargetTemp == null || (nozzleTargetText = String.valueOf(nozzleTargetTemp.intValue())) == null) {
                nozzleTargetText = "-";
            }
            boolean nozzleLoading = nozzleTarget.loading;
            // The nozzle handler is rebuilt when the device instance changes, when onShowMessage's
            // slot reports changed (messageBits equal to 1048576), or when the not-ready text
            // changes. Otherwise the remembered instance is reused.
            boolean deviceChanged = composer.changedInstance(device);
            int messageBits = dirty & 0x380000;
            boolean nozzleInvalid = deviceChanged | messageBits == 1048576 | composer.changed(notReadyText);
            Object nozzleClick = composer.rememberedValue();
            if (nozzleInvalid || nozzleClick == empty) {
                nozzleClick = new TemperatureGaugeClick(device, onShowMessage, notReadyText, selectedComponent, (byte) 3);
                composer.updateRememberedValue(nozzleClick);
            }
            // Passing 0 as changed makes the gauge work out every parameter's change state for
            // itself.
            TemperatureGauge(nozzleIcon, nozzleText, nozzleColor, nozzleTargetText, connected, nozzleLoading,
                    (Function0) nozzleClick, composer, 0);
            Double bedTemp;
            String bedText;
            // The bed follows the same path as the nozzle: the rounded current reading, or "-"
            // when absent.
            if (device == null || (bedTemp = device.bedTemp) == null
                    || (bedText = String.valueOf((int) Math.round(bedTemp.doubleValue()))) == null) {
                bedText = "-";
            }
            // The bed target uses the same rule: a pending UI-state target wins, and the device
            // target is the fallback.
            AckSource bedTarget = state.bedTarget;
            Integer bedTargetTemp = bedTarget.targetTemp;
            if (bedTargetTemp == null) {
                if (device != null) {
                    Double deviceTarget = device.bedTarget;
                    if (deviceTarget != null) {
                        bedTargetTemp = (int) Math.round(deviceTarget.doubleValue());
                    } else {
                        bedTargetTemp = null;
                    }
                } else {
                    bedTargetTemp = null;
                }
            }
            int bedIcon = connected && (bedTargetTemp != null ? bedTargetTemp.intValue() : 0) > 0
                    ? R.drawable.device_hot_bed_active
                    : R.drawable.device_hot_bed;
            long bedColor = getTemperatureColor(colors, connected, device != null ? device.bedTemp : null,
                    bedTargetTemp);
            String bedTargetText;
            if (bedTargetTemp == null || (bedTargetText = String.valueOf(bedTargetTemp.intValue())) == null) {
                bedTargetText = "-";
            }
            boolean bedLoading = bedTarget.loading;
            // These are the same keys as the nozzle handler. The bed handler differs only in its
            // trailing byte.
            boolean bedInvalid = composer.changedInstance(device) | messageBits == 1048576 | composer.changed(notReadyText);
            Object bedClick = composer.rememberedValue();
            if (bedInvalid || bedClick == empty) {
                bedClick = new TemperatureGaugeClick(device, onShowMessage, notReadyText, selectedComponent, (byte) 4);
                composer.updateRememberedValue(bedClick);
            }
            TemperatureGauge(bedIcon, bedText, bedColor, bedTargetText, connected, bedLoading, (Function0) bedClick,
                    composer, 0);
            Double chamberTemp;
            String chamberText;
            if (device == null || (chamberTemp = device.chamberTemp) == null
                    || (chamberText = String.valueOf((int) Math.round(chamberTemp.doubleValue()))) == null) {
                chamberText = "-";
            }
            // The chamber target uses the same precedence rule as the nozzle and bed.
            AckSource chamberTarget = state.chamberTarget;
            Integer chamberTargetTemp = chamberTarget.targetTemp;
            if (chamberTargetTemp == null) {
                if (device != null) {
                    Double deviceTarget = device.chamberTarget;
                    if (deviceTarget != null) {
                        chamberTargetTemp = (int) Math.round(deviceTarget.doubleValue());
                    } else {
                        chamberTargetTemp = null;
                    }
                } else {
                    chamberTargetTemp = null;
                }
            }
            // Only the chamber handler receives this text, together with printerInfo and the
            // not-ready text.
            String noSupportText = StringResources_androidKt.stringResource(R.string.device_no_support_tip, composer, 0);
            int chamberIcon = connected && (chamberTargetTemp != null ? chamberTargetTemp.intValue() : 0) > 0
                    ? R.drawable.device_chamber_active
                    : R.drawable.device_chamber;
            long chamberColor = getTemperatureColor(colors, connected, device != null ? device.chamberTemp : null,
                    chamberTargetTemp);
            String chamberTargetText;
            if (chamberTargetTemp == null
                    || (chamberTargetText = String.valueOf(chamberTargetTemp.intValue())) == null) {
                chamberTargetText = "-";
            }
            boolean chamberLoading = chamberTarget.loading;
            // Unlike the other two handlers, the chamber handler is also keyed on printerInfo's
            // slot ((dirty & 0x70) == 32 means changed) and on noSupportText, because it captures
            // both.
            boolean chamberInvalid = messageBits == 1048576 | (dirty & 0x70) == 32 | composer.changed(noSupportText)
                    | composer.changedInstance(device) | composer.changed(notReadyText);
            Object chamberClick = composer.rememberedValue();
            if (chamberInvalid || chamberClick == empty) {
                chamberClick = new ChamberGaugeClick(printerInfo, onShowMessage, noSupportText, device, notReadyText,
                        selectedComponent);
                composer.updateRememberedValue(chamberClick);
            }
            TemperatureGauge(chamberIcon, chamberText, chamberColor, chamberTargetText, connected, chamberLoading,
                    (Function0) chamberClick, composer, 0);
            // The dialog appears only while a component is selected. The two branches use distinct
            // replace-group keys, so the dialog's remembered handlers live in their own group and
            // are dropped when the selection clears.
            PrinterComponent component = (PrinterComponent) selectedComponent.getValue();
            if (component == null) {
                composer.startReplaceGroup(-33466549);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-33466548);
                Integer editTarget;
                // Ordinals 0, 1 and 2 select the nozzle, bed and chamber targets computed above.
                // Any other ordinal starts the dialog at 0.
                switch (component.ordinal()) {
                    case 0:
                        editTarget = nozzleTargetTemp;
                        break;
                    case 1:
                        editTarget = bedTargetTemp;
                        break;
                    case 2:
                        editTarget = chamberTargetTemp;
                        break;
                    default:
                        editTarget = 0;
                        break;
                }
                // A component with no known target opens the dialog at 0. For example, a
                // disconnected device with no pending target starts at 0.
                int initialTarget = editTarget != null ? editTarget.intValue() : 0;
                // The confirm handler is rebuilt when the device instance changes, when
                // onSetTemperature's slot reports changed (131072), or when a different component
                // is selected. This keeps the captured component current.
                boolean confirmInvalid = composer.changedInstance(device) | (dirty & 0x70000) == 131072
                        | composer.changed(component.ordinal());
                Object onConfirm = composer.rememberedValue();
                if (confirmInvalid || onConfirm == empty) {
                    onConfirm = new TemperatureConfirmAction(device, onSetTemperature, component, (byte) 1);
                    composer.updateRememberedValue(onConfirm);
                }
                Function1 confirmHandler = (Function1) onConfirm;
                // The dismiss handler captures only selectedComponent, which is itself remembered,
                // so it is created once and never rebuilt.
                Object onDismiss = composer.rememberedValue();
                if (onDismiss == empty) {
                    onDismiss = new ClearValueAction(selectedComponent, (byte) 2);
                    composer.updateRememberedValue(onDismiss);
                }
                TemperatureDialog.show(component, initialTarget, confirmHandler, (Function0) onDismiss, composer, 3072);
                composer.endReplaceGroup();
            }
            // This closes the gauge row. The dialog group above was emitted while that row was
            // still open.
            composer.endNode();
            // dirty & 0xfff0 passes the printerInfo, uiState, printDuration and onCommand slots,
            // which sit at the same positions in PrintProgressCard. Shifting right by 6 moves
            // onOpenModelFiles from bits 22–24 to bits 16–18, which is its slot there. The device
            // slot is left for the card to compute.
            PrintProgressCard(device, printerInfo, uiState, printDuration, onCommand, onOpenModelFiles, composer,
                    dirty & 0xfff0 | dirty >> 6 & 0x70000);
            // This closes the root column, balancing the first startReusableNode.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope means this group read state. The registered object re-runs the panel
        // with the same arguments when that state changes.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DeviceStatusPanelRestart(currentDevice, printerInfo, uiState, printDuration, onCommand, onSetTemperature,
                    onShowMessage, onOpenModelFiles, changed));
        }
    }

    /**
     * If the device reports a ready state, the component is stored and DeviceStatusPanel opens the
     * dialog for it. Otherwise the message is passed to onShowMessage and the selection is left as
     * it was. With a null device, null is passed to isReady.
     */
    public static final void setStatusOrShowError(DeviceData device, Function1 onShowMessage, String message,
            MutableState selectedComponent, PrinterComponent component) {
        if (PrintStates.isReady(device != null ? device.deviceState : null)) {
            selectedComponent.setValue(component);
            return;
        }
        onShowMessage.invoke(message);
    }

    // Highlights readings that differ from the target by more than 3 degrees.
    public static final long getTemperatureColor(AppColors colors, boolean connected, Double current,
            Integer target) {
        // Colouring applies only when connected, with a positive target and a known reading. For
        // example, with a target of 220, a reading of 215.4 is 4.6 below and returns alert. A
        // reading of 223.5 is 3.5 above and returns the accent colour passed through Colors.copy
        // with 0.8. A reading exactly 3 away returns text, because the comparison is strict.
        if (connected && (target != null ? target.intValue() : 0) > 0 && current != null && target != null) {
            if (target.intValue() - current > 3.0) {
                return colors.alert;
            }
            if (current - target.intValue() > 3.0) {
                return Colors.copy(0.8F, colors.accent);
            }
            return colors.text;
        }
        return colors.text;
    }

    /**
     * Draws a 72 by 30 box with corners rounded to 4, filled with the given colour and clickable
     * only while not loading. Its content is animated, with loading as the target state and the
     * icon resource handed to the content lambda.
     */
    public static final void PrintControlButton(int iconRes, long backgroundColor, boolean loading, Function0 onClick,
            Composer composer, int changed) {
        composer.startRestartGroup(-1413033699);
        int dirty = changed | (composer.changed(iconRes) ? 4 : 2) | (composer.changed(backgroundColor) ? 32 : 16)
                | (composer.changed(loading) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024);
        // All four slots unchanged gives 2+16+128+1024 = 1170, the value that allows skipping.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Modifier buttonModifier = Backgrounds.background(ClipKt.clip(Sizes.size(Modifier.Companion, 72.0F, 30.0F), Backgrounds.rounded(4.0F)), backgroundColor, RectangleShapeKt.getRectangleShape());
            boolean clickable = !loading;
            // This tests onClick's slot, bits 10–12. A value of 2048 means the caller passed a
            // different callback.
            boolean clickChanged = (dirty & 0x1c00) == 2048;
            Object clickHandler = composer.rememberedValue();
            if (clickChanged || clickHandler == Composer.Companion.getEmpty()) {
                // The forwarder wraps onClick and is rebuilt whenever onClick changes, so a tap
                // always reaches the latest callback.
                clickHandler = new ClickForwarder(onClick, (byte) 20);
                composer.updateRememberedValue(clickHandler);
            }
            // Passing !loading as the enabled flag ignores taps while a command is in flight. This
            // stops the same command being sent twice.
            Modifier clickableModifier = Clickables.clickable(buttonModifier, clickable, null, (Function0) clickHandler, 14);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int boxKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxNodeModifier = ComposedModifierKt.materializeModifier(composer, clickableModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposerUpdater.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(ComposerUpdater.SET_MEASURE_POLICY, composer, boxPolicy);
            ComposerUpdater.set(ComposerUpdater.SET_COMPOSITION_LOCALS, composer, boxLocals);
            ComposerUpdater.set(ComposerUpdater.SET_COMPOSITE_KEY_HASH, composer, boxKey);
            ComposerUpdater.reconcile(composer);
            ComposerUpdater.set(ComposerUpdater.SET_MODIFIER, composer, boxNodeModifier);
            // dirty >> 6 & 0xe moves loading's slot (bits 7–9) into the first slot of
            // AnimatedContent, so the animation sees whether loading changed.
            AnimatedContentKt.AnimatedContent(loading, null, null, null, null, null, (kotlin.jvm.functions.Function4) ComposableLambdaKt.rememberComposableLambda(-1076546266, true, new ControlButtonIconContent(iconRes), composer, 54), composer,
                    dirty >> 6 & 0xe | 0x180000, 62);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PrintControlButtonRestart(iconRes, backgroundColor, loading, onClick, changed));
        }
    }

    /**
     * Shows a full-width card 150 high whose content depends on whether the device is printing or
     * uploading. It receives the same state and callbacks as DeviceStatusPanel, minus the
     * temperature ones.
     */
    public static final void PrintProgressCard(DeviceData device, MutableState printerInfo, State uiState, State printDuration,
            Function2 onCommand, Function1 onOpenModelFiles, Composer composer, int changed) {
        composer.startRestartGroup(912148832);
        int dirty = changed | (composer.changedInstance(device) ? 4 : 2) | (composer.changed(printerInfo) ? 32 : 16)
                | (composer.changed(uiState) ? 256 : 128) | (composer.changed(printDuration) ? 2048 : 1024)
                | (composer.changedInstance(onCommand) ? 16384 : 8192);
        // The onOpenModelFiles slot is computed here only when the caller has left bits 16–17
        // clear. DeviceStatusPanel fills that slot through its bit shift.
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changedInstance(onOpenModelFiles) ? 131072 : 65536;
        }
        boolean uploading = false;
        // Six unchanged slots sum to 2+16+128+1024+8192+65536 = 74898, which is the skip value.
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            boolean printing = PrintStates.isPrinting(device != null ? device.deviceState : null);
            // For example, a device holding a slice-progress record while not printing counts as
            // uploading. While printing, the record is ignored and uploading stays false.
            if ((device != null ? device.sliceProgress : null) != null && !printing) {
                uploading = true;
            }
            // The card uses 12 of padding in the idle layout and 6 when printing or uploading.
            // Both flags are passed into the content lambda so it can pick the matching section.
            ContentCard.show(Sizes.height(Sizes.fillMaxWidth(Modifier.Companion, 1.0F), 150.0F), Paddings.paddingValues(2, !printing && !uploading ? 12.0F : 6.0F),
                    null, null, 0L, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-1674901736, true, new PrintProgressCardContent(printing, uploading, device, uiState, onCommand, printDuration,
                            printerInfo, onOpenModelFiles), composer, 54),
                    composer, 1572870, 60);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        // The progress card re-registers with its own arguments and the caller's original changed
        // value.
        if (scope != null) {
            scope.updateScope(new PrintProgressCardRestart(device, printerInfo, uiState, printDuration, onCommand, onOpenModelFiles, changed,
                    (byte) 3));
        }
    }

    /**
     * Draws a row: a 106 thumbnail, then a weighted column with the file name, a layers line,
     * percent and time, a progress bar, and pause and stop buttons. A stop confirmation dialog is
     * shown when requested.
     */
    public static final void PrintJobDetails(DeviceData device, State uiState, Function2 onCommand, State printDuration,
            Composer composer, int changed) {
        composer.startRestartGroup(1474908184);
        int dirty = changed | (composer.changedInstance(device) ? 4 : 2) | (composer.changed(uiState) ? 32 : 16)
                | (composer.changedInstance(onCommand) ? 256 : 128) | (composer.changed(printDuration) ? 2048 : 1024);
        // Four unchanged slots give 1170, so an unchanged device, state, callback and duration
        // skip the body.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            AppColors colors = (AppColors) composer.consume(ExtendedColorsLocal.colors);
            PrinterUiState state = (PrinterUiState) uiState.getValue();
            // This starts empty and is replaced by the device's total layer count when present. A
            // blank total is later shown as "-".
            String totalLayers = "";
            String fileName;
            // With no device or no file name, the name text is empty rather than null.
            if (device == null || (fileName = device.fileName) == null) {
                fileName = "";
            }
            Object cached = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (cached == empty) {
                // This holds whether the stop confirmation is showing. It starts false and is
                // created once, so it survives recomposition.
                cached = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(cached);
            }
            State showStopConfirm = (MutableState) cached;
            Modifier fillMax = Sizes.fillMaxSize();
            Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // The outer row puts 28 between the thumbnail and the info column and centres them
            // vertically.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.spacedBy(28.0F), centerVertically, composer, 54);
            int rowKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowNodeModifier = ComposedModifierKt.materializeModifier(composer, fillMax);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposerUpdater.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposerUpdater.SET_MEASURE_POLICY;
            ComposerUpdater.set(setPolicy, composer, rowPolicy);
            Function2 setLocals = ComposerUpdater.SET_COMPOSITION_LOCALS;
            ComposerUpdater.set(setLocals, composer, rowLocals);
            Function2 setKey = ComposerUpdater.SET_COMPOSITE_KEY_HASH;
            ComposerUpdater.set(setKey, composer, rowKey);
            ComposerUpdater.reconcile(composer);
            Function2 setModifier = ComposerUpdater.SET_MODIFIER;
            ComposerUpdater.set(setModifier, composer, rowNodeModifier);
            Modifier base = Modifier.Companion;
            // The box is fixed at 106, so the info column keeps its position whether or not the
            // image loads.
            Modifier thumbnailModifier = Sizes.size(base, 106.0F);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxNodeModifier = ComposedModifierKt.materializeModifier(composer, thumbnailModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(setPolicy, composer, boxPolicy);
            ComposerUpdater.set(setLocals, composer, boxLocals);
            ComposerUpdater.setCompositeKeyHash(boxKey, composer, setKey, composer);
            ComposerUpdater.set(setModifier, composer, boxNodeModifier);
            // The image fills the 106 box and uses the thumbnail URL from the current UI state.
            RemoteImageKt.RemoteImage(state.thumbnailUrl, fillMax, 0L, true, null, 0.0F, composer, 3120, 52);
            composer.endNode();
            // A weight of 1 gives the info column all the width the thumbnail leaves. SpaceBetween
            // spreads its rows from top to bottom of the full height.
            Modifier infoModifier = Paddings.padding(new LayoutWeightElement(1.0F, true).then(Sizes.fillMaxHeight()), 0.0F, 7.0F, 1);
            Horizontal start = Alignment.Companion.getStart();
            Arrangement.HorizontalOrVertical spaceBetween = Arrangement.INSTANCE.getSpaceBetween();
            MeasurePolicy infoPolicy = ColumnKt.columnMeasurePolicy(spaceBetween, start, composer, 6);
            int infoKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap infoLocals = composer.getCurrentCompositionLocalMap();
            Modifier infoNodeModifier = ComposedModifierKt.materializeModifier(composer, infoModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(setPolicy, composer, infoPolicy);
            ComposerUpdater.set(setLocals, composer, infoLocals);
            ComposerUpdater.setCompositeKeyHash(infoKey, composer, setKey, composer);
            ComposerUpdater.set(setModifier, composer, infoNodeModifier);
            // The file name is drawn in the normal text colour at 12 sp.
            long fileNameSize = TextUnits.sp(12);
            long fileNameColor = colors.text;
            Texts.text(fileName, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, Styles.textStyle(fileNameColor, fileNameSize, null, 0L, 0, 0, 0L, 0, 16777212), composer, 0, 24960, 110590);
            Modifier layerRowModifier = Sizes.fillMaxWidth(base, 1.0F);
            // This row places the layers label at the start and the layers value at the end.
            MeasurePolicy layerRowPolicy = RowKt.rowMeasurePolicy(spaceBetween, Alignment.Companion.getTop(), composer, 6);
            int layerRowKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap layerRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier layerRowNodeModifier = ComposedModifierKt.materializeModifier(composer, layerRowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(setPolicy, composer, layerRowPolicy);
            ComposerUpdater.set(setLocals, composer, layerRowLocals);
            ComposerUpdater.setCompositeKeyHash(layerRowKey, composer, setKey, composer);
            ComposerUpdater.set(setModifier, composer, layerRowNodeModifier);
            String layersLabel = StringResources_androidKt.stringResource(R.string.device_printed_layers, composer, 0);
            long labelSize = TextUnits.sp(12);
            long grey = GreyTones.SECONDARY_TEXT;
            Texts.text(layersLabel, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Styles.textStyle(grey, labelSize, null, 0L, 0, 0, 0L, 0, 16777212), composer, 0, 0, 131070);
            // Only the current layer is styled with the accent colour. For example, layer "12"
            // with a total of "300" reads "12/300", with "12" in accent and "/300" in grey.
            Builder builder = new Builder();
            int styleIndex = builder.pushStyle(Styles.spanStyle(colors.accent, 0L, null, null, null, null, null, 0L, null, null, null,
                    0L, null, null, 65534));
            // The pop sits in finally so the pushed style is always balanced, even if reading or
            // appending throws.
            try {
                String currentLayer;
                if (device == null || (currentLayer = device.currentLayer) == null) {
                    currentLayer = "";
                }
                // A missing or blank current layer shows "-", so the text never starts with an
                // empty slot before "/".
                builder.append(StringsKt.isBlank(currentLayer) ? "-" : currentLayer);
            } finally {
                builder.pop(styleIndex);
            }
            if (device != null) {
                String deviceTotalLayers = device.totalLayer;
                if (deviceTotalLayers != null) {
                    totalLayers = deviceTotalLayers;
                }
            }
            // A missing or blank total shows "-". For example, current "5" and no total gives
            // "5/-".
            builder.append("/" + (StringsKt.isBlank(totalLayers) ? "-" : totalLayers));
            AnnotatedString layersText = builder.toAnnotatedString();
            long layersSize = TextUnits.sp(12);
            Texts.text(layersText, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, Styles.textStyle(grey, layersSize, null, 0L, 0, 0, 0L, 0, 16777212), composer, 0, 0, 262142);
            composer.endNode();
            double progress;
            // With no device, progress is 0. The percent then reads "0%" and the bar is empty.
            if (device != null) {
                progress = device.progress;
            } else {
                progress = 0.0;
            }
            Modifier progressRowModifier = Sizes.fillMaxWidth(base, 1.0F);
            MeasurePolicy progressRowPolicy = RowKt.rowMeasurePolicy(spaceBetween, centerVertically, composer, 54);
            int progressRowKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap progressRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier progressRowNodeModifier = ComposedModifierKt.materializeModifier(composer, progressRowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(setPolicy, composer, progressRowPolicy);
            ComposerUpdater.set(setLocals, composer, progressRowLocals);
            ComposerUpdater.setCompositeKeyHash(progressRowKey, composer, setKey, composer);
            ComposerUpdater.set(setModifier, composer, progressRowNodeModifier);
            // The fraction is scaled and truncated, not rounded: 0.456 gives "45%" and 0.999 gives
            // "99%".
            String percentText = (int) (100.0 * progress) + "%";
            long percentSize = TextUnits.sp(14);
            long percentColor = colors.accent;
            TextStyle percentStyle;
            percentStyle = Styles.textStyle(percentColor, percentSize, null, 0L, 0, 0, 0L, 0, 16777212);
            Texts.text(percentText, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, percentStyle, composer, 0, 0, 131070);
            // The duration is truncated to whole seconds and split into parts. 3725 seconds gives
            // "-01:02:05". 125 seconds has no hours and gives "-02:05". Each part is padded to two
            // digits.
            long totalSeconds = (long) ((Number) printDuration.getValue()).doubleValue();
            long hours = totalSeconds / 3600L;
            long minutes = totalSeconds % 3600L / 60L;
            long seconds = totalSeconds % 60L;
            String durationText = "-"
                    .concat(hours > 0L
                    ? StringsKt.padStart(String.valueOf(hours), 2, '0') + ":" + StringsKt.padStart(String.valueOf(minutes), 2, '0') + ":"
                    + StringsKt.padStart(String.valueOf(seconds), 2, '0')
                    : StringsKt.padStart(String.valueOf(minutes), 2, '0') + ":" + StringsKt.padStart(String.valueOf(seconds), 2, '0'));
            long durationSize = TextUnits.sp(10);
            Texts.text(durationText, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Styles.textStyle(grey, durationSize, null, 0L, 0, 0, 0L, 0, 16777212), composer, 0, 0, 131070);
            composer.endNode();
            // The provider captures progress by value, so it is rebuilt whenever progress changes.
            // Otherwise the bar would keep showing the old fraction.
            boolean progressChanged = composer.changed(progress);
            Object progressProvider = composer.rememberedValue();
            if (progressChanged || progressProvider == empty) {
                progressProvider = new ProgressValue(progress);
                composer.updateRememberedValue(progressProvider);
            }
            Function0 progressValue = (Function0) progressProvider;
            Modifier barModifier = Sizes.height(Sizes.fillMaxWidth(base, 1.0F), 6.0F);
            long barColor = colors.accent;
            long trackColor = GreyTones.LINE;
            // The stop-indicator drawer has no inputs, so it is created on first composition and
            // reused from then on.
            Object drawStop = composer.rememberedValue();
            if (drawStop == empty) {
                drawStop = new NoStopIndicator((byte) 15);
                composer.updateRememberedValue(drawStop);
            }
            // The bar is full width and 6 high, drawn in the accent colour over the line colour.
            ProgressIndicatorCalls.linear(progressValue, barModifier, barColor, trackColor, 0, 0.0F, (Function1) drawStop, composer, 1572912, 48);
            Modifier controlsModifier = Sizes.fillMaxWidth(base, 1.0F);
            // The controls row spreads the pause button, divider and stop button across the width.
            MeasurePolicy controlsPolicy = RowKt.rowMeasurePolicy(spaceBetween, centerVertically, composer, 54);
            int controlsKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap controlsLocals = composer.getCurrentCompositionLocalMap();
            Modifier controlsNodeModifier = ComposedModifierKt.materializeModifier(composer, controlsModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(setPolicy, composer, controlsPolicy);
            ComposerUpdater.set(setLocals, composer, controlsLocals);
            ComposerUpdater.setCompositeKeyHash(controlsKey, composer, setKey, composer);
            ComposerUpdater.set(setModifier, composer, controlsNodeModifier);
            // When paused, the first button shows the start icon, so the same button resumes.
            // Otherwise it shows pause.
            boolean paused = (device != null ? device.deviceState : null) == DevicePrintState.PAUSED;
            int pauseIcon = paused ? R.drawable.device_print_start : R.drawable.device_print_pause;
            long pauseColor = colors.accent;
            boolean pauseLoading = state.pauseLoading;
            boolean deviceChanged = composer.changedInstance(device);
            // This keeps onCommand's slot, bits 7–9. A value of 256 means the callback changed.
            int commandBits = dirty & 0x380;
            // The pause handler captures device, onCommand and paused. It is rebuilt when any of
            // them changes, so a tap sends the command that matches the current state.
            boolean pauseInvalid = deviceChanged | commandBits == 256 | composer.changed(paused);
            Object onPauseClick = composer.rememberedValue();
            if (pauseInvalid || onPauseClick == empty) {
                onPauseClick = new PauseResumeClick(device, onCommand, paused, (byte) 1);
                composer.updateRememberedValue(onPauseClick);
            }
            PrintControlButton(pauseIcon, pauseColor, pauseLoading, (Function0) onPauseClick, composer, 0);
            // The divider is 26 high and drawn in the track colour passed through Colors.copy with
            // 0.5.
            Icons.verticalDivider(Sizes.height(base, 26.0F), 0.5F, Colors.copy(0.5F, trackColor), composer, 54, 0);
            long stopColor = colors.alert;
            boolean stopLoading = state.stopLoading;
            boolean stopDeviceChanged = composer.changedInstance(device);
            // The stop handler captures only the device and the remembered confirm flag, not
            // onCommand. The command is therefore sent from the confirmation path below, not from
            // the button itself.
            Object onStopClick = composer.rememberedValue();
            if (stopDeviceChanged || onStopClick == empty) {
                onStopClick = new StopPrintClick(device, showStopConfirm, (byte) 3);
                composer.updateRememberedValue(onStopClick);
            }
            PrintControlButton(R.drawable.device_print_stop, stopColor, stopLoading, (Function0) onStopClick, composer, 0);
            // These three endNode calls close the controls row, the info column and the outer row,
            // in that order.
            composer.endNode();
            composer.endNode();
            composer.endNode();
            // The dialog is composed after the row is closed, inside its own replace group. Its
            // remembered result handler exists only while the flag is true.
            if ((Boolean) showStopConfirm.getValue()) {
                composer.startReplaceGroup(47699094);
                String confirmText = StringResources_androidKt.stringResource(R.string.device_stop_print_confirm, composer, 0);
                // The result handler captures device, onCommand and the confirm flag. It is
                // rebuilt when the device or onCommand changes.
                boolean confirmInvalid = composer.changedInstance(device) | commandBits == 256;
                Object onConfirmResult = composer.rememberedValue();
                if (confirmInvalid || onConfirmResult == empty) {
                    onConfirmResult = new StopConfirmResult(device, onCommand, showStopConfirm, (byte) 14);
                    composer.updateRememberedValue(onConfirmResult);
                }
                ConfirmDialogKt.ConfirmDialog(confirmText, null, null, false, (Function1) onConfirmResult, composer, 0, 14);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1478854506);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // This re-registers the job details with the same device, state, callback and
            // duration.
            scope.updateScope(new ComposeLambda3((byte) 4, changed, device, uiState, onCommand, printDuration));
        }
    }

    /**
     * Draws a row: a printer image, a weighted column with an animated connection line and an idle
     * tip, and a model-files icon that can be tapped only while connected.
     */
    public static final void ModelFilesSection(DeviceData device, MutableState printerInfo, Function1 onOpenModelFiles,
            Composer composer, int changed) {
        composer.startRestartGroup(-1354129620);
        int dirty = changed | (composer.changedInstance(device) ? 4 : 2) | (composer.changed(printerInfo) ? 32 : 16)
                | (composer.changedInstance(onOpenModelFiles) ? 256 : 128);
        // Three unchanged slots give 2+16+128 = 146, the skip value.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            boolean connected = DeviceChecks.isConnected(device);
            PrinterInfo info = (PrinterInfo) printerInfo.getValue();
            AppColors colors = (AppColors) composer.consume(ExtendedColorsLocal.colors);
            Modifier fillMax = Sizes.fillMaxSize();
            Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.spacedBy(16.0F), centerVertically, composer, 54);
            int rowKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowNodeModifier = ComposedModifierKt.materializeModifier(composer, fillMax);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposerUpdater.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposerUpdater.SET_MEASURE_POLICY;
            ComposerUpdater.set(setPolicy, composer, rowPolicy);
            Function2 setLocals = ComposerUpdater.SET_COMPOSITION_LOCALS;
            ComposerUpdater.set(setLocals, composer, rowLocals);
            Function2 setKey = ComposerUpdater.SET_COMPOSITE_KEY_HASH;
            ComposerUpdater.set(setKey, composer, rowKey);
            ComposerUpdater.reconcile(composer);
            Function2 setModifier = ComposerUpdater.SET_MODIFIER;
            ComposerUpdater.set(setModifier, composer, rowNodeModifier);
            String imageUrl;
            // With no printer info or image URL, an empty string is passed to the image loader.
            if (info == null || (imageUrl = info.imageUrl) == null) {
                imageUrl = "";
            }
            Modifier base = Modifier.Companion;
            RemoteImageKt.RemoteImage(imageUrl, Sizes.size(base, 58.0F), 0L, true, null, 0.0F, composer, 3120, 52);
            // The text column takes the remaining width between the 58 image and the icon, and
            // centres its two lines vertically.
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            MeasurePolicy textPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), Alignment.Companion.getStart(), composer, 6);
            int textKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap textLocals = composer.getCurrentCompositionLocalMap();
            Modifier textNodeModifier = ComposedModifierKt.materializeModifier(composer, weight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(setPolicy, composer, textPolicy);
            ComposerUpdater.set(setLocals, composer, textLocals);
            ComposerUpdater.setCompositeKeyHash(textKey, composer, setKey, composer);
            ComposerUpdater.set(setModifier, composer, textNodeModifier);
            // The content animates when connected flips. The content lambda receives the theme
            // colours.
            AnimatedContentKt.AnimatedContent(connected, null, null, null, null, null, (kotlin.jvm.functions.Function4) ComposableLambdaKt.rememberComposableLambda(-1916371409, true, new ConnectionStatusContent(colors, (byte) 0), composer, 54),
                    composer, 1572864, 62);
            String idleTip = StringResources_androidKt.stringResource(R.string.device_printer_idle_tip, composer, 0);
            long tipSize = TextUnits.sp(10);
            Texts.text(idleTip, null, GreyTones.SECONDARY_TEXT, null, tipSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
            composer.endNode();
            // The icon resource switches with the connection, so the offline image shows while
            // disconnected.
            Painter filesIcon = PainterResources_androidKt.painterResource(connected ? R.drawable.device_model_files : R.drawable.device_model_files_offline, composer, 0);
            Modifier iconModifier = ClipKt.clip(base, Backgrounds.rounded(4.0F));
            // The handler is rebuilt when the device changes or onOpenModelFiles's slot (bits 7–9)
            // reports changed (256).
            boolean clickInvalid = composer.changedInstance(device) | (dirty & 0x380) == 256;
            Object onIconClick = composer.rememberedValue();
            if (clickInvalid || onIconClick == Composer.Companion.getEmpty()) {
                onIconClick = new OpenModelFilesClick(device, onOpenModelFiles, (byte) 2);
                composer.updateRememberedValue(onIconClick);
            }
            // Passing connected as the enabled flag makes the icon ignore taps while offline, even
            // though the handler exists.
            ImageKt.Image(filesIcon, null, Clickables.clickable(iconModifier, connected, null, (Function0) onIconClick, 14), null, null, 0.0F, null, composer, 56, 120);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ModelFilesSectionRestart(changed, device, printerInfo, onOpenModelFiles));
        }
    }

    /**
     * Shows the slice-progress record of a device: a thumbnail, the cache path, a stage and
     * progress line, and a progress bar. Nothing is drawn when there is no record.
     */
    public static final void PrintCacheSection(DeviceData device, State uiState, Composer composer, int changed) {
        composer.startRestartGroup(-1819667911);
        int dirty = changed | (composer.changedInstance(device) ? 4 : 2) | (composer.changed(uiState) ? 32 : 16);
        // Two unchanged slots give 2+16 = 18, the skip value.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            AppColors colors = (AppColors) composer.consume(ExtendedColorsLocal.colors);
            SliceProgress record;
            // With no device or no record, nothing is drawn. The early path still hands updateScope a
            // PrintCacheSectionRestart built from the same inputs and changed as the normal path; only the trailing
            // byte differs.
            if (device == null || (record = device.sliceProgress) == null) {
                // The early return skips the group end at the bottom, so the restart group is
                // closed here instead. Leaving it open would unbalance the composer's groups.
                ScopeUpdateScope earlyScope = composer.endRestartGroup();
                if (earlyScope != null) {
                    earlyScope.updateScope(new PrintCacheSectionRestart(device, uiState, changed, (byte) 0));
                    return;
                }
                return;
            }
            // Only a leading ".cache/" is removed: ".cache/part.gcode" becomes "part.gcode", and
            // any other path is shown as is.
            String cachePath = StringsKt.removePrefix(((PrinterUiState) uiState.getValue()).cachePath, ".cache/");
            String thumbnailUrl = ((PrinterUiState) uiState.getValue()).thumbnailUrl;
            Modifier fillMax = Sizes.fillMaxSize();
            Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.spacedBy(28.0F), centerVertically, composer, 54);
            int rowKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowNodeModifier = ComposedModifierKt.materializeModifier(composer, fillMax);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposerUpdater.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposerUpdater.SET_MEASURE_POLICY;
            ComposerUpdater.set(setPolicy, composer, rowPolicy);
            Function2 setLocals = ComposerUpdater.SET_COMPOSITION_LOCALS;
            ComposerUpdater.set(setLocals, composer, rowLocals);
            Function2 setKey = ComposerUpdater.SET_COMPOSITE_KEY_HASH;
            ComposerUpdater.set(setKey, composer, rowKey);
            ComposerUpdater.reconcile(composer);
            Function2 setModifier = ComposerUpdater.SET_MODIFIER;
            ComposerUpdater.set(setModifier, composer, rowNodeModifier);
            Modifier base = Modifier.Companion;
            Modifier thumbnailModifier = Sizes.size(base, 106.0F);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxNodeModifier = ComposedModifierKt.materializeModifier(composer, thumbnailModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(setPolicy, composer, boxPolicy);
            ComposerUpdater.set(setLocals, composer, boxLocals);
            ComposerUpdater.setCompositeKeyHash(boxKey, composer, setKey, composer);
            ComposerUpdater.set(setModifier, composer, boxNodeModifier);
            // The image is composed only for a non-blank URL. The 106 box is emitted either way,
            // so the text column keeps its position.
            if (!StringsKt.isBlank(thumbnailUrl)) {
                composer.startReplaceGroup(-1530280693);
                RemoteImageKt.RemoteImage(thumbnailUrl, fillMax, 0L, true, null, 0.0F, composer, 3120, 52);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1530138465);
                composer.endReplaceGroup();
            }
            composer.endNode();
            // The weight is the constant 1, so this check passes and the clamp to Float.MAX_VALUE
            // leaves 1.
            if (!(1.0F > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            Modifier infoModifier = Paddings.padding(new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true).then(Sizes.fillMaxHeight()), 0.0F, 7.0F, 1);
            // SpaceEvenly spaces the path, the stage line and the bar with equal gaps.
            MeasurePolicy infoPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getSpaceEvenly(), Alignment.Companion.getStart(), composer, 6);
            int infoKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap infoLocals = composer.getCurrentCompositionLocalMap();
            Modifier infoNodeModifier = ComposedModifierKt.materializeModifier(composer, infoModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(setPolicy, composer, infoPolicy);
            ComposerUpdater.set(setLocals, composer, infoLocals);
            ComposerUpdater.setCompositeKeyHash(infoKey, composer, setKey, composer);
            ComposerUpdater.set(setModifier, composer, infoNodeModifier);
            long pathSize = TextUnits.sp(12);
            long pathColor = colors.text;
            Texts.text(cachePath, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, Styles.textStyle(pathColor, pathSize, null, 0L, 0, 0, 0L, 0, 16777212), composer, 0, 24960, 110590);
            Modifier recordRowModifier = Sizes.fillMaxWidth(base, 1.0F);
            MeasurePolicy recordRowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getTop(), composer, 6);
            int recordRowKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap recordRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier recordRowNodeModifier = ComposedModifierKt.materializeModifier(composer, recordRowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(setPolicy, composer, recordRowPolicy);
            ComposerUpdater.set(setLocals, composer, recordRowLocals);
            ComposerUpdater.setCompositeKeyHash(recordRowKey, composer, setKey, composer);
            ComposerUpdater.set(setModifier, composer, recordRowNodeModifier);
            // The stage text gets a weight of 1, so it takes the space the progress text leaves on
            // the same line.
            String recordName = record.stageText;
            long nameSize = TextUnits.sp(12);
            long grey = GreyTones.SECONDARY_TEXT;
            TextStyle nameStyle;
            nameStyle = Styles.textStyle(grey, nameSize, null, 0L, 0, 0, 0L, 0, 16777212);
            if (!(1.0F > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            Texts.text(recordName, new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, nameStyle, composer, 0, 24960, 110588);
            // The progress text is drawn at the end of the line in the accent colour.
            String progressText = record.progressText;
            long progressSize = TextUnits.sp(12);
            long progressColor = colors.accent;
            Texts.text(progressText, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Styles.textStyle(progressColor, progressSize, null, 0L, 0, 0, 0L, 0, 16777212), composer, 0, 0, 131070);
            composer.endNode();
            // The provider is keyed on the record's identity. A new record object rebuilds it;
            // changes inside the same object do not.
            boolean recordChanged = composer.changedInstance(record);
            Object progressProvider = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (recordChanged || progressProvider == empty) {
                progressProvider = new SliceFraction(record, (byte) 29);
                composer.updateRememberedValue(progressProvider);
            }
            Function0 progressValue = (Function0) progressProvider;
            Modifier barModifier = Sizes.fillMaxWidth(base, 1.0F);
            long barColor = colors.accent;
            long trackColor = GreyTones.LINE;
            Object drawStop = composer.rememberedValue();
            // This is a separate remembered drawer from the one in PrintJobDetails, created once
            // for this bar.
            if (drawStop == empty) {
                drawStop = new NoStopIndicator((byte) 14);
                composer.updateRememberedValue(drawStop);
            }
            ProgressIndicatorCalls.linear(progressValue, barModifier, barColor, trackColor, 0, 0.0F, (Function1) drawStop, composer, 1572912, 48);
            // These close the info column and the outer row, in that order.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PrintCacheSectionRestart(device, uiState, changed, (byte) 1));
        }
    }

    /**
     * Draws a 104 by 98 rounded card: an icon, then a box holding the reading, its unit and the
     * target on one baseline, with a spinner on top while loading. It is dimmed and unclickable
     * when disabled.
     */
    public static final void TemperatureGauge(int iconRes, String value, long valueColor, String targetValue,
            boolean enabled, boolean loading, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(-440483878);
        int dirty = changed | (composer.changed(iconRes) ? 4 : 2) | (composer.changed(value) ? 32 : 16)
                | (composer.changed(valueColor) ? 256 : 128) | (composer.changed(targetValue) ? 2048 : 1024)
                | (composer.changed(enabled) ? 16384 : 8192) | (composer.changed(loading) ? 131072 : 65536)
                | (composer.changedInstance(onClick) ? 1048576 : 524288);
        // Seven unchanged slots give 2+16+128+1024+8192+65536+524288 = 599186, the skip value.
        if (composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            AppColors colors = (AppColors) composer.consume(ExtendedColorsLocal.colors);
            RoundedCornerShape shape = (RoundedCornerShape) Backgrounds.rounded(8.0F);
            Modifier base = Modifier.Companion;
            // A disabled gauge is drawn at 0.3 alpha but still shows its values.
            Modifier cardModifier = AlphaKt.alpha(Backgrounds.background(Sizes.size(ClipKt.clip(base, shape), 104.0F, 98.0F), colors.surface, RectangleShapeKt.getRectangleShape()),
                    enabled ? 1.0F : 0.3F);
            // Taps are ignored when disabled or while a target change is loading, so a second edit
            // cannot start mid-request.
            boolean clickable = enabled && !loading;
            // This tests onClick's slot, bits 19–21, where 1048576 means the caller passed a
            // different callback.
            boolean clickChanged = (0x380000 & dirty) == 1048576;
            Object clickHandler = composer.rememberedValue();
            if (clickChanged || clickHandler == Composer.Companion.getEmpty()) {
                clickHandler = new ClickForwarder(onClick, (byte) 21);
                composer.updateRememberedValue(clickHandler);
            }
            // Padding of 15 on top and 18 on the bottom is applied first, then 6 horizontally,
            // around the column inside the clickable card.
            Modifier contentModifier = Paddings.padding(Paddings.padding(Clickables.clickable(cardModifier, clickable, null, (Function0) clickHandler, 14), 0.0F, 15.0F, 0.0F, 18.0F, 5), 6.0F, 0.0F, 2);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.spacedBy(10.0F), Alignment.Companion.getCenterHorizontally(), composer, 54);
            int columnKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnNodeModifier = ComposedModifierKt.materializeModifier(composer, contentModifier);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposerUpdater.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposerUpdater.SET_MEASURE_POLICY;
            ComposerUpdater.set(setPolicy, composer, columnPolicy);
            Function2 setLocals = ComposerUpdater.SET_COMPOSITION_LOCALS;
            ComposerUpdater.set(setLocals, composer, columnLocals);
            Function2 setKey = ComposerUpdater.SET_COMPOSITE_KEY_HASH;
            ComposerUpdater.set(setKey, composer, columnKey);
            ComposerUpdater.reconcile(composer);
            Function2 setModifier = ComposerUpdater.SET_MODIFIER;
            ComposerUpdater.set(setModifier, composer, columnNodeModifier);
            // dirty & 0xe passes iconRes's slot to painterResource, so the painter reloads only
            // when the resource id changes.
            ImageKt.Image(PainterResources_androidKt.painterResource(iconRes, composer, dirty & 0xe), null, null, null, null, 0.0F, null, composer, 56, 124);
            // Centre alignment lets the spinner overlay the temperature row instead of pushing it
            // aside.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int boxKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxNodeModifier = ComposedModifierKt.materializeModifier(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(setPolicy, composer, boxPolicy);
            ComposerUpdater.set(setLocals, composer, boxLocals);
            ComposerUpdater.setCompositeKeyHash(boxKey, composer, setKey, composer);
            ComposerUpdater.set(setModifier, composer, boxNodeModifier);
            // The three texts align on their first baseline. The larger reading and the 12 sp unit
            // and target therefore sit on one line.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
            int rowKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowNodeModifier = ComposedModifierKt.materializeModifier(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(setPolicy, composer, rowPolicy);
            ComposerUpdater.set(setLocals, composer, rowLocals);
            ComposerUpdater.setCompositeKeyHash(rowKey, composer, setKey, composer);
            ComposerUpdater.set(setModifier, composer, rowNodeModifier);
            TextStyle valueStyle = Styles.textStyle(valueColor, 0L, null, 0L, 0, 0, 0L, 0, 16777214);
            long minValueSize = TextUnits.sp(14);
            long maxValueSize = TextUnits.sp(18);
            long valueSizeStep = TextUnits.sp(0.25);
            // The reading starts at 18 sp and steps down by 0.25 sp, to no less than 14 sp, until
            // it fits on one line. This keeps a long value like "-" or "1000" inside the card.
            androidx.compose.foundation.text.TextAutoSize valueSizing = TextAutoSizes.stepBased(minValueSize, maxValueSize, valueSizeStep);
            HorizontalAlignmentLine baseline = AlignmentLineKt.getFirstBaseline();
            Texts.text(value, new androidx.compose.foundation.layout.WithAlignmentLineElement(baseline), 0L, valueSizing, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, valueStyle, composer, dirty >> 3 & 0xe, 24576, 114676);
            long unitSize = TextUnits.sp(12);
            long grey = GreyTones.SECONDARY_TEXT;
            TextStyle unitStyle = Styles.textStyle(grey, unitSize, null, 0L, 0, 0, 0L, 0, 16777212);
            Texts.text("\u00b0c", new androidx.compose.foundation.layout.WithAlignmentLineElement(baseline), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, unitStyle, composer, 6, 24576, 114684);
            // The target joins a slash, the value and the unit: "220" becomes "/220°c", and a
            // missing target "-" becomes "/-°c".
            String targetText = "/" + targetValue + "\u00b0c";
            long targetSize = TextUnits.sp(12);
            TextStyle targetStyle;
            targetStyle = Styles.textStyle(grey, targetSize, null, 0L, 0, 0, 0L, 0, 16777212);
            Texts.text(targetText, new androidx.compose.foundation.layout.WithAlignmentLineElement(baseline), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, targetStyle, composer, 0, 24576, 114684);
            composer.endNode();
            // Both branches open a replace group with different keys, and the single
            // endReplaceGroup after them closes whichever one opened.
            if (loading) {
                composer.startReplaceGroup(-191385288);
                ProgressIndicatorCalls.circular(Sizes.size(base, 20.0F), colors.accent, 0.0F, 0L, 0, 0.0F, composer, 6, 60);
            } else {
                composer.startReplaceGroup(-1637913204);
            }
            composer.endReplaceGroup();
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TemperatureGaugeRestart(iconRes, value, valueColor, targetValue, enabled, loading, onClick, changed));
        }
    }

    // Reads the "tint" attribute, stored at index 1 of the typed array.
    public static ColorStateList loadColorStateList(TypedArray array, XmlPullParser parser, Resources.Theme theme) {
        // The attribute is looked up by name in the Android namespace. Its value is then read by
        // the fixed index 1, so the caller's attrs array must put the tint at that position.
        if (hasAttribute(parser, "tint")) {
            TypedValue value = new TypedValue();
            array.getValue(1, value);
            int type = value.type;
            // Type 2 is TypedValue.TYPE_ATTRIBUTE, a theme attribute that obtainStyledAttributes
            // could not resolve. It is rejected with an exception rather than guessed.
            if (type == 2) {
                throw new UnsupportedOperationException("Failed to resolve attribute at index 1: " + value);
            }
            // Types 28 to 31 are the colour-integer types, from TYPE_FIRST_COLOR_INT to
            // TYPE_LAST_COLOR_INT. An inline colour becomes a single-colour list without loading
            // any resource.
            if (type >= 28 && type <= 31) {
                return ColorStateList.valueOf(value.data);
            }
            Resources resources = array.getResources();
            // Any other value is treated as a reference to a colour-state-list resource. A missing
            // id falls back to 0.
            int resourceId = array.getResourceId(1, 0);
            // R8 read ColorStateListInflaterCompat's private sTempTypedValue here only to initialise the class; createFromXml does that.
            try {
                // The XML is parsed with the given theme, so theme attributes inside the list
                // resolve. Any exception is logged and turned into null, the same result as an
                // absent attribute.
                return androidx.core.content.res.ColorStateListInflaterCompat.createFromXml(resources, resources.getXml(resourceId), theme);
            } catch (Exception e) {
                Log.e("CSLCompat", "Failed to inflate ColorStateList.", e);
                return null;
            }
        }
        return null;
    }

    /**
     * Unlike loadColorStateList, this never returns null. A missing attribute or a failed
     * inflation both give a ComplexColorCompat of colour 0. Type 2 is not singled out here and goes down the
     * resource path.
     */
    public static ComplexColorCompat loadComplexColor(TypedArray array, XmlPullParser parser, Resources.Theme theme, String name,
            int index) {
        if (hasAttribute(parser, name)) {
            TypedValue value = new TypedValue();
            array.getValue(index, value);
            int type = value.type;
            // These are the same colour-integer types as in loadColorStateList. An inline colour
            // is wrapped without touching resources.
            if (type >= 28 && type <= 31) {
                int data = value.data;
                return ComplexColors.fromColor(data);
            }
            Resources resources = array.getResources();
            int resourceId = array.getResourceId(index, 0);
            ComplexColorCompat complexColor;
            try {
                // inflate decides between a gradient and a colour state list from the resource.
                // Any exception becomes null, so the code falls through to the default.
                complexColor = ComplexColorCompat.inflate(resources, resourceId, theme);
            } catch (Exception e) {
                Log.e("ComplexColorCompat", "Failed to inflate ComplexColor.", e);
                complexColor = null;
            }
            if (complexColor != null) {
                return complexColor;
            }
        }
        // This default is returned when the attribute is absent and when inflation failed or gave
        // null.
        return ComplexColors.fromColor(0);
    }

    public static boolean hasAttribute(XmlPullParser parser, String name) {
        // Only the presence of the attribute in the Android resource namespace is tested; its
        // value is not checked.
        return parser.getAttributeValue("http://schemas.android.com/apk/res/android", name) != null;
    }

    /**
     * With no theme, the attributes are read from Resources alone, with no theme resolution. With
     * a theme, no default style attribute or resource is applied. The caller owns the returned
     * TypedArray and should recycle it.
     */
    public static TypedArray obtainStyledAttributes(Resources resources, Resources.Theme theme, AttributeSet set,
            int[] attrs) {
        if (theme == null) {
            return resources.obtainAttributes(set, attrs);
        }
        return theme.obtainStyledAttributes(set, attrs, 0, 0);
    }

    // The previous index counts only when it has a previous index of its own.
    @Override
    public int getValidPrevIndex(int index) {
        // For example, if the previous index of 5 is 4 but 4 has no previous index (it returns
        // -1), the result is -1, not 4.
        int previous = getPrevIndex(index);
        if (previous == -1 || getPrevIndex(previous) == -1) {
            return -1;
        }
        return previous;
    }

    // The next index counts only when it has a next index of its own.
    @Override
    public int getValidNextIndex(int index) {
        // For example, if the next index of 2 is 3 and the next index of 3 is 4, the result is 3.
        // If 3 had no next index, the result would be -1.
        int next = getNextIndex(index);
        if (next == -1 || getNextIndex(next) == -1) {
            return -1;
        }
        return next;
    }

    /**
     * This returns the raw next index without the two-step check that getValidNextIndex adds.
     */
    @Override
    public int nextIndex(int index) {
        return getNextIndex(index);
    }

    /**
     * This returns the raw previous index without the two-step check that getValidPrevIndex adds.
     */
    @Override
    public int previousIndex(int index) {
        return getPrevIndex(index);
    }

    /**
     * Subclasses return -1 when there is no previous index; the checks above treat -1 as that
     * case.
     */
    public abstract int getPrevIndex(int index);

    /**
     * Subclasses return -1 when there is no next index; getValidNextIndex relies on that value.
     */
    public abstract int getNextIndex(int index);
}
