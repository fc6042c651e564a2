/*
 * An interface of index-addressed buffer, frame, pitch-period and overlap-add operations on input,
 * output, pitch and downsample buffers. It holds no state and fixes no call order; both are left
 * to the implementing class.
 */
package unnamed;

import java.nio.ByteBuffer;

/**
 * Index-taking methods address one entry by the given int. Nothing in this interface checks that
 * range.
 */
public interface SonicImpl {
    void copyBufferToInputBuffer(int index, ByteBuffer buffer);

    void copyOutputToByteBuffer(int index, ByteBuffer buffer);

    void interpolateFrame(int index, long start, long end);

    void downSampleInput(int index, int value);

    void zeroInputBuffer(int index, int flags);

    int findPitchPeriodInRangeWithInputBuffer(int first, int second, int third);

    void flush();

    void updatePreviousMinDiff();

    /**
     * The three buffer getters return Object, so a caller must cast the result to the
     * implementation's buffer type before using it as anything more.
     */
    Object getInputBuffer();

    Object getOutputBuffer();

    void ensureAdditionalFramesInInputBuffer(int index);

    boolean isPreviousPeriodBetter();

    Object getPitchBuffer();

    void overlapAdd(int first, int second, int third, int fourth, int fifth);

    void ensureAdditionalFramesInOutputBuffer(int index);

    int bytesPerSample();

    void ensureAdditionalFramesInPitchBuffer(int count);

    int findPitchPeriodInRangeWithDownsampleBuffer(int first, int second);
}
