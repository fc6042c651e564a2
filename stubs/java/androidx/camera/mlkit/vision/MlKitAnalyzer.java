// Stand-in for CameraX's ML Kit bridge (androidx.camera:camera-mlkit-vision), which the registry
// does not serve: an ImageAnalysis.Analyzer that runs ML Kit detectors on each frame and hands
// their results to a consumer on the given executor. Needs com.google.mlkit (vision-interfaces,
// play-services-tasks) on the class path. On this device no camera produces frames.
package androidx.camera.mlkit.vision;

import android.media.Image;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.core.util.Consumer;
import com.google.mlkit.vision.interfaces.Detector;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public final class MlKitAnalyzer implements ImageAnalysis.Analyzer {
    private final List<Detector<?>> detectors;
    private final int targetCoordinateSystem;
    private final Executor executor;
    private final Consumer<Result> consumer;

    public MlKitAnalyzer(List<Detector<?>> detectors, int targetCoordinateSystem, Executor executor, Consumer<Result> consumer) {
        this.detectors = new ArrayList<>(detectors);
        this.targetCoordinateSystem = targetCoordinateSystem;
        this.executor = executor;
        this.consumer = consumer;
    }

    @Override
    public void analyze(ImageProxy imageProxy) {
        Image image = imageProxy.getImage();
        if (image == null) {
            imageProxy.close();
            return;
        }
        detect(imageProxy, image, 0, new HashMap<>(), new HashMap<>());
    }

    // Runs the detectors one after another on the frame, then delivers all their results at once.
    private void detect(ImageProxy imageProxy, Image image, int index, Map<Detector<?>, Object> values, Map<Detector<?>, Throwable> throwables) {
        if (index == detectors.size()) {
            imageProxy.close();
            Result result = new Result(values, image.getTimestamp(), throwables);
            executor.execute(() -> consumer.accept(result));
            return;
        }
        Detector<?> detector = detectors.get(index);
        detector.process(image, imageProxy.getImageInfo().getRotationDegrees()).addOnCompleteListener(task -> {
            if (task.isCanceled()) {
                throwables.put(detector, new java.util.concurrent.CancellationException("The task is canceled."));
            } else if (task.isSuccessful()) {
                values.put(detector, task.getResult());
            } else {
                throwables.put(detector, task.getException());
            }
            detect(imageProxy, image, index + 1, values, throwables);
        });
    }

    public static final class Result {
        private final Map<Detector<?>, Object> values;
        private final long timestamp;
        private final Map<Detector<?>, Throwable> throwables;

        public Result(Map<Detector<?>, Object> values, long timestamp, Map<Detector<?>, Throwable> throwables) {
            this.values = values;
            this.timestamp = timestamp;
            this.throwables = throwables;
        }

        @SuppressWarnings("unchecked")
        public <T> T getValue(Detector<T> detector) {
            return (T) values.get(detector);
        }

        public Throwable getThrowable(Detector<?> detector) {
            return throwables.get(detector);
        }

        public long getTimestamp() {
            return timestamp;
        }
    }
}
