package unnamed;

import androidx.media3.common.util.Assertions;
import androidx.media3.decoder.DecoderInputBuffer;
import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * Packs frames into one buffer, up to maxSampleCount frames and 3,072,000 bytes.
 */
public final class BatchBuffer extends DecoderInputBuffer {
	public long lastSampleTimeUs;
	public int sampleCount;
	public byte maxSampleCount;

	@Override
	public final void clear() {
		// Resetting also clears the frame count.
		super.clear();
		this.sampleCount = 0;
	}

	public final boolean append(DecoderInputBuffer frameBuffer) {
		// Frames with flag 1073741824, 268435456 or 4 must never be appended.
		Assertions.checkArgument(!frameBuffer.isEncrypted());
		Assertions.checkArgument(!frameBuffer.hasSupplementalData());
		Assertions.checkArgument(!frameBuffer.isEndOfStream());
		// The first frame is always accepted, whatever its size or maxSampleCount.
		if (hasSamples()) {
			if (this.sampleCount >= this.maxSampleCount) {
				return false;
			}
			// Refuse the frame once the combined data would exceed the batch size limit.
			Buffer buffer = frameBuffer.data;
			if (buffer != null) {
				Buffer ownBuffer = this.data;
				if (ownBuffer != null) {
					int position = ownBuffer.position();
					// For example, position 3,000,000 plus 100,000 remaining gives 3,100,000,
					// which is over the limit, so the frame is refused.
					if (buffer.remaining() + position > 3072000) {
						return false;
					}
				}
			}
		}
		int i = this.sampleCount;
		this.sampleCount = i + 1;
		// Only the first frame sets f0, and sets t to 1 when it carries flag 1.
		if (i == 0) {
			this.timeUs = frameBuffer.timeUs;
			if (frameBuffer.isKeyFrame()) {
				setFlags(1);
			}
		}
		ByteBuffer buffer2 = frameBuffer.data;
		if (buffer2 != null) {
			// Makes room before copying.
			ensureSpaceForWrite(buffer2.remaining());
			this.data.put(buffer2);
		}
		// Holds the f0 of the last appended frame.
		this.lastSampleTimeUs = frameBuffer.timeUs;
		return true;
	}

	public final boolean hasSamples() {
		if (this.sampleCount > 0) {
			return true;
		}
		return false;
	}

	public BatchBuffer(int i) {
		super(i);
	}
}
