package androidx.camera.core.processing.concurrent;

import android.view.Surface;
import androidx.camera.core.SurfaceOutput;
import java.util.Map;

/**
 * Reaches DualSurfaceProcessor's package-private output-surface map for the bundled copy of its
 * output-surface close listener (unnamed.TaggedConsumer kind 2), which lives outside this package.
 */
public final class DualSurfaceProcessorAccess {
    private DualSurfaceProcessorAccess() {
    }

    /** DualSurfaceProcessor.mOutputSurfaces: the Surface registered for each SurfaceOutput. */
    public static Map<SurfaceOutput, Surface> outputSurfaces(DualSurfaceProcessor processor) {
        return processor.mOutputSurfaces;
    }
}
