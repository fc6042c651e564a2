package unnamed;

import androidx.camera.core.internal.utils.SizeUtil;

import android.content.Context;
import android.graphics.Point;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;
import android.view.Display;

import androidx.camera.camera2.compat.quirk.ExtraCroppingQuirk;
import androidx.camera.camera2.compat.quirk.SmallDisplaySizeQuirk;
import androidx.camera.core.impl.SurfaceConfig;
import androidx.camera.camera2.compat.workaround.DisplaySizeCorrector;
import androidx.camera.camera2.compat.workaround.MaxPreviewSize;

import java.util.Arrays;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

/**
 * Chooses a display and derives one landscape surface size from it. The display list and the size
 * are each fetched once, then served from fields guarded by lock.
 */
public final class DisplayInfoManager {
    public static volatile DisplayInfoManager instance;
    // The companion singleton (R8 had built a fresh one with its marker constructor).
    public static final androidx.camera.camera2.impl.DisplayInfoManager.Companion COMPANION = androidx.camera.camera2.impl.DisplayInfoManager.Companion;

    /**
     * 允许的最大分辨率。如果当前显示尺寸大于此值，则使用此值
     */
    public static final Size MAX_PREVIEW_SIZE = new Size(1920, 1080);

    /**
     * 允许的最小分辨率。如果当前显示尺寸小于此值，则改用机型对应的尺寸或备用尺寸。
     */
    public static final Size ABNORMAL_DISPLAY_SIZE_THRESHOLD = new Size(320, 240);

    /**
     * 显示尺寸过小且没有机型对应尺寸时使用的备用分辨率。
     */
    public static final Size FALLBACK_DISPLAY_SIZE = new Size(640, 480);

    public final DisplayManager displayManager;
    public final MaxPreviewSize maxPreviewSize;
    public final DisplaySizeCorrector displaySizeCorrector;
    public volatile Display[] displays;
    public final Object lock;
    public volatile Size previewSize;

    public DisplayInfoManager(Context context) {
        MaxPreviewSize quirksWrapper = new MaxPreviewSize();
        DisplaySizeCorrector configurableWrapper = new DisplaySizeCorrector();
        Object obj = new Object();
        DisplayChangeListener displayListener = new DisplayChangeListener(this);

        maxPreviewSize = quirksWrapper;
        displaySizeCorrector = configurableWrapper;
        lock = obj;

        Object systemService = context.getSystemService("display");
        DisplayManager manager = (DisplayManager) systemService;
        // The listener is registered on the main looper, so its callbacks run on the main thread
        // whichever thread builds this object.
        manager.registerDisplayListener(displayListener, new Handler(Looper.getMainLooper()));

        displayManager = manager;
    }

    /**
     * 根据默认显示器的实际尺寸计算尺寸：
     * - 小于 ABNORMAL_DISPLAY_SIZE_THRESHOLD 时，使用机型对应的尺寸，没有则使用 FALLBACK_DISPLAY_SIZE。
     * - 统一为横向（宽不小于高）。
     * - 大于 MAX_PREVIEW_SIZE 时，使用 MAX_PREVIEW_SIZE。
     * - 存在裁剪 quirk 且其尺寸更大时，返回该尺寸。
     *
     * @return 计算出的尺寸
     */
    public final Size calculatePreviewSize() {
        Point point = new Point();
        // Measures the largest display by area, including displays whose state is off.
        getMaxSizeDisplay(false).getRealSize(point);
        Size size = new Size(point.x, point.y);
        if (SizeUtil.getArea(size) < SizeUtil.getArea(ABNORMAL_DISPLAY_SIZE_THRESHOLD)) {
            // DisplaySizeCorrector.getDisplaySize (R8 had inlined it): null without
            // SmallDisplaySizeQuirk; with the quirk, the map lookup by Build.MODEL upper-cased in
            // Locale.ROOT, where a model missing from the map throws NullPointerException.
            // FALLBACK_DISPLAY_SIZE is used only when the quirk is absent.
            Size size2 = displaySizeCorrector.getDisplaySize();
            size = size2 == null ? FALLBACK_DISPLAY_SIZE : size2;
        }
        // Rotate to landscape so the MAX_PREVIEW_SIZE check compares like with like. For example,
        // 1080x2400 becomes 2400x1080.
        if (size.getHeight() > size.getWidth()) {
            size = new Size(size.getHeight(), size.getWidth());
        }
        Size size3 = MAX_PREVIEW_SIZE;
        if (SizeUtil.getArea(size3) < SizeUtil.getArea(size)) {
            size = size3;
        }
        // A larger cropping size wins even beyond MAX_PREVIEW_SIZE. It is neither clamped nor rotated.
        // MaxPreviewSize.getMaxPreviewResolution (R8 had inlined it): the ExtraCroppingQuirk's
        // verified PRIV resolution when the quirk is present and that size is larger.
        return maxPreviewSize.getMaxPreviewResolution(size);
    }

    /**
     * A single display is returned as is, whatever its state. Otherwise the largest pixel area
     * wins, and the first one wins on ties. With z true, a display whose state is not
     * Display.STATE_OFF is preferred when one exists. An empty list throws IllegalStateException.
     * The list is read once and reused on later calls.
     */
    public final Display getMaxSizeDisplay(boolean z) {
        Display[] displays2;
        synchronized (lock) {
            displays2 = displays;
            if (displays2 == null) {
                displays2 = displayManager.getDisplays();
                displays = displays2;
            }
        }
        if (displays2.length == 1) {
            return displays2[0];
        }
        Display display = null;
        Display display2 = null;
        int i = -1;
        int i2 = -1;
        for (Display display3 : displays2) {
            Point point = new Point();
            display3.getRealSize(point);
            int i3 = point.x * point.y;
            if (i3 > i) {
                display = display3;
                i = i3;
            }
            if (display3.getState() != 1) {
                int i4 = point.x * point.y;
                if (i4 > i2) {
                    display2 = display3;
                    i2 = i4;
                }
            }
        }
        if (!z || display2 == null) {
            display2 = display;
        }
        if (display2 != null) {
            return display2;
        }
        throw new IllegalStateException(("No displays found from " + Arrays.toString(displays2) + "!").toString());
    }

    /**
     * The size is computed once under lock. Later calls return that value while previewSize stays
     * set, even if displays change.
     */
    public final Size getPreviewSize() {
        Size size;
        synchronized (lock) {
            if (previewSize == null) {
                previewSize = calculatePreviewSize();
            }
            size = previewSize;
        }
        return size;
    }
}
