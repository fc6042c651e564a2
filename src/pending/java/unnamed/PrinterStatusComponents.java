package unnamed;

import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;

import com.qiditech.maker.R;

import org.xmlpull.v1.XmlPullParser;

/**
 * The index methods use -1 for "no neighbour". Subclasses supply only getPrevIndex and
 * getNextIndex.
 */
public abstract class PrinterStatusComponents implements IndexNavigator {
    /**
     * Draws the nozzle, bed and chamber gauges in one row, the temperature editor while a
     * component is selected, and then the print progress card.
     */
    public static final void DeviceStatusPanel(xr8 currentDevice, zz5 printerInfo, xr8 uiState, xr8 printDuration,
            Function2 onCommand, Function3 onSetTemperature, Function1 onShowMessage, Function1 onOpenModelFiles, an3 composer, int changed) {
        composer.b0(1876479342);
        // Each parameter gets its own 3-bit slot above bit 0. currentDevice is at bits 1-3 (4 or
        // 2), printerInfo at bits 4-6 (32 or 16), and so on up to onOpenModelFiles at bits 22-24.
        // The higher of the two flags is set when the check on that argument returns true.
        int dirty = changed | (composer.f(currentDevice) ? 4 : 2) | (composer.f(printerInfo) ? 32 : 16)
                | (composer.f(uiState) ? 256 : 128) | (composer.f(printDuration) ? 2048 : 1024)
                | (composer.h(onCommand) ? 16384 : 8192) | (composer.h(onSetTemperature) ? 131072 : 65536)
                | (composer.h(onShowMessage) ? 1048576 : 524288) | (composer.h(onOpenModelFiles) ? 8388608 : 4194304);
        // The mask keeps bit 0 plus the lower flag of every 3-bit slot (2, 16, 128, 1024, 8192,
        // 65536, 524288, 4194304). It equals 0x492492 only when bit 0 is clear and every slot
        // holds its lower flag. In that case the body is skipped and the else branch runs.
        if (composer.Q(dirty & 1, (dirty & 0x492493) != 4793490)) {
            DeviceData device = (DeviceData) currentDevice.getValue();
            Object cached = composer.L();
            uo3 empty = nd1.a;
            if (cached == empty) {
                // The selection starts as null and is created once. Later passes reuse the same
                // holder.
                cached = lzb.b(null);
                composer.j0(cached);
            }
            // Component whose target temperature is being edited, or null
            zz5 selectedComponent = (zz5) cached;
            vs5 columnModifier = ibb.g(kk8.c, 12.0F, 14.0F);
            k21 columnPolicy = j21.a(new js(15.0F, true, new gh2((byte) 6)), llb.n0, composer, 6);
            int columnKey = Long.hashCode(composer.T);
            mu6 columnLocals = composer.l();
            vs5 columnNodeModifier = gwb.c(composer, columnModifier);
            composer.d0();
            boolean inserting = composer.S;
            Function0 nodeFactory = ck4.R0;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            Function2 setPolicy = rwb.h0;
            sza.d(setPolicy, composer, columnPolicy);
            Function2 setLocals = rwb.g0;
            sza.d(setLocals, composer, columnLocals);
            Function2 setKey = rwb.i0;
            sza.d(setKey, composer, columnKey);
            sza.c(composer);
            Function2 setModifier = rwb.f0;
            sza.d(setModifier, composer, columnNodeModifier);
            vs5 rowModifier = kk8.d(ss5.f, 1.0F);
            sw7 rowPolicy = qw7.a(aka.g, llb.k0, composer, 6);
            int rowKey = Long.hashCode(composer.T);
            mu6 rowLocals = composer.l();
            vs5 rowNodeModifier = gwb.c(composer, rowModifier);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            sza.d(setPolicy, composer, rowPolicy);
            sza.d(setLocals, composer, rowLocals);
            zp0.q(rowKey, composer, setKey, composer);
            sza.d(setModifier, composer, rowNodeModifier);
            String notReadyText = u45.f(R.string.device_not_ready, composer);
            PrinterUiState state = (PrinterUiState) uiState.getValue();
            CommentColors colors = (CommentColors) composer.j(ThemeLocals.colors);
            boolean connected = DeviceChecks.isConnected(device);
            Double nozzleTemp;
            String nozzleText;
            // Shows "-" when there is no device or no reading. Otherwise the reading is rounded to
            // a whole degree, so 199.5 shows "200".
            if (device == null || (nozzleTemp = device.nozzleTemp) == null
                    || (nozzleText = String.valueOf((int) Math.round(nozzleTemp.doubleValue()))) == null) {
                nozzleText = "-";
            }
            AckSource nozzleTarget = state.nozzleTarget;
            Integer nozzleTargetTemp = nozzleTarget.targetTemp;
            // A target held in the UI state takes precedence over the target the device reports.
            // The device value is used only when the state has none, rounded half up (209.5
            // becomes 210). With neither, the result is null.
            if (nozzleTargetTemp == null) {
                if (device != null) {
                    Double deviceTarget = device.nozzleTargetTemp;
                    if (deviceTarget != null) {
                        nozzleTargetTemp = (int) Math.round(deviceTarget.doubleValue());
                    } else {
                        nozzleTargetTemp = null;
                    }
                } else {
                    nozzleTargetTemp = null;
                }
            }
            // The active icon needs a connection and a target above 0. A null target counts as 0,
            // so an unset target shows the plain icon.
            int nozzleIcon = connected && (nozzleTargetTemp != null ? nozzleTargetTemp.intValue() : 0) > 0
                    ? R.drawable.device_nozzle_active
                    : R.drawable.device_nozzle;
            long nozzleColor = getTemperatureColor(colors, connected, device != null ? device.nozzleTemp : null,
                    nozzleTargetTemp);
            String nozzleTargetText;
            if (nozzleTargetTemp == null || (nozzleTargetText = String.valueOf(nozzleTargetTemp.intValue())) == null) {
                nozzleTargetText = "-";
            }
            boolean nozzleLoading = nozzleTarget.loading;
            boolean deviceChanged = composer.h(device);
            // Bits 19-21 are the onShowMessage slot. The value 1048576 is its higher flag.
            int messageBits = dirty & 0x380000;
            boolean nozzleInvalid = deviceChanged | messageBits == 1048576 | composer.f(notReadyText);
            Object nozzleClick = composer.L();
            if (nozzleInvalid || nozzleClick == empty) {
                nozzleClick = new z62(device, onShowMessage, notReadyText, selectedComponent, (byte) 3);
                composer.j0(nozzleClick);
            }
            TemperatureGauge(nozzleIcon, nozzleText, nozzleColor, nozzleTargetText, connected, nozzleLoading,
                    (Function0) nozzleClick, composer, 0);
            Double bedTemp;
            String bedText;
            if (device == null || (bedTemp = device.bedTemp) == null
                    || (bedText = String.valueOf((int) Math.round(bedTemp.doubleValue()))) == null) {
                bedText = "-";
            }
            AckSource bedTarget = state.bedTarget;
            Integer bedTargetTemp = bedTarget.targetTemp;
            if (bedTargetTemp == null) {
                if (device != null) {
                    Double deviceTarget = device.bedTargetTemp;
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
            boolean bedInvalid = composer.h(device) | messageBits == 1048576 | composer.f(notReadyText);
            Object bedClick = composer.L();
            if (bedInvalid || bedClick == empty) {
                bedClick = new z62(device, onShowMessage, notReadyText, selectedComponent, (byte) 4);
                composer.j0(bedClick);
            }
            TemperatureGauge(bedIcon, bedText, bedColor, bedTargetText, connected, bedLoading, (Function0) bedClick,
                    composer, 0);
            Double chamberTemp;
            String chamberText;
            if (device == null || (chamberTemp = device.chamberTemp) == null
                    || (chamberText = String.valueOf((int) Math.round(chamberTemp.doubleValue()))) == null) {
                chamberText = "-";
            }
            AckSource chamberTarget = state.chamberTarget;
            Integer chamberTargetTemp = chamberTarget.targetTemp;
            if (chamberTargetTemp == null) {
                if (device != null) {
                    Double deviceTarget = device.chamberTargetTemp;
                    if (deviceTarget != null) {
                        chamberTargetTemp = (int) Math.round(deviceTarget.doubleValue());
                    } else {
                        chamberTargetTemp = null;
                    }
                } else {
                    chamberTargetTemp = null;
                }
            }
            String noSupportText = u45.f(R.string.device_no_support_tip, composer);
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
            // Unlike the nozzle and bed handlers, this one also captures printerInfo and
            // noSupportText. Their slot bits (0x70 == 32 for printerInfo) and text checks
            // therefore feed the rebuild condition too.
            boolean chamberInvalid = messageBits == 1048576 | (dirty & 0x70) == 32 | composer.f(noSupportText)
                    | composer.h(device) | composer.f(notReadyText);
            Object chamberClick = composer.L();
            if (chamberInvalid || chamberClick == empty) {
                chamberClick = new cs(printerInfo, onShowMessage, noSupportText, device, notReadyText,
                        selectedComponent);
                composer.j0(chamberClick);
            }
            TemperatureGauge(chamberIcon, chamberText, chamberColor, chamberTargetText, connected, chamberLoading,
                    (Function0) chamberClick, composer, 0);
            // The editor is shown only while a component is selected. Its confirm and dismiss
            // handlers are built inside this branch.
            PrinterComponent component = (PrinterComponent) selectedComponent.getValue();
            if (component == null) {
                composer.Z(-33466549);
                composer.q(false);
            } else {
                composer.Z(-33466548);
                Integer editTarget;
                // Ordinals 0, 1 and 2 start from the nozzle, bed and chamber targets resolved
                // above, so a pending UI target wins here too. Any other ordinal starts at 0.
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
                // A component with no known target opens the editor at 0.
                int initialTarget = editTarget != null ? editTarget.intValue() : 0;
                // Bits 16-18 are the onSetTemperature slot. The ordinal is part of the check
                // because the handler captures the component.
                boolean confirmInvalid = composer.h(device) | (dirty & 0x70000) == 131072
                        | composer.d(component.ordinal());
                Object onConfirm = composer.L();
                if (confirmInvalid || onConfirm == empty) {
                    onConfirm = new e72(device, onSetTemperature, component, (byte) 1);
                    composer.j0(onConfirm);
                }
                Function1 confirmHandler = (Function1) onConfirm;
                Object onDismiss = composer.L();
                // This is built only on the first pass and never rebuilt. It captures only
                // selectedComponent, which is itself kept across passes.
                if (onDismiss == empty) {
                    onDismiss = new k62(selectedComponent, (byte) 2);
                    composer.j0(onDismiss);
                }
                TemperatureDialog.show(component, initialTarget, confirmHandler, (Function0) onDismiss, composer, 3072);
                composer.q(false);
            }
            composer.q(true);
            // The four middle slots (printerInfo through onCommand, bits 4-15) are in the same
            // places in PrintProgressCard's parameter list, so 0xfff0 passes them through
            // unchanged. onOpenModelFiles moves from bits 22-24 down to 16-18; for example,
            // 8388608 >> 6 = 131072. The currentDevice slot is dropped because the callee receives
            // the unwrapped device.
            PrintProgressCard(device, printerInfo, uiState, printDuration, onCommand, onOpenModelFiles, composer,
                    dirty & 0xfff0 | dirty >> 6 & 0x70000);
            composer.q(true);
        } else {
            composer.T();
        }
        sl7 scope = composer.s();
        if (scope != null) {
            // The restart scope receives the caller's changed, not the computed dirty, together
            // with the original state holders.
            scope.d = new ms1(currentDevice, printerInfo, uiState, printDuration, onCommand, onSetTemperature,
                    onShowMessage, onOpenModelFiles, changed);
        }
    }

    public static final void setStatusOrShowError(DeviceData device, Function1 onShowMessage, String message,
            zz5 selectedComponent, PrinterComponent component) {
        // The editor opens only while the device reports a ready print state. A null device passes
        // null to the check. Otherwise the message is shown and the selection is left as it was.
        if (PrintStates.isReady(device != null ? device.printState : null)) {
            selectedComponent.setValue(component);
            return;
        }
        onShowMessage.invoke(message);
    }

    // Highlights readings that differ from the target by more than 3 degrees.
    public static final long getTemperatureColor(CommentColors colors, boolean connected, Double current,
            Integer target) {
        // Colors are only computed when connected, with a target above 0 and a known reading. In
        // every other case, onSurface is returned.
        if (connected && (target != null ? target.intValue() : 0) > 0 && current != null && target != null) {
            // For example, with a target of 200: a reading of 195.5 is 4.5 below and gets the
            // alert color, a reading of 204 is 4 above and gets the primary-based color, and a
            // reading of exactly 197 or 203 stays onSurface because the test is strict.
            if (target.intValue() - current > 3.0) {
                return colors.alert;
            }
            if (current - target.intValue() > 3.0) {
                return m11.b(0.8F, colors.primary);
            }
            return colors.onSurface;
        }
        return colors.onSurface;
    }

    public static final void PrintControlButton(int iconRes, long backgroundColor, boolean loading, Function0 onClick,
            an3 composer, int changed) {
        composer.b0(-1413033699);
        int dirty = changed | (composer.d(iconRes) ? 4 : 2) | (composer.e(backgroundColor) ? 32 : 16)
                | (composer.g(loading) ? 256 : 128) | (composer.h(onClick) ? 2048 : 1024);
        if (composer.Q(dirty & 1, (dirty & 0x493) != 1170)) {
            vs5 buttonModifier = hka.g(rub.a(kk8.n(ss5.f, 72.0F, 30.0F), aw7.b(4.0F)), backgroundColor, vdb.a);
            boolean clickable = !loading;
            // Bits 10-12 are the onClick slot, and 2048 is its higher flag.
            boolean clickChanged = (dirty & 0x1c00) == 2048;
            Object clickHandler = composer.L();
            if (clickChanged || clickHandler == nd1.a) {
                clickHandler = new m(onClick, (byte) 20);
                composer.j0(clickHandler);
            }
            vs5 clickableModifier = rla.e(buttonModifier, clickable, null, (Function0) clickHandler, 14);
            z75 boxPolicy = id0.c(llb.f0, false);
            int boxKey = Long.hashCode(composer.T);
            mu6 boxLocals = composer.l();
            vs5 boxNodeModifier = gwb.c(composer, clickableModifier);
            composer.d0();
            if (composer.S) {
                composer.k(ck4.R0);
            } else {
                composer.m0();
            }
            sza.d(rwb.h0, composer, boxPolicy);
            sza.d(rwb.g0, composer, boxLocals);
            sza.d(rwb.i0, composer, boxKey);
            sza.c(composer);
            sza.d(rwb.f0, composer, boxNodeModifier);
            // The loading slot (bits 7-9) is shifted down to bits 1-3, matching loading as the
            // first argument of this call.
            w06.b(loading, null, null, null, null, null, bwb.c(-1076546266, new s72(iconRes), composer), composer,
                    dirty >> 6 & 0xe | 0x180000, 62);
            composer.q(true);
        } else {
            composer.T();
        }
        sl7 scope = composer.s();
        if (scope != null) {
            scope.d = new t72(iconRes, backgroundColor, loading, onClick, changed);
        }
    }

    /**
     * The card is drawn in every print state. printing and uploading decide its padding and are
     * passed into the content.
     */
    public static final void PrintProgressCard(DeviceData device, zz5 printerInfo, xr8 uiState, xr8 printDuration,
            Function2 onCommand, Function1 onOpenModelFiles, an3 composer, int changed) {
        composer.b0(912148832);
        int dirty = changed | (composer.h(device) ? 4 : 2) | (composer.f(printerInfo) ? 32 : 16)
                | (composer.f(uiState) ? 256 : 128) | (composer.f(printDuration) ? 2048 : 1024)
                | (composer.h(onCommand) ? 16384 : 8192);
        // The onOpenModelFiles slot is only computed here when the caller left bits 16-17 clear.
        // DeviceStatusPanel fills them from its own slot, and in that case they are reused as
        // given.
        if ((changed & 0x30000) == 0) {
            dirty |= composer.h(onOpenModelFiles) ? 131072 : 65536;
        }
        boolean uploading = false;
        // The mask is 0x12493 and the skip value is 0x12492. The rule is the same as in
        // DeviceStatusPanel, applied to the six slots this method has.
        if (composer.Q(dirty & 1, (0x12493 & dirty) != 74898)) {
            boolean printing = PrintStates.isPrinting(device != null ? device.printState : null);
            // A device record only counts as uploading while the device is not printing, so the
            // two flags are never both true.
            if ((device != null ? device.record : null) != null && !printing) {
                uploading = true;
            }
            // The padding is 12 when neither printing nor uploading, and 6 otherwise.
            ContentCard.show(kk8.e(kk8.d(ss5.f, 1.0F), 150.0F), ibb.a(2, !printing && !uploading ? 12.0F : 6.0F),
                    null, null, 0L, null,
                    bwb.c(-1674901736, new qs7(printing, uploading, device, uiState, onCommand, printDuration,
                            printerInfo, onOpenModelFiles), composer),
                    composer, 1572870, 60);
        } else {
            composer.T();
        }
        sl7 scope = composer.s();
        if (scope != null) {
            scope.d = new gc1(device, printerInfo, uiState, printDuration, onCommand, onOpenModelFiles, changed,
                    (byte) 3);
        }
    }

    /**
     * Shows the thumbnail, the file name, the layer counter, the percentage and elapsed time, a
     * progress bar, pause/resume and stop buttons, and the stop confirmation.
     */
    public static final void PrintJobDetails(DeviceData device, xr8 uiState, Function2 onCommand, xr8 printDuration,
            an3 composer, int changed) {
        composer.b0(1474908184);
        int dirty = changed | (composer.h(device) ? 4 : 2) | (composer.f(uiState) ? 32 : 16)
                | (composer.h(onCommand) ? 256 : 128) | (composer.f(printDuration) ? 2048 : 1024);
        if (composer.Q(dirty & 1, (dirty & 0x493) != 1170)) {
            CommentColors colors = (CommentColors) composer.j(ThemeLocals.colors);
            PrinterUiState state = (PrinterUiState) uiState.getValue();
            String totalLayers = "";
            String fileName;
            if (device == null || (fileName = device.fileName) == null) {
                fileName = "";
            }
            Object cached = composer.L();
            uo3 empty = nd1.a;
            if (cached == empty) {
                cached = lzb.b(Boolean.FALSE);
                composer.j0(cached);
            }
            // The stop confirmation starts hidden and is kept across passes. The stop button's
            // handler captures it.
            xr8 showStopConfirm = (zz5) cached;
            fz2 fillMax = kk8.c;
            c90 centerVertically = llb.l0;
            sw7 rowPolicy = qw7.a(new js(28.0F, true, new gh2((byte) 6)), centerVertically, composer, 54);
            int rowKey = Long.hashCode(composer.T);
            mu6 rowLocals = composer.l();
            vs5 rowNodeModifier = gwb.c(composer, fillMax);
            composer.d0();
            boolean inserting = composer.S;
            Function0 nodeFactory = ck4.R0;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            Function2 setPolicy = rwb.h0;
            sza.d(setPolicy, composer, rowPolicy);
            Function2 setLocals = rwb.g0;
            sza.d(setLocals, composer, rowLocals);
            Function2 setKey = rwb.i0;
            sza.d(setKey, composer, rowKey);
            sza.c(composer);
            Function2 setModifier = rwb.f0;
            sza.d(setModifier, composer, rowNodeModifier);
            ss5 base = ss5.f;
            vs5 thumbnailModifier = kk8.m(base, 106.0F);
            z75 boxPolicy = id0.c(llb.z, false);
            int boxKey = Long.hashCode(composer.T);
            mu6 boxLocals = composer.l();
            vs5 boxNodeModifier = gwb.c(composer, thumbnailModifier);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            sza.d(setPolicy, composer, boxPolicy);
            sza.d(setLocals, composer, boxLocals);
            zp0.q(boxKey, composer, setKey, composer);
            sza.d(setModifier, composer, boxNodeModifier);
            RemoteImage.show(state.thumbnailUrl, fillMax, 0L, true, null, 0.0F, composer, 3120, 52);
            composer.q(true);
            vs5 infoModifier = ibb.h(new tk4(1.0F, true).D(kk8.b), 0.0F, 7.0F, 1);
            b90 start = llb.n0;
            rwb spaceBetween = aka.g;
            k21 infoPolicy = j21.a(spaceBetween, start, composer, 6);
            int infoKey = Long.hashCode(composer.T);
            mu6 infoLocals = composer.l();
            vs5 infoNodeModifier = gwb.c(composer, infoModifier);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            sza.d(setPolicy, composer, infoPolicy);
            sza.d(setLocals, composer, infoLocals);
            zp0.q(infoKey, composer, setKey, composer);
            sza.d(setModifier, composer, infoNodeModifier);
            long fileNameSize = vma.g(12);
            long fileNameColor = colors.onSurface;
            ga9.b(fileName, null, 0L, null, 0L, null, 0L, null, 0L, 2, false, 2, 0, null,
                    new fb9(fileNameColor, fileNameSize, null, 0L, 0, 0, 0L, 0, 16777212), composer, 0, 24960, 110590);
            vs5 layerRowModifier = kk8.d(base, 1.0F);
            sw7 layerRowPolicy = qw7.a(spaceBetween, llb.k0, composer, 6);
            int layerRowKey = Long.hashCode(composer.T);
            mu6 layerRowLocals = composer.l();
            vs5 layerRowNodeModifier = gwb.c(composer, layerRowModifier);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            sza.d(setPolicy, composer, layerRowPolicy);
            sza.d(setLocals, composer, layerRowLocals);
            zp0.q(layerRowKey, composer, setKey, composer);
            sza.d(setModifier, composer, layerRowNodeModifier);
            String layersLabel = u45.f(R.string.device_printed_layers, composer);
            long labelSize = vma.g(12);
            long grey = i21.a;
            ga9.b(layersLabel, null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    new fb9(grey, labelSize, null, 0L, 0, 0, 0L, 0, 16777212), composer, 0, 0, 131070);
            // Builds a text like "12/240" with only the current layer in the primary color. The
            // finally step runs even if appending throws, so the "/total" part that follows is
            // appended under the same conditions.
            om builder = new om();
            int styleIndex = builder.g(new po8(colors.primary, 0L, null, null, null, null, null, 0L, null, null, null,
                    0L, null, null, 65534));
            try {
                String currentLayer;
                if (device == null || (currentLayer = device.currentLayer) == null) {
                    currentLayer = "";
                }
                builder.d(StringsKt.isBlank(currentLayer) ? "-" : currentLayer);
            } finally {
                builder.e(styleIndex);
            }
            // A null device or a null total leaves totalLayers as "", which then goes through the
            // same "-" fallback as the current layer.
            if (device != null) {
                String deviceTotalLayers = device.totalLayers;
                if (deviceTotalLayers != null) {
                    totalLayers = deviceTotalLayers;
                }
            }
            builder.d("/" + (StringsKt.isBlank(totalLayers) ? "-" : totalLayers));
            qm layersText = builder.h();
            long layersSize = vma.g(12);
            ga9.c(layersText, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null,
                    new fb9(grey, layersSize, null, 0L, 0, 0, 0L, 0, 16777212), composer, 0, 0, 262142);
            composer.q(true);
            double progress;
            if (device != null) {
                progress = device.progress;
            } else {
                progress = 0.0;
            }
            vs5 progressRowModifier = kk8.d(base, 1.0F);
            sw7 progressRowPolicy = qw7.a(spaceBetween, centerVertically, composer, 54);
            int progressRowKey = Long.hashCode(composer.T);
            mu6 progressRowLocals = composer.l();
            vs5 progressRowNodeModifier = gwb.c(composer, progressRowModifier);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            sza.d(setPolicy, composer, progressRowPolicy);
            sza.d(setLocals, composer, progressRowLocals);
            zp0.q(progressRowKey, composer, setKey, composer);
            sza.d(setModifier, composer, progressRowNodeModifier);
            // progress is scaled by 100 and truncated, so 0.999 shows "99%" and a missing device
            // shows "0%".
            String percentText = (int) (100.0 * progress) + "%";
            long percentSize = vma.g(14);
            long percentColor = colors.primary;
            fb9 percentStyle;
            percentStyle = new fb9(percentColor, percentSize, null, 0L, 0, 0, 0L, 0, 16777212);
            ga9.b(percentText, null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, percentStyle, composer, 0,
                    0, 131070);
            // Fractions of a second are dropped. 3725 s splits into 1 h, 2 min and 5 s and shows
            // three fields. 125 s has 0 hours and shows only minutes and seconds. Hours are not
            // capped at 24, and the text always starts with "-".
            long totalSeconds = (long) ((Number) printDuration.getValue()).doubleValue();
            long hours = totalSeconds / 3600L;
            long minutes = totalSeconds % 3600L / 60L;
            long seconds = totalSeconds % 60L;
            String durationText = "-"
                    .concat(hours > 0L
                    ? StringsKt.padStart(String.valueOf(hours), 2, '0') + ":" + StringsKt.padStart(String.valueOf(minutes), 2, '0') + ":"
                    + StringsKt.padStart(String.valueOf(seconds), 2, '0')
                    : StringsKt.padStart(String.valueOf(minutes), 2, '0') + ":" + StringsKt.padStart(String.valueOf(seconds), 2, '0'));
            long durationSize = vma.g(10);
            ga9.b(durationText, null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    new fb9(grey, durationSize, null, 0L, 0, 0, 0L, 0, 16777212), composer, 0, 0, 131070);
            composer.q(true);
            // The provider is rebuilt whenever progress differs from the Double kept from the
            // previous pass, or when no Double was kept. Otherwise the bar reuses the old
            // provider.
            Object rememberedProgress = composer.D();
            boolean progressChanged;
            if (rememberedProgress instanceof Double && progress == ((Number) rememberedProgress).doubleValue()) {
                progressChanged = false;
            } else {
                composer.k0(progress);
                progressChanged = true;
            }
            Object progressProvider = composer.L();
            if (progressChanged || progressProvider == empty) {
                progressProvider = new r72(progress);
                composer.j0(progressProvider);
            }
            Function0 progressValue = (Function0) progressProvider;
            vs5 barModifier = kk8.e(kk8.d(base, 1.0F), 6.0F);
            long barColor = colors.primary;
            long trackColor = i21.d;
            Object drawStop = composer.L();
            if (drawStop == empty) {
                drawStop = new rm1((byte) 15);
                composer.j0(drawStop);
            }
            bf7.c(progressValue, barModifier, barColor, trackColor, 0, 0.0F, (Function1) drawStop, composer, 1572912, 48);
            vs5 controlsModifier = kk8.d(base, 1.0F);
            sw7 controlsPolicy = qw7.a(spaceBetween, centerVertically, composer, 54);
            int controlsKey = Long.hashCode(composer.T);
            mu6 controlsLocals = composer.l();
            vs5 controlsNodeModifier = gwb.c(composer, controlsModifier);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            sza.d(setPolicy, composer, controlsPolicy);
            sza.d(setLocals, composer, controlsLocals);
            zp0.q(controlsKey, composer, setKey, composer);
            sza.d(setModifier, composer, controlsNodeModifier);
            // A null device counts as not paused. While paused, the same button shows the start
            // icon, and the handler is rebuilt whenever paused flips because it captures it.
            boolean paused = (device != null ? device.printState : null) == PrintState.PAUSED;
            int pauseIcon = paused ? R.drawable.device_print_start : R.drawable.device_print_pause;
            long pauseColor = colors.primary;
            boolean pauseLoading = state.pauseLoading;
            boolean deviceChanged = composer.h(device);
            // Bits 7-9 are the onCommand slot. The pause handler and the stop-confirm handler both
            // capture onCommand, so both check it.
            int commandBits = dirty & 0x380;
            boolean pauseInvalid = deviceChanged | commandBits == 256 | composer.g(paused);
            Object onPauseClick = composer.L();
            if (pauseInvalid || onPauseClick == empty) {
                onPauseClick = new cg1(device, onCommand, paused, (byte) 1);
                composer.j0(onPauseClick);
            }
            PrintControlButton(pauseIcon, pauseColor, pauseLoading, (Function0) onPauseClick, composer, 0);
            aya.b(kk8.e(base, 26.0F), 0.5F, m11.b(0.5F, trackColor), composer, 54, 0);
            long stopColor = colors.alert;
            boolean stopLoading = state.stopLoading;
            // The stop handler depends only on the device and showStopConfirm. The confirmation
            // below appears only while that flag is true.
            boolean stopDeviceChanged = composer.h(device);
            Object onStopClick = composer.L();
            if (stopDeviceChanged || onStopClick == empty) {
                onStopClick = new j02(device, showStopConfirm, (byte) 3);
                composer.j0(onStopClick);
            }
            PrintControlButton(R.drawable.device_print_stop, stopColor, stopLoading, (Function0) onStopClick, composer, 0);
            composer.q(true);
            composer.q(true);
            composer.q(true);
            if ((Boolean) showStopConfirm.getValue()) {
                composer.Z(47699094);
                String confirmText = u45.f(R.string.device_stop_print_confirm, composer);
                // The confirm handler captures the device, onCommand and showStopConfirm, so it is
                // rebuilt when the device or the onCommand slot changes.
                boolean confirmInvalid = composer.h(device) | commandBits == 256;
                Object onConfirmResult = composer.L();
                if (confirmInvalid || onConfirmResult == empty) {
                    onConfirmResult = new q(device, onCommand, showStopConfirm, (byte) 14);
                    composer.j0(onConfirmResult);
                }
                ConfirmDialog.show(confirmText, null, null, false, (Function1) onConfirmResult, composer, 0, 14);
                composer.q(false);
            } else {
                composer.Z(1478854506);
                composer.q(false);
            }
        } else {
            composer.T();
        }
        sl7 scope = composer.s();
        if (scope != null) {
            scope.d = new pv((byte) 4, changed, device, uiState, onCommand, printDuration);
        }
    }

    /**
     * Shows the printer image, a connection-dependent status block, an idle tip and the
     * model-files icon.
     */
    public static final void ModelFilesSection(DeviceData device, zz5 printerInfo, Function1 onOpenModelFiles,
            an3 composer, int changed) {
        composer.b0(-1354129620);
        int dirty = changed | (composer.h(device) ? 4 : 2) | (composer.f(printerInfo) ? 32 : 16)
                | (composer.h(onOpenModelFiles) ? 256 : 128);
        if (composer.Q(dirty & 1, (dirty & 0x93) != 146)) {
            boolean connected = DeviceChecks.isConnected(device);
            PrinterInfo info = (PrinterInfo) printerInfo.getValue();
            CommentColors colors = (CommentColors) composer.j(ThemeLocals.colors);
            fz2 fillMax = kk8.c;
            c90 centerVertically = llb.l0;
            sw7 rowPolicy = qw7.a(new js(16.0F, true, new gh2((byte) 6)), centerVertically, composer, 54);
            int rowKey = Long.hashCode(composer.T);
            mu6 rowLocals = composer.l();
            vs5 rowNodeModifier = gwb.c(composer, fillMax);
            composer.d0();
            boolean inserting = composer.S;
            Function0 nodeFactory = ck4.R0;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            Function2 setPolicy = rwb.h0;
            sza.d(setPolicy, composer, rowPolicy);
            Function2 setLocals = rwb.g0;
            sza.d(setLocals, composer, rowLocals);
            Function2 setKey = rwb.i0;
            sza.d(setKey, composer, rowKey);
            sza.c(composer);
            Function2 setModifier = rwb.f0;
            sza.d(setModifier, composer, rowNodeModifier);
            String imageUrl;
            // A missing PrinterInfo or image URL becomes "", which is passed on as is.
            if (info == null || (imageUrl = info.imageUrl) == null) {
                imageUrl = "";
            }
            ss5 base = ss5.f;
            RemoteImage.show(imageUrl, kk8.m(base, 58.0F), 0L, true, null, 0.0F, composer, 3120, 52);
            tk4 weight = new tk4(1.0F, true);
            k21 textPolicy = j21.a(aka.e, llb.n0, composer, 6);
            int textKey = Long.hashCode(composer.T);
            mu6 textLocals = composer.l();
            vs5 textNodeModifier = gwb.c(composer, weight);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            sza.d(setPolicy, composer, textPolicy);
            sza.d(setLocals, composer, textLocals);
            zp0.q(textKey, composer, setKey, composer);
            sza.d(setModifier, composer, textNodeModifier);
            w06.b(connected, null, null, null, null, null, bwb.c(-1916371409, new q72(colors, (byte) 0), composer),
                    composer, 1572864, 62);
            String idleTip = u45.f(R.string.device_printer_idle_tip, composer);
            long tipSize = vma.g(10);
            ga9.b(idleTip, null, i21.a, null, tipSize, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24576,
                    0, 262122);
            composer.q(true);
            // When disconnected, the offline icon is shown, and connected is passed where the
            // gauge passes its clickable flag.
            ip6 filesIcon = gqb.d(connected ? R.drawable.device_model_files : R.drawable.device_model_files_offline,
                    composer, 0);
            vs5 iconModifier = rub.a(base, aw7.b(4.0F));
            // Bits 7-9 are the onOpenModelFiles slot in this method's parameter list.
            boolean clickInvalid = composer.h(device) | (dirty & 0x380) == 256;
            Object onIconClick = composer.L();
            if (clickInvalid || onIconClick == nd1.a) {
                onIconClick = new j02(device, onOpenModelFiles, (byte) 2);
                composer.j0(onIconClick);
            }
            g2b.a(filesIcon, null, rla.e(iconModifier, connected, null, (Function0) onIconClick, 14), null, null, 0.0F, null,
                    composer, 56, 120);
            composer.q(true);
        } else {
            composer.T();
        }
        sl7 scope = composer.s();
        if (scope != null) {
            scope.d = new wu2((byte) 16, changed, device, printerInfo, onOpenModelFiles);
        }
    }

    /**
     * Shows the cached file path, the record name, the record's progress text and a progress bar
     * for the device's current record.
     */
    public static final void PrintCacheSection(DeviceData device, xr8 uiState, an3 composer, int changed) {
        composer.b0(-1819667911);
        int dirty = changed | (composer.h(device) ? 4 : 2) | (composer.f(uiState) ? 32 : 16);
        if (composer.Q(dirty & 1, (dirty & 0x13) != 18)) {
            CommentColors colors = (CommentColors) composer.j(ThemeLocals.colors);
            RecordData record;
            // With no device or no record, nothing is drawn. The early path still hands scope.d a
            // p72 built from the same inputs and changed as the normal path; only the trailing
            // byte differs.
            if (device == null || (record = device.record) == null) {
                sl7 earlyScope = composer.s();
                if (earlyScope != null) {
                    earlyScope.d = new p72(device, uiState, changed, (byte) 0);
                    return;
                }
                return;
            }
            String cachePath = StringsKt.removePrefix(((PrinterUiState) uiState.getValue()).cachePath, ".cache/");
            String thumbnailUrl = ((PrinterUiState) uiState.getValue()).thumbnailUrl;
            fz2 fillMax = kk8.c;
            c90 centerVertically = llb.l0;
            sw7 rowPolicy = qw7.a(new js(28.0F, true, new gh2((byte) 6)), centerVertically, composer, 54);
            int rowKey = Long.hashCode(composer.T);
            mu6 rowLocals = composer.l();
            vs5 rowNodeModifier = gwb.c(composer, fillMax);
            composer.d0();
            boolean inserting = composer.S;
            Function0 nodeFactory = ck4.R0;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            Function2 setPolicy = rwb.h0;
            sza.d(setPolicy, composer, rowPolicy);
            Function2 setLocals = rwb.g0;
            sza.d(setLocals, composer, rowLocals);
            Function2 setKey = rwb.i0;
            sza.d(setKey, composer, rowKey);
            sza.c(composer);
            Function2 setModifier = rwb.f0;
            sza.d(setModifier, composer, rowNodeModifier);
            ss5 base = ss5.f;
            vs5 thumbnailModifier = kk8.m(base, 106.0F);
            z75 boxPolicy = id0.c(llb.z, false);
            int boxKey = Long.hashCode(composer.T);
            mu6 boxLocals = composer.l();
            vs5 boxNodeModifier = gwb.c(composer, thumbnailModifier);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            sza.d(setPolicy, composer, boxPolicy);
            sza.d(setLocals, composer, boxLocals);
            zp0.q(boxKey, composer, setKey, composer);
            sza.d(setModifier, composer, boxNodeModifier);
            if (!StringsKt.isBlank(thumbnailUrl)) {
                composer.Z(-1530280693);
                RemoteImage.show(thumbnailUrl, fillMax, 0L, true, null, 0.0F, composer, 3120, 52);
                composer.q(false);
            } else {
                composer.Z(-1530138465);
                composer.q(false);
            }
            composer.q(true);
            if (!(1.0F > 0.0)) {
                s74.a("invalid weight; must be greater than zero");
            }
            vs5 infoModifier = ibb.h(new tk4(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true).D(kk8.b), 0.0F,
                    7.0F, 1);
            k21 infoPolicy = j21.a(aka.f, llb.n0, composer, 6);
            int infoKey = Long.hashCode(composer.T);
            mu6 infoLocals = composer.l();
            vs5 infoNodeModifier = gwb.c(composer, infoModifier);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            sza.d(setPolicy, composer, infoPolicy);
            sza.d(setLocals, composer, infoLocals);
            zp0.q(infoKey, composer, setKey, composer);
            sza.d(setModifier, composer, infoNodeModifier);
            long pathSize = vma.g(12);
            long pathColor = colors.onSurface;
            ga9.b(cachePath, null, 0L, null, 0L, null, 0L, null, 0L, 2, false, 2, 0, null,
                    new fb9(pathColor, pathSize, null, 0L, 0, 0, 0L, 0, 16777212), composer, 0, 24960, 110590);
            vs5 recordRowModifier = kk8.d(base, 1.0F);
            sw7 recordRowPolicy = qw7.a(aka.g, llb.k0, composer, 6);
            int recordRowKey = Long.hashCode(composer.T);
            mu6 recordRowLocals = composer.l();
            vs5 recordRowNodeModifier = gwb.c(composer, recordRowModifier);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            sza.d(setPolicy, composer, recordRowPolicy);
            sza.d(setLocals, composer, recordRowLocals);
            zp0.q(recordRowKey, composer, setKey, composer);
            sza.d(setModifier, composer, recordRowNodeModifier);
            String recordName = record.name;
            long nameSize = vma.g(12);
            long grey = i21.a;
            fb9 nameStyle;
            nameStyle = new fb9(grey, nameSize, null, 0L, 0, 0, 0L, 0, 16777212);
            if (!(1.0F > 0.0)) {
                s74.a("invalid weight; must be greater than zero");
            }
            ga9.b(recordName, new tk4(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 0L, null, 0L, null, 0L,
                    null, 0L, 2, false, 1, 0, null, nameStyle, composer, 0, 24960, 110588);
            String progressText = record.progressText;
            long progressSize = vma.g(12);
            long progressColor = colors.primary;
            ga9.b(progressText, null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    new fb9(progressColor, progressSize, null, 0L, 0, 0, 0L, 0, 16777212), composer, 0, 0, 131070);
            composer.q(true);
            // The bar's provider captures the record, so it is rebuilt whenever a different record
            // arrives.
            boolean recordChanged = composer.h(record);
            Object progressProvider = composer.L();
            uo3 empty = nd1.a;
            if (recordChanged || progressProvider == empty) {
                progressProvider = new d9(record, (byte) 29);
                composer.j0(progressProvider);
            }
            Function0 progressValue = (Function0) progressProvider;
            vs5 barModifier = kk8.d(base, 1.0F);
            long barColor = colors.primary;
            long trackColor = i21.d;
            Object drawStop = composer.L();
            if (drawStop == empty) {
                drawStop = new rm1((byte) 14);
                composer.j0(drawStop);
            }
            bf7.c(progressValue, barModifier, barColor, trackColor, 0, 0.0F, (Function1) drawStop, composer, 1572912, 48);
            composer.q(true);
            composer.q(true);
        } else {
            composer.T();
        }
        sl7 scope = composer.s();
        if (scope != null) {
            scope.d = new p72(device, uiState, changed, (byte) 1);
        }
    }

    /**
     * A 104 by 98 card showing the icon, the reading, the unit, "/target" and a spinner while
     * loading.
     */
    public static final void TemperatureGauge(int iconRes, String value, long valueColor, String targetValue,
            boolean enabled, boolean loading, Function0 onClick, an3 composer, int changed) {
        composer.b0(-440483878);
        int dirty = changed | (composer.d(iconRes) ? 4 : 2) | (composer.f(value) ? 32 : 16)
                | (composer.e(valueColor) ? 256 : 128) | (composer.f(targetValue) ? 2048 : 1024)
                | (composer.g(enabled) ? 16384 : 8192) | (composer.g(loading) ? 131072 : 65536)
                | (composer.h(onClick) ? 1048576 : 524288);
        if (composer.Q(dirty & 1, (0x92493 & dirty) != 599186)) {
            CommentColors colors = (CommentColors) composer.j(ThemeLocals.colors);
            zv7 shape = aw7.b(8.0F);
            ss5 base = ss5.f;
            // Disabled gauges use 0.3 instead of 1.0 on the card.
            vs5 cardModifier = enb.a(hka.g(kk8.n(rub.a(base, shape), 104.0F, 98.0F), colors.surface, vdb.a),
                    enabled ? 1.0F : 0.3F);
            // The gauge is not clickable while disabled, and also while a target change is
            // loading.
            boolean clickable = enabled && !loading;
            // Bits 19-21 are the onClick slot, and 1048576 is its higher flag.
            boolean clickChanged = (0x380000 & dirty) == 1048576;
            Object clickHandler = composer.L();
            if (clickChanged || clickHandler == nd1.a) {
                clickHandler = new m(onClick, (byte) 21);
                composer.j0(clickHandler);
            }
            vs5 contentModifier = ibb.h(ibb.j(rla.e(cardModifier, clickable, null, (Function0) clickHandler, 14), 0.0F,
                    15.0F, 0.0F, 18.0F, 5), 6.0F, 0.0F, 2);
            k21 columnPolicy = j21.a(new js(10.0F, true, new gh2((byte) 6)), llb.o0, composer, 54);
            int columnKey = Long.hashCode(composer.T);
            mu6 columnLocals = composer.l();
            vs5 columnNodeModifier = gwb.c(composer, contentModifier);
            composer.d0();
            boolean inserting = composer.S;
            Function0 nodeFactory = ck4.R0;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            Function2 setPolicy = rwb.h0;
            sza.d(setPolicy, composer, columnPolicy);
            Function2 setLocals = rwb.g0;
            sza.d(setLocals, composer, columnLocals);
            Function2 setKey = rwb.i0;
            sza.d(setKey, composer, columnKey);
            sza.c(composer);
            Function2 setModifier = rwb.f0;
            sza.d(setModifier, composer, columnNodeModifier);
            // iconRes is in bits 1-3 here and is also the first argument of this call, so its bits
            // pass through unshifted.
            g2b.a(gqb.d(iconRes, composer, dirty & 0xe), null, null, null, null, 0.0F, null, composer, 56, 124);
            z75 boxPolicy = id0.c(llb.f0, false);
            int boxKey = Long.hashCode(composer.T);
            mu6 boxLocals = composer.l();
            vs5 boxNodeModifier = gwb.c(composer, base);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            sza.d(setPolicy, composer, boxPolicy);
            sza.d(setLocals, composer, boxLocals);
            zp0.q(boxKey, composer, setKey, composer);
            sza.d(setModifier, composer, boxNodeModifier);
            sw7 rowPolicy = qw7.a(aka.a, llb.k0, composer, 0);
            int rowKey = Long.hashCode(composer.T);
            mu6 rowLocals = composer.l();
            vs5 rowNodeModifier = gwb.c(composer, base);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            sza.d(setPolicy, composer, rowPolicy);
            sza.d(setLocals, composer, rowLocals);
            zp0.q(rowKey, composer, setKey, composer);
            sza.d(setModifier, composer, rowNodeModifier);
            fb9 valueStyle = new fb9(valueColor, 0L, null, 0L, 0, 0, 0L, 0, 16777214);
            long minValueSize = vma.g(14);
            long maxValueSize = vma.g(18);
            long valueSizeStep = vma.f(0.25);
            // The reading's size sits between 14 and 18 in steps of 0.25, with the line count at
            // 1, so long readings stay on one line.
            dz valueSizing = new dz(minValueSize, maxValueSize, valueSizeStep);
            iu3 baseline = ha.a;
            // The value slot (bits 4-6) is shifted down to bits 1-3, because value is the first
            // argument of this call.
            ga9.b(value, new g9a(baseline), 0L, valueSizing, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, valueStyle,
                    composer, dirty >> 3 & 0xe, 24576, 114676);
            long unitSize = vma.g(12);
            long grey = i21.a;
            fb9 unitStyle = new fb9(grey, unitSize, null, 0L, 0, 0, 0L, 0, 16777212);
            ga9.b("\u00b0c", new g9a(baseline), 0L, null, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, unitStyle,
                    composer, 6, 24576, 114684);
            // This is built from "/", the target text and the unit. When there is no target, the
            // target text is "-".
            String targetText = "/" + targetValue + "\u00b0c";
            long targetSize = vma.g(12);
            fb9 targetStyle;
            targetStyle = new fb9(grey, targetSize, null, 0L, 0, 0, 0L, 0, 16777212);
            ga9.b(targetText, new g9a(baseline), 0L, null, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, targetStyle,
                    composer, 0, 24576, 114684);
            composer.q(true);
            // The spinner exists only while loading. Both branches open a group with their own
            // key.
            if (loading) {
                composer.Z(-191385288);
                bf7.a(kk8.m(base, 20.0F), colors.primary, 0.0F, 0L, 0, 0.0F, composer, 6, 60);
            } else {
                composer.Z(-1637913204);
            }
            composer.q(false);
            composer.q(true);
            composer.q(true);
        } else {
            composer.T();
        }
        sl7 scope = composer.s();
        if (scope != null) {
            scope.d = new u72(iconRes, value, valueColor, targetValue, enabled, loading, onClick, changed);
        }
    }

    // Reads the "tint" attribute, stored at index 1 of the typed array.
    public static ColorStateList loadColorStateList(TypedArray array, XmlPullParser parser, Resources.Theme theme) {
        // Only the android namespace is checked on the parser, but the value is always read from
        // index 1 of the array.
        if (hasAttribute(parser, "tint")) {
            TypedValue value = new TypedValue();
            array.getValue(1, value);
            int type = value.type;
            // TypedValue type 2 is TYPE_ATTRIBUTE, a theme attribute that was not resolved. It is
            // rejected instead of being read as a resource.
            if (type == 2) {
                throw new UnsupportedOperationException("Failed to resolve attribute at index 1: " + value);
            }
            // Types 28-31 are TypedValue's color-int range, so an inline color becomes a one-color
            // list.
            if (type >= 28 && type <= 31) {
                return ColorStateList.valueOf(value.data);
            }
            Resources resources = array.getResources();
            // A value that is not a reference gives id 0. getXml then throws, which is caught
            // below, and the method returns null.
            int resourceId = array.getResourceId(1, 0);
            ThreadLocal inflaterCache = f21.a;
            try {
                return f21.a(resources, resources.getXml(resourceId), theme);
            } catch (Exception e) {
                Log.e("CSLCompat", "Failed to inflate ColorStateList.", e);
                return null;
            }
        }
        return null;
    }

    /**
     * Unlike loadColorStateList, this never returns null. A missing attribute or a failed
     * inflation both give an lf built with 0. Type 2 is not singled out here and goes down the
     * resource path.
     */
    public static lf loadComplexColor(TypedArray array, XmlPullParser parser, Resources.Theme theme, String name,
            int index) {
        if (hasAttribute(parser, name)) {
            TypedValue value = new TypedValue();
            array.getValue(index, value);
            int type = value.type;
            if (type >= 28 && type <= 31) {
                int data = value.data;
                return new lf((byte) 4, data, null, null);
            }
            Resources resources = array.getResources();
            int resourceId = array.getResourceId(index, 0);
            lf complexColor;
            try {
                complexColor = lf.i(resources, resourceId, theme);
            } catch (Exception e) {
                Log.e("ComplexColorCompat", "Failed to inflate ComplexColor.", e);
                complexColor = null;
            }
            if (complexColor != null) {
                return complexColor;
            }
        }
        return new lf((byte) 4, 0, null, null);
    }

    public static boolean hasAttribute(XmlPullParser parser, String name) {
        // Attributes in any other namespace, such as app attributes, do not count as present.
        return parser.getAttributeValue("http://schemas.android.com/apk/res/android", name) != null;
    }

    public static TypedArray obtainStyledAttributes(Resources resources, Resources.Theme theme, AttributeSet set,
            int[] attrs) {
        // Without a theme, attributes are obtained from resources alone, so theme attribute
        // references stay as TYPE_ATTRIBUTE, which loadColorStateList rejects.
        if (theme == null) {
            return resources.obtainAttributes(set, attrs);
        }
        return theme.obtainStyledAttributes(set, attrs, 0, 0);
    }

    // The previous index counts only when it has a previous index of its own.
    @Override
    public int getValidPrevIndex(int index) {
        int previous = getPrevIndex(index);
        // For example, with prev(2)=1, prev(1)=0 and prev(0)=-1: index 2 gives 1, but index 1
        // gives -1 because 0 has no predecessor. The first index is never returned.
        if (previous == -1 || getPrevIndex(previous) == -1) {
            return -1;
        }
        return previous;
    }

    // The next index counts only when it has a next index of its own.
    @Override
    public int getValidNextIndex(int index) {
        int next = getNextIndex(index);
        // For example, with indices 0-2, index 0 gives 1, but index 1 gives -1 because 2 has no
        // successor. The last index is never returned.
        if (next == -1 || getNextIndex(next) == -1) {
            return -1;
        }
        return next;
    }

    @Override
    public int nextIndex(int index) {
        // The raw neighbour, without the validity filter of getValidNextIndex.
        return getNextIndex(index);
    }

    @Override
    public int previousIndex(int index) {
        // The raw neighbour, without the validity filter of getValidPrevIndex.
        return getPrevIndex(index);
    }

    public abstract int getPrevIndex(int index);

    public abstract int getNextIndex(int index);
}
