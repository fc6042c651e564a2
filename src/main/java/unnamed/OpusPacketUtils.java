package unnamed;

import android.os.Build;
import android.os.Trace;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;

/**
 * Utilities for the Opus codec: TOC-byte packet-duration parsing and header building.
 */
public abstract class OpusPacketUtils {

    // Packet duration in microseconds from the TOC byte (config in bits 3–7, frame-count code in bits 0–1);
    // the second byte holds the frame count when the code is 3.
    public static long getPacketDurationUs(byte toc, byte secondByte) {
        int config = toc & 0xFF;
        int frames = switch (toc & 3) {
            case 0 -> 1;
            case 1, 2 -> 2;
            // For code 3 the frame count is the low 6 bits of the second byte. A count of 0 gives
            // a duration of 0.
            default -> secondByte & 0x3F;
        };
        int configIndex = config >> 3;
        int mt = configIndex & 3; // frame size index within band
        // Example: TOC 0xF8 gives configIndex 31, which is CELT-only with mt 3, so one frame lasts
        // 2500 << 3 = 20000 µs.
        long frameUs = (configIndex >= 16) ? (2500L << mt)   // CELT-only
            : (configIndex >= 12) ? (10000L << (configIndex & 1)) // Hybrid (10 / 20 ms)
            : (mt == 3) ? 60000L // SILK-only 60 ms
            : (10000L << mt); // SILK-only 10 / 20 / 40 ms
        return frameUs * frames;
    }

    // Codec-specific data: the header itself, the pre-skip and a fixed delay, both in nanoseconds.
    public static ArrayList buildInitializationData(byte[] header) {
        // Pre-skip is a little-endian uint16 at offset 10, in samples at 48 kHz
        int preSkipSamples = (header[11] & 0xFF) << 8 | (header[10] & 0xFF);
        // Long arithmetic keeps 65535 × 10^9 in range. For example, 312 samples give 6,500,000 ns.
        // The header must be at least 12 bytes long.
        long preSkipNanos = preSkipSamples * 1_000_000_000L / 48000L;
        final int codecDelayNanos = 80_000_000; // 80 ms

        ArrayList allCsd = new ArrayList<byte[]>(3);
        allCsd.add(header);
        // Both values are written in native byte order.
        allCsd.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(preSkipNanos).array());
        allCsd.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(codecDelayNanos).array());
        return allCsd;
    }

    // No-op below API 29.
    public static final void configureIfSupported(long speed, String variant) {
        if (Build.VERSION.SDK_INT >= 29) {
            Trace.setCounter(variant, speed);
        }
    }
}
