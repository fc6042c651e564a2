/*
 * A no-argument callback whose work is chosen by the constructor used. Each constructor stores a
 * kind tag and reuses the same nine fields for different objects, and invoke switches on that tag
 * to cast them back. Kind 0 turns an on-screen crop selection into bitmap pixel bounds and
 * launches a coroutine job on that region. Kind 1 builds a print request for the selected printer
 * when its device is idle, or reports a busy message. Kind 2 compares current values with targets
 * and calls one of two callbacks. Every branch returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;

import java.util.Locale;
import java.util.Map;

public final class BitmapTileTask implements Function0 {
    /**
     * Fixed by the constructor: 0, 1 or 2. It picks the branch in invoke, where the default branch
     * handles kind 2.
     */
    public final byte kind;
    /**
     * These slots hold different types depending on kind. Each branch of invoke casts them back to
     * what its constructor stored, so a constructor's field assignments and its switch branch must
     * change together.
     */
    public final Object scope;
    public final MutableState bitmapFlow;
    public final MutableState transformFlow;
    public final MutableState selectionFlow;
    public final Object context;
    public final Object uri;
    public final kotlin.Function callback;
    public final Object sink;
    public final Object flow;

    /**
     * Kind 0. The three leading states are read as the current bitmap, the crop state and a value
     * handed to the region job. The last state is also passed to that job.
     */
    public BitmapTileTask(CoroutineScope coroutineScope, MutableState flow, MutableState flow2, MutableState flow3, Context flowCollector, Uri uri, Function1 request, CropStrings sink, MutableState flow4) {
        this.kind = (byte) 0;
        this.scope = coroutineScope;
        this.bitmapFlow = flow;
        this.transformFlow = flow2;
        this.selectionFlow = flow3;
        this.context = flowCollector;
        this.uri = uri;
        this.callback = request;
        this.sink = sink;
        this.flow = flow4;
    }

    /**
     * Kind 1. The first state maps device ids to device data. The four trailing states hold, in
     * order, the selected printer, the session holder, an account session and the Boolean enabled
     * flag. The two functions are the start callback and the busy callback.
     */
    public BitmapTileTask(State flow2, Function1 request, PrintSettings flowCollector, Function1 request2, String str, MutableState flow, MutableState flow3, MutableState flow4, MutableState flow5) {
        this.kind = (byte) 1;
        this.scope = flow2;
        this.callback = request;
        this.context = flowCollector;
        this.uri = request2;
        this.sink = str;
        this.bitmapFlow = flow;
        this.transformFlow = flow3;
        this.selectionFlow = flow4;
        this.flow = flow5;
    }

    /**
     * Kind 2. The target strings and target brush go into scope, flow and context. Whatever their
     * parameter names, the three states are read as the current restored-at string, the current
     * path and the current color brush, in that order.
     */
    public BitmapTileTask(String restoredAt, String restoredPath, SolidColorBrush targetNavPoint, Function0 onEqual, Function4 onNotEqual, SpoolInfo slot, MutableState currentBackStackEntry, MutableState currentRestoredAt, MutableState currentPath) {
        this.kind = (byte) 2;
        this.scope = restoredAt;
        this.flow = restoredPath;
        this.context = targetNavPoint;
        this.uri = onEqual;
        this.callback = onNotEqual;
        this.sink = slot;
        this.bitmapFlow = currentBackStackEntry;
        this.transformFlow = currentRestoredAt;
        this.selectionFlow = currentPath;
    }

    /**
     * Every branch reads its states when invoke runs, not when the object is built, so a call
     * always sees the latest values.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                    Context context = (Context) this.context;
                    Uri uri = (Uri) this.uri;
                    Function1 client = (Function1) this.callback;
                    CropStrings debugConfig = (CropStrings) this.sink;
                    MutableState deviceExceptionHallConfig = (MutableState) this.flow;
                    Bitmap bitmap = (Bitmap) this.bitmapFlow.getValue();
                    // With no bitmap loaded, nothing happens and no job starts.
                    if (bitmap != null) {
                        // The cast assumes the crop state is never null while a bitmap exists.
                        CropState imageRegion = (CropState) this.transformFlow.getValue();
                        long offset = imageRegion.offset;
                        float scale = imageRegion.scale;
                        androidx.compose.ui.geometry.Rect selection = imageRegion.cropRect;
                        // Stays null, so no job is launched, when the selection is the zero rect,
                        // when scale is not positive, or when the mapped region is under 2 pixels
                        // on either side.
                        Rect rect;
                        // Map the on-screen selection into bitmap pixel coordinates
                        if (!Intrinsics.areEqual(selection, androidx.compose.ui.geometry.Rect.Companion.getZero()) && !(scale <= 0.0f)) {
                            float selectionLeft = selection.getLeft();
                            // The offset long packs x as float bits in its high 32 bits and y in
                            // its low 32 bits. Shifting and masking recovers each coordinate.
                            int offsetXBits = (int) (offset >> 32);
                            // Screen to bitmap means subtracting the offset and then dividing by
                            // scale. Left and top use floor and right and bottom use ceil, so
                            // partly covered pixels are kept. For example, selection left 110 with
                            // offset x 10 and scale 2 gives floor(50) = 50.
                            int left = RangesKt.coerceIn((int) (float) Math.floor((selectionLeft - Float.intBitsToFloat(offsetXBits)) / scale), 0,
                                    bitmap.getWidth() - 1);
                            float selectionTop = selection.getTop();
                            int offsetYBits = (int) (offset & 0xffffffffL);
                            int top = RangesKt.coerceIn((int) (float) Math.floor((selectionTop - Float.intBitsToFloat(offsetYBits)) / scale), 0,
                                    bitmap.getHeight() - 1);
                            // Right is clamped to at least left + 1 and at most the width, so the
                            // width is always positive. For example, selection right 130 with
                            // offset x 10 and scale 2 gives ceil(60) = 60. Bottom is handled the
                            // same way.
                            int right = RangesKt.coerceIn((int) (float) Math.ceil((selection.getRight() - Float.intBitsToFloat(offsetXBits)) / scale), left + 1,
                                    bitmap.getWidth());
                            int bottom = RangesKt.coerceIn((int) (float) Math.ceil((selection.getBottom() - Float.intBitsToFloat(offsetYBits)) / scale), top + 1,
                                    bitmap.getHeight());
                            // Rejects slivers: left 50 with right 51 fails here, while 50 to 60
                            // passes.
                            if (right - left >= 2 && bottom - top >= 2) {
                                rect = new Rect(left, top, right, bottom);
                            } else {
                                rect = null;
                            }
                        } else {
                            rect = null;
                        }
                        if (rect != null) {
                            MutableState currentPrinterSelection = this.selectionFlow;
                            // The job is launched on the given scope with the default start, so
                            // invoke returns without waiting. The job receives the bitmap and rect
                            // captured in this call.
                            BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BitmapRegionJob(currentPrinterSelection, context, bitmap, rect, uri, client, debugConfig, deviceExceptionHallConfig, null));
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    State devicesFlow = (State) this.scope;
                    Function1 onStart = (Function1) this.callback;
                    PrintSettings options = (PrintSettings) this.context;
                    Function1 onBusy = (Function1) this.uri;
                    String message = (String) this.sink;
                    State enabledFlow = (MutableState) this.flow;
                    // A missing printer or a missing session ends the call silently, without the
                    // busy message.
                    PrinterInfo printer = (PrinterInfo) this.bitmapFlow.getValue();
                    SessionHolder devicePrintSession = (SessionHolder) this.transformFlow.getValue();
                    if (printer != null) {
                        String deviceId = printer.deviceId;
                        if (devicePrintSession != null) {
                            // A device with no entry in the map falls through to the busy report.
                            DeviceData deviceData = (DeviceData) ((Map) devicesFlow.getValue()).get(deviceId);
                            // Start only when the device is idle, otherwise report it as busy
                            ready: {
                                if (deviceData != null) {
                                    DevicePrintState devicePrintState = deviceData.deviceState;
                                    // When the device state is known, only STANDBY counts as idle.
                                    // When it is UNKNOW, the remote work state decides, and null,
                                    // PRINTING or PAUSED count as busy.
                                    if (devicePrintState != DevicePrintState.UNKNOW) {
                                        if (devicePrintState != DevicePrintState.STANDBY) {
                                            break ready;
                                        }
                                    } else {
                                        RemoteWorkState remoteWorkState = deviceData.remoteWorkState;
                                        if (remoteWorkState == null || remoteWorkState == RemoteWorkState.PRINTING || remoteWorkState == RemoteWorkState.PAUSED) {
                                            break ready;
                                        }
                                    }
                                    PrintRequest.Companion.getClass();
                                    String printerName = printer.name;
                                    // The selection flow must hold a non-null AccountSession here.
                                    String userId = ((AccountSession) this.selectionFlow.getValue()).userId;
                                    String sessionId = devicePrintSession.sessionId;
                                    boolean timelapse = options.timelapse;
                                    boolean leveling = options.leveling;
                                    boolean calibration = options.calibration;
                                    // Unboxing throws if the enabled state holds null.
                                    boolean enabled = (Boolean) enabledFlow.getValue();
                                    PrintRequest printRequest = new PrintRequest();
                                    // Task id and file path are empty strings and extra is null in
                                    // every request built here.
                                    printRequest.taskId = "";
                                    printRequest.printerName = printerName;
                                    printRequest.filePath = "";
                                    printRequest.userId = userId;
                                    printRequest.deviceId = deviceId;
                                    printRequest.sessionId = sessionId;
                                    printRequest.timelapse = timelapse;
                                    printRequest.leveling = leveling;
                                    printRequest.calibration = calibration;
                                    printRequest.enabled = enabled;
                                    printRequest.extra = null;
                                    // Returning here means the busy callback below runs only after
                                    // a break out of the ready block.
                                    onStart.invoke(printRequest);
                                    return Unit.INSTANCE;
                                }
                            }
                            // Reached when the device is missing from the map or is not idle.
                            onBusy.invoke(message);
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    String restoredAt = (String) this.scope;
                    String restoredPath = (String) this.flow;
                    SolidColorBrush targetNavPoint = (SolidColorBrush) this.context;
                    Function0 onEqual = (Function0) this.uri;
                    Function4 onNotEqual = (Function4) this.callback;
                    SpoolInfo slot = (SpoolInfo) this.sink;
                    // Null-safe equality, so two null strings count as equal.
                    boolean isRestoredAtEqual = Intrinsics.areEqual((String) this.bitmapFlow.getValue(), restoredAt);
                    boolean isPathEqual = Intrinsics.areEqual((String) this.transformFlow.getValue(), restoredPath);
                    // Colors are compared as formatted text in upper case with Locale.ROOT. Case
                    // differences in the formatted text are ignored, and the result does not
                    // depend on the device locale.
                    String currentUpperCase = ValueFormatter.format(((SolidColorBrush) this.selectionFlow.getValue()).value).toUpperCase(Locale.ROOT);
                    String targetUpperCase = ValueFormatter.format(targetNavPoint.value).toUpperCase(Locale.ROOT);
                    boolean isEqual = currentUpperCase.equals(targetUpperCase);
                    // All three must match for onEqual. Otherwise onNotEqual receives the slot
                    // number and the current values.
                    if (isRestoredAtEqual && isPathEqual && isEqual) {
                        onEqual.invoke();
                    } else {
                        // The states are read again rather than reused, so onNotEqual receives the
                        // values as of this moment.
                        String restoredAt2 = (String) this.bitmapFlow.getValue();
                        String restoredPath2 = (String) this.transformFlow.getValue();
                        String upperCase = ValueFormatter.format(((SolidColorBrush) this.selectionFlow.getValue()).value).toUpperCase(Locale.ROOT);
                        onNotEqual.invoke(slot.slotNo, restoredAt2, restoredPath2, upperCase);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
