/*
 * Converts linear PCM audio from one sample encoding to another inside a media3 audio chain.
 * onConfigure picks the output format from the input encoding. queueInput rewrites each input
 * buffer into the buffer returned by replaceOutputBuffer. With id 0, every listed encoding becomes
 * 4-byte float samples. With any other id, every listed encoding becomes 2-byte samples.
 * queueInput switches on inputAudioFormat.encoding, so an encoding with no branch there throws
 * IllegalStateException. After any listed case, the input position is set to its limit to mark the
 * buffer consumed, and the output is flipped so it can be read.
 */
package unnamed;

import androidx.media3.common.audio.AudioProcessor.AudioFormat;
import androidx.media3.common.audio.AudioProcessor.UnhandledAudioFormatException;
import androidx.media3.common.audio.BaseAudioProcessor;
import androidx.media3.common.util.Util;
import com.google.common.primitives.Ints;
import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * Id 0 converts PCM input to encoding 4 and any other id to encoding 2, as set up by onConfigure. Only the
 * encoding of the format changes.
 */
public final class PcmEncodingAudioProcessor extends BaseAudioProcessor {
    /**
     * Set at construction and never changed. 0 selects the float conversion in both onConfigure
     * and queueInput; any other value selects the 2-byte conversion.
     */
    public final byte id;

    public PcmEncodingAudioProcessor(byte b) {
        this.id = b;
    }

    // Scales a signed 32-bit sample to a float around [-1, 1] and writes its bits.
    public static void writePcm32BitFloat(int i, ByteBuffer byteBuffer) {
        // Multiplying by 4.656612875245797e-10 gives 1.0 for Integer.MAX_VALUE and, after the
        // float cast, 0.5 for 1 << 30; Integer.MIN_VALUE rounds to -1.0f. The float bits are
        // written with putInt in the output buffer's byte order, so each call moves the output
        // forward 4 bytes.
        float f = (float) (i * 4.656612875245797e-10);
        if (Float.isNaN(f)) {
            f = 0.0f;
        }
        byteBuffer.putInt(Float.floatToIntBits(f));
    }

    /**
     * Reads samples with absolute get calls, so the input position moves only once, when it is set
     * to the limit after the loop. Each branch sizes the output from the input byte count before
     * writing.
     */
    @Override
    public final void queueInput(ByteBuffer byteBuffer) {
        AudioFormat format;
        ByteBuffer output;
        // id 0 produces 4-byte float samples. Every other id goes to the 2-byte branch further
        // down.
        switch (this.id) {
            case 0:
                int position = byteBuffer.position();
                int limit = byteBuffer.limit();
                // size is the count of input bytes. Each case derives the output capacity from it:
                // 2-byte input samples double it, 4-byte ones keep it and 8-byte ones halve it.
                int size = limit - position;
                format = this.inputAudioFormat;
                switch (format.encoding) {
                    // 2-byte samples, read in the buffer's order and shifted into the top half of
                    // an int. For example, 16384 becomes 1 << 30 and then 0.5.
                    case 2:
                        output = replaceOutputBuffer(size * 2);
                        while (position < limit) {
                            writePcm32BitFloat(byteBuffer.getShort(position) << 16, output);
                            position += 2;
                        }
                        break;
                    // 1-byte unsigned samples. The subtraction happens before the shift, which
                    // centres the values: byte 128 gives 0.0, byte 0 gives Integer.MIN_VALUE
                    // (about -1.0), and byte 255 gives 127 << 24. Each byte yields 4 output bytes,
                    // hence size * 4.
                    case 3:
                        output = replaceOutputBuffer(size * 4);
                        while (position < limit) {
                            writePcm32BitFloat((byteBuffer.get(position) & 255) - 128 << 24, output);
                            position++;
                        }
                        break;
                    // 3-byte samples with the lowest byte first. The byte at position + 2 becomes
                    // the top byte of the int and a zero fills the bottom byte, so the sign is
                    // kept. Bytes 0x00 0x00 0x40 give 0x40000000, which is about 0.5. size / 3 * 4
                    // counts only whole 3-byte samples.
                    case 21:
                        output = replaceOutputBuffer((size / 3) * 4);
                        while (position < limit) {
                            int lastByte = position + 2;
                            // The two 3-byte cases differ only in the order the bytes go to Ints.fromBytes.
                            writePcm32BitFloat(Ints.fromBytes(byteBuffer.get(lastByte), byteBuffer.get(position + 1), byteBuffer.get(position), (byte) 0), output);
                            position += 3;
                        }
                        break;
                    // 4-byte int samples read in the buffer's order. The sample size stays the
                    // same, so the output capacity equals size.
                    case 22:
                        output = replaceOutputBuffer(size);
                        while (position < limit) {
                            writePcm32BitFloat(byteBuffer.getInt(position), output);
                            position += 4;
                        }
                        break;
                    // Like encoding 22, except that Integer.reverseBytes swaps the byte order of
                    // each int before scaling.
                    case 1610612736:
                        output = replaceOutputBuffer(size);
                        while (position < limit) {
                            writePcm32BitFloat(Integer.reverseBytes(byteBuffer.getInt(position)), output);
                            position += 4;
                        }
                        break;
                    // 8-byte doubles read in the buffer's order and narrowed straight to float,
                    // with no scaling or clamping, so an input of 1.5 stays 1.5. Eight bytes in
                    // and four out gives size / 2.
                    case 1879048192:
                        output = replaceOutputBuffer(size / 2);
                        while (position < limit) {
                            double sample = byteBuffer.getDouble(position);
                            output.putFloat((float) sample);
                            position += 8;
                        }
                        break;
                    // Like encoding 2, except that Short.reverseBytes swaps the two bytes of each
                    // sample before the shift.
                    case 268435456:
                        output = replaceOutputBuffer(size * 2);
                        while (position < limit) {
                            writePcm32BitFloat(Short.reverseBytes(byteBuffer.getShort(position)) << 16, output);
                            position += 2;
                        }
                        break;
                    // Like encoding 21, except that the byte at position is the top byte, so the
                    // three bytes are taken highest first.
                    case 1342177280:
                        output = replaceOutputBuffer((size / 3) * 4);
                        while (position < limit) {
                            writePcm32BitFloat(Ints.fromBytes(byteBuffer.get(position), byteBuffer.get(position + 1), byteBuffer.get(position + 2), (byte) 0), output);
                            position += 3;
                        }
                        break;
                    // 4-byte floats stored in the opposite byte order. Each int is reversed, its
                    // bits are read as a float, and that float is written unchanged.
                    case 1895825408:
                        output = replaceOutputBuffer(size);
                        while (position < limit) {
                            output.putFloat(Float.intBitsToFloat(Integer.reverseBytes(byteBuffer.getInt(position))));
                            position += 4;
                        }
                        break;
                    // 8-byte doubles in the opposite byte order. Each long is reversed, read as a
                    // double and narrowed to float, again with no clamping.
                    case 1912602624:
                        output = replaceOutputBuffer(size / 2);
                        while (position < limit) {
                            output.putFloat((float) Double.longBitsToDouble(Long.reverseBytes(byteBuffer.getLong(position))));
                            position += 8;
                        }
                        break;
                    // Any encoding not listed above, including 4, reaches this throw.
                    default:
                        throw new IllegalStateException();
                }
                ((Buffer) byteBuffer).position(byteBuffer.limit());
                ((Buffer) output).flip();
                return;
            // Converts to 2-byte samples. The size chain and the write chain test the same
            // encodings. Encoding 2 is in neither, so it throws.
            default:
                int offset = byteBuffer.position();
                int end = byteBuffer.limit();
                int outputSize = end - offset;
                int encoding = this.inputAudioFormat.encoding;
                // Output capacity by input sample size: 1-byte input doubles (3); 3-byte input
                // keeps two of every three bytes (21, 1342177280); 4-byte input halves (4, 22,
                // 1610612736, 1895825408); 8-byte input quarters (1879048192, 1912602624);
                // 268435456 keeps its size. For example, 12 input bytes of encoding 21 give 12 / 3
                // * 2 = 8.
                if (encoding != 3) {
                    if (encoding != 4) {
                        if (encoding != 21) {
                            if (encoding == 22) {
                                outputSize /= 2;
                            } else if (encoding != 268435456) {
                                if (encoding != 1342177280) {
                                    if (encoding != 1610612736) {
                                        if (encoding != 1879048192) {
                                            if (encoding == 1895825408) {
                                                outputSize /= 2;
                                            } else {
                                                if (encoding != 1912602624) {
                                                    throw new IllegalStateException();
                                                }
                                                outputSize /= 4;
                                            }
                                        } else {
                                            outputSize /= 4;
                                        }
                                    } else {
                                        outputSize /= 2;
                                    }
                                } else {
                                    outputSize = outputSize / 3 * 2;
                                }
                            }
                        } else {
                            outputSize = outputSize / 3 * 2;
                        }
                    } else {
                        outputSize /= 2;
                    }
                } else {
                    outputSize *= 2;
                }
                // Samples computed from float, double or 8-bit input are written low byte first.
                // The remaining branches copy two chosen bytes of each input sample.
                ByteBuffer output16 = replaceOutputBuffer(outputSize);
                AudioFormat sourceFormat = this.inputAudioFormat;
                int sourceEncoding = sourceFormat.encoding;
                if (sourceEncoding != 3) {
                    if (sourceEncoding != 4) {
                        if (sourceEncoding != 21) {
                            if (sourceEncoding != 22) {
                                if (sourceEncoding != 268435456) {
                                    if (sourceEncoding != 1342177280) {
                                        if (sourceEncoding != 1610612736) {
                                            if (sourceEncoding != 1879048192) {
                                                if (sourceEncoding != 1895825408) {
                                                    if (sourceEncoding != 1912602624) {
                                                        throw new IllegalStateException();
                                                    }
                                                    // Reversed 8-byte doubles are clamped to [-1, 1] and
                                                    // scaled by 32767. The int cast truncates toward
                                                    // zero, so -0.25 becomes -8191. The value is written
                                                    // low byte first.
                                                    while (offset < end) {
                                                        double sample = Double.longBitsToDouble(Long.reverseBytes(byteBuffer.getLong(offset)));
                                                        double scaled = Math.max(-1.0d, Math.min(sample, 1.0d)) * 32767.0d;
                                                        double clamped;
                                                        if (scaled > 32767.0d) {
                                                            clamped = 32767.0d;
                                                        } else if (scaled < -32768.0d) {
                                                            clamped = -32768.0d;
                                                        } else {
                                                            clamped = scaled;
                                                        }
                                                        int value = (int) clamped;
                                                        output16.put((byte) (value & 255));
                                                        output16.put((byte) ((value >> 8) & 255));
                                                        offset += 8;
                                                    }
                                                } else {
                                                    // Reversed 4-byte floats are clamped with
                                                    // Util.constrainValue and scaled by 32767 into a
                                                    // short, so 0.5f gives 16383.
                                                    while (offset < end) {
                                                        short s = (short) (int) (Util.constrainValue(Float.intBitsToFloat(Integer.reverseBytes(byteBuffer.getInt(offset))), -1.0f, 1.0f) * 32767.0f);
                                                        output16.put((byte) (s & 255));
                                                        output16.put((byte) ((s >> 8) & 255));
                                                        offset += 4;
                                                    }
                                                }
                                            } else {
                                                // Doubles read in the buffer's order get the same
                                                // clamp and scaling as the reversed case, so 2.0
                                                // becomes 32767.
                                                while (offset < end) {
                                                    double sample = byteBuffer.getDouble(offset);
                                                    double scaled = Math.max(-1.0d, Math.min(sample, 1.0d)) * 32767.0d;
                                                    int value;
                                                    if (scaled > 32767.0d) {
                                                        value = 32767;
                                                    } else if (scaled < -32768.0d) {
                                                        value = -32768;
                                                    } else {
                                                        value = (int) scaled;
                                                    }
                                                    output16.put((byte) (value & 255));
                                                    output16.put((byte) ((value >> 8) & 255));
                                                    offset += 8;
                                                }
                                            }
                                        } else {
                                            // Keeps bytes 1 and 0 of each 4-byte sample, in that
                                            // order, and skips bytes 2 and 3.
                                            while (offset < end) {
                                                output16.put(byteBuffer.get(offset + 1));
                                                output16.put(byteBuffer.get(offset));
                                                offset += 4;
                                            }
                                        }
                                    } else {
                                        // Keeps bytes 1 and 0 of each 3-byte sample, in that
                                        // order. Case 0 treats byte 0 of this encoding as the top
                                        // byte, so byte 2, the lowest, is the one dropped.
                                        while (offset < end) {
                                            output16.put(byteBuffer.get(offset + 1));
                                            output16.put(byteBuffer.get(offset));
                                            offset += 3;
                                        }
                                    }
                                } else {
                                    // Swaps the two bytes of each 2-byte sample, which is why the
                                    // size stays the same.
                                    while (offset < end) {
                                        output16.put(byteBuffer.get(offset + 1));
                                        output16.put(byteBuffer.get(offset));
                                        offset += 2;
                                    }
                                }
                            } else {
                                // Keeps bytes 2 and 3 of each 4-byte sample and drops bytes 0 and
                                // 1.
                                for (int i = offset; i < end; i += 4) {
                                    output16.put(byteBuffer.get(i + 2));
                                    output16.put(byteBuffer.get(i + 3));
                                }
                            }
                        } else {
                            // Keeps bytes 1 and 2 of each 3-byte sample. Byte 0, which case 0
                            // treats as the lowest byte of this encoding, is dropped.
                            while (offset < end) {
                                output16.put(byteBuffer.get(offset + 1));
                                output16.put(byteBuffer.get(offset + 2));
                                offset += 3;
                            }
                        }
                    } else {
                        // Floats read in the buffer's order are clamped to [-1, 1] and scaled by
                        // 32767, so -1.0f gives -32767, never -32768.
                        while (offset < end) {
                            short s = (short) (int) (Util.constrainValue(byteBuffer.getFloat(offset), -1.0f, 1.0f) * 32767.0f);
                            output16.put((byte) (s & 255));
                            output16.put((byte) ((s >> 8) & 255));
                            offset += 4;
                        }
                    }
                } else {
                    // Each unsigned byte becomes a 2-byte sample with a zero low byte and the byte
                    // minus 128 as the high byte. For example, 200 gives a high byte of 72, a
                    // value of 72 * 256.
                    while (offset < end) {
                        output16.put((byte) 0);
                        output16.put((byte) ((byteBuffer.get(offset) & 255) - 128));
                        offset++;
                    }
                }
                ((Buffer) byteBuffer).position(byteBuffer.limit());
                ((Buffer) output16).flip();
                return;
        }
    }

    /**
     * Decides the output format before any audio is queued. The base class treats
     * AudioFormat.NOT_SET as meaning the processor is inactive.
     */
    @Override // androidx.media3.common.audio.BaseAudioProcessor
    public final AudioFormat onConfigure(AudioFormat inputFormat) throws UnhandledAudioFormatException {
        switch (this.id) {
            case 0:
                int encoding = inputFormat.encoding;
                // Only encodings accepted by Util.isEncodingLinearPcm are handled, and others throw UnhandledAudioFormatException with the input
                // format. If the input already has the target encoding, AudioFormat.NOT_SET is returned instead
                // of a new format.
                if (Util.isEncodingLinearPcm(encoding)) {
                    if (encoding != 4) {
                        return new AudioFormat(inputFormat.sampleRate, inputFormat.channelCount, 4);
                    }
                    return AudioFormat.NOT_SET;
                }
                throw new UnhandledAudioFormatException(inputFormat);
            // Same rule as id 0, with 2 as the target encoding. Linear PCM in any other encoding
            // maps to encoding 2, keeping sample rate and channel count. Encoding 2 gives
            // AudioFormat.NOT_SET, and non-PCM input throws UnhandledAudioFormatException.
            default:
                int sourceEncoding = inputFormat.encoding;
                if (Util.isEncodingLinearPcm(sourceEncoding)) {
                    if (sourceEncoding != 2) {
                        return new AudioFormat(inputFormat.sampleRate, inputFormat.channelCount, 2);
                    }
                    return AudioFormat.NOT_SET;
                }
                throw new UnhandledAudioFormatException(inputFormat);
        }
    }
}
