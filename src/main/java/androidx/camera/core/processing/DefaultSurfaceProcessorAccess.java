package androidx.camera.core.processing;

import android.view.Surface;
import androidx.camera.core.SurfaceOutput;
import java.util.Map;

/**
 * Reaches DefaultSurfaceProcessor's package-private output-surface map for the bundled copy of its
 * output-surface close listener (unnamed.TaggedConsumer kind 1), which lives outside this package.
 */
public final class DefaultSurfaceProcessorAccess {
    private DefaultSurfaceProcessorAccess() {
    }

    /** DefaultSurfaceProcessor.mOutputSurfaces: the Surface registered for each SurfaceOutput. */
    public static Map<SurfaceOutput, Surface> outputSurfaces(DefaultSurfaceProcessor processor) {
        return processor.mOutputSurfaces;
    }
}
