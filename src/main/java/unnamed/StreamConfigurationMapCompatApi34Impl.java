/*
 * Hides output format 4101 on devices where PixelJpegRSupportedQuirk is present. It removes the
 * format from the output format list, gives it no output sizes and reports zero as its minimum
 * frame duration. Every other format goes through the base map unchanged. The quirk lookup through
 * DeviceQuirks is repeated on each call and is not cached.
 */
package unnamed;

import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Size;

import androidx.camera.camera2.compat.quirk.DeviceQuirks;
import androidx.camera.camera2.compat.quirk.PixelJpegRSupportedQuirk;

import java.util.ArrayList;
import java.util.Objects;
import androidx.camera.camera2.compat.StreamConfigurationMapCompatBaseImpl;

public final class StreamConfigurationMapCompatApi34Impl extends StreamConfigurationMapCompatBaseImpl {
    public static boolean getHasJpegRQuirk() {
        return DeviceQuirks.INSTANCE.get(PixelJpegRSupportedQuirk.class) != null;
    }

    // 4101 is the JPEG_R image format, hidden while the quirk is active.
    @Override
    public final Integer[] getOutputFormats() {
        Integer[] outputSizes = super.getOutputFormats();
        if (!getHasJpegRQuirk()) {
            return outputSizes;
        }
        // A null format list from the base map stays null rather than becoming an empty array.
        if (outputSizes == null) {
            return null;
        }
        ArrayList arrayList = new ArrayList();
        for (Integer num : outputSizes) {
            if (num.intValue() != 4101) {
                arrayList.add(num);
            }
        }
        // Example: base formats [35, 256, 4101] come back as [35, 256].
        return (Integer[]) arrayList.toArray(new Integer[0]);
    }

    @Override
    public final long getOutputMinFrameDuration(int i, Size size) {
        Objects.requireNonNull(size);
        // size must be non-null even when 4101 short-circuits to zero.
        if (i == 4101 && getHasJpegRQuirk()) {
            return 0L;
        }
        return super.getOutputMinFrameDuration(i, size);
    }

    @Override
    public final Size[] getOutputSizes(int i) {
        if (i == 4101 && getHasJpegRQuirk()) {
            return null;
        }
        return super.getOutputSizes(i);
    }

    /**
     * The byte argument is ignored, and obj must be a StreamConfigurationMap or the cast throws.
     */
    public StreamConfigurationMapCompatApi34Impl(Object obj, byte b) {
        super((StreamConfigurationMap) obj);
    }
}
