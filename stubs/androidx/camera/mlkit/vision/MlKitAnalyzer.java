/*
 * Stand-in for androidx.camera:camera-mlkit-vision (MlKitAnalyzer), which the registry does not
 * serve. Only the members the app calls are here: each camera frame goes to every ML Kit detector
 * and the collected results are handed to the consumer on the given executor.
 */
package androidx.camera.mlkit.vision;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.Image;
import android.util.Size;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.core.util.Consumer;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.interfaces.Detector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public class MlKitAnalyzer implements ImageAnalysis.Analyzer {
    private static final Size DEFAULT_SIZE = new Size(640, 480);

    private final List<Detector<?>> detectors;
    private final int targetCoordinateSystem;
    private final Executor executor;
    private final Consumer<Result> consumer;
    @Nullable
    private Matrix sensorToTarget;

    public MlKitAnalyzer(@NonNull List<Detector<?>> detectors, int targetCoordinateSystem,
                         @NonNull Executor executor, @NonNull Consumer<Result> consumer) {
        this.detectors = new ArrayList<>(detectors);
        this.targetCoordinateSystem = targetCoordinateSystem;
        this.executor = executor;
        this.consumer = consumer;
    }

    @Override
    @androidx.camera.core.ExperimentalGetImage
    public final void analyze(@NonNull ImageProxy imageProxy) {
        int rotation = imageProxy.getImageInfo().getRotationDegrees();
        Image image = imageProxy.getImage();
        Bitmap bitmap = image == null ? imageProxy.toBitmap() : null;
        Map<Detector<?>, Object> values = new HashMap<>();
        Map<Detector<?>, Throwable> throwables = new HashMap<>();
        detectNext(0, imageProxy, image, bitmap, rotation, values, throwables);
    }

    private void detectNext(int index, ImageProxy imageProxy, Image image, Bitmap bitmap, int rotation,
                            Map<Detector<?>, Object> values, Map<Detector<?>, Throwable> throwables) {
        if (index >= detectors.size()) {
            long timestamp = imageProxy.getImageInfo().getTimestamp();
            imageProxy.close();
            Result result = new Result(values, throwables, timestamp);
            executor.execute(() -> consumer.accept(result));
            return;
        }
        Detector<?> detector = detectors.get(index);
        Task<?> task;
        try {
            // When the target coordinate system is not the original one, the library drops a frame
            // that arrives before updateTransform and concatenates the sensor-to-target matrix
            // with the frame's own sensor-to-buffer transform; this stub instead passes the stored
            // matrix unchanged, or an identity matrix.
            task = image != null
                    ? detector.process(image, rotation, sensorToTarget != null ? sensorToTarget : new Matrix())
                    : detector.process(bitmap, rotation);
        } catch (RuntimeException e) {
            throwables.put(detector, e);
            detectNext(index + 1, imageProxy, image, bitmap, rotation, values, throwables);
            return;
        }
        task.addOnCompleteListener(executor, done -> {
            if (done.isCanceled()) {
                throwables.put(detector, new java.util.concurrent.CancellationException("The detector has been closed"));
            } else if (done.getException() != null) {
                throwables.put(detector, done.getException());
            } else {
                values.put(detector, done.getResult());
            }
            detectNext(index + 1, imageProxy, image, bitmap, rotation, values, throwables);
        });
    }

    @NonNull
    @Override
    public final Size getDefaultTargetResolution() {
        // Always 640x480 in this stub, whatever the detectors; the library chooses its default
        // size from the types of the detectors it holds.
        return DEFAULT_SIZE;
    }

    @Override
    public final int getTargetCoordinateSystem() {
        return targetCoordinateSystem;
    }

    @Override
    public final void updateTransform(@Nullable Matrix matrix) {
        sensorToTarget = matrix == null ? null : new Matrix(matrix);
    }

    /** The outcome of one frame: a value or a throwable per detector. */
    public static final class Result {
        private final Map<Detector<?>, Object> values;
        private final Map<Detector<?>, Throwable> throwables;
        private final long timestamp;

        public Result(@NonNull Map<Detector<?>, Object> values, @NonNull Map<Detector<?>, Throwable> throwables, long timestamp) {
            this.values = values;
            this.throwables = throwables;
            this.timestamp = timestamp;
        }

        @Nullable
        @SuppressWarnings("unchecked")
        public <T> T getValue(@NonNull Detector<T> detector) {
            checkDetectorExists(detector);
            return (T) values.get(detector);
        }

        @Nullable
        public Throwable getThrowable(@NonNull Detector<?> detector) {
            checkDetectorExists(detector);
            return throwables.get(detector);
        }

        public long getTimestamp() {
            return timestamp;
        }

        private void checkDetectorExists(Detector<?> detector) {
            if (!values.containsKey(detector) && !throwables.containsKey(detector)) {
                throw new IllegalArgumentException("The detector does not exist");
            }
        }
    }
}
