/*
 * Stand-in for the ID-verification SDK's face detector (com.prinovo vendor SDK, not served by any
 * registry). Without a camera it takes frames from FaceFrameSource every FRAME_INTERVAL_MS, finds
 * the face, rates its place in the frame (status 200 when well placed, else 304/305 or 310-313)
 * and reports each frame as an update. Once the face has stayed well placed for the configured
 * capture delay, the frame becomes the result, with the whole frame and the face cut out as
 * JPEGs. No face result within the timeout ends in the session-timeout error. Reports reach the
 * listener on the main thread.
 */
package com.prinovo.faceliveness.detector;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ViewGroup;
import androidx.lifecycle.LifecycleOwner;
import com.prinovo.faceliveness.FaceLivenessResult;
import com.prinovo.faceliveness.FaceLivenessUpdate;
import com.prinovo.faceliveness.detector.face.Au10Face;
import com.prinovo.sdk.commons.ImageRepresentation;
import com.prinovo.sdk.errors.CoreErrorCode;
import com.prinovo.sdk.logging.ExceptionLogger;
import com.prinovo.sdk.protocol.Au10Update;
import com.prinovo.sdk.protocol.DetectorConfig;
import com.prinovo.sdk.protocol.FeatureSessionError;
import com.prinovo.sdk.protocol.Quad;
import java.util.List;
import org.json.JSONObject;

public class BaseDetector {

    /** Receives the faces found in a frame. */
    public interface FacesCallback {
        void onFaces(List<Au10Face> faces);
    }

    /** Receives what the detector reports. */
    public interface Listener {
        void onUpdate(FaceLivenessUpdate update);

        void onResult(FaceLivenessResult result);

        void onError(FeatureSessionError error);
    }

    private static final long FRAME_INTERVAL_MS = 250L;
    private static final long DEFAULT_TIMEOUT_MS = 60000L;

    protected final Context context;
    protected final LifecycleOwner lifecycleOwner;
    protected boolean modelErrorReported;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Runnable nextFrame = this::captureFrame;
    private final Runnable timeout = this::onTimeout;
    private Listener listener;
    private JSONObject config = new JSONObject();
    private DetectorConfig detectorConfig = new DetectorConfig(0L, DEFAULT_TIMEOUT_MS);
    private volatile boolean busy;
    private volatile boolean finished;
    private volatile boolean detected;
    private boolean running;
    private long steadySince = -1L;
    private Au10Update lastFrame;

    public BaseDetector(Context context, LifecycleOwner lifecycleOwner) {
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public Context requireContext() {
        if (context == null) throw new IllegalStateException("Detector has no context");
        return context;
    }

    public void prepare(JSONObject config, DetectorConfig detectorConfiguration, ViewGroup previewView) {
        if (config != null) this.config = config;
        if (detectorConfiguration != null) detectorConfig = detectorConfiguration;
        finished = false;
        detected = false;
        busy = false;
        steadySince = -1L;
        lastFrame = null;
    }

    /** Starts taking frames. */
    public void start() {
        running = true;
        mainHandler.removeCallbacks(nextFrame);
        mainHandler.removeCallbacks(timeout);
        mainHandler.post(nextFrame);
        mainHandler.postDelayed(timeout, detectorConfig.getTimeoutMs() > 0 ? detectorConfig.getTimeoutMs() : DEFAULT_TIMEOUT_MS);
    }

    /** Stops taking frames; a running check may still report. */
    public void stop() {
        running = false;
        mainHandler.removeCallbacks(nextFrame);
        mainHandler.removeCallbacks(timeout);
    }

    public void release() {
        stop();
        listener = null;
    }

    private void captureFrame() {
        if (!running || finished) return;
        if (!busy) {
            setBusy(true);
            Au10Update frame = new Au10Update(FaceFrameSource.render());
            lastFrame = frame;
            processFrame(frame);
        }
        if (running && !finished) mainHandler.postDelayed(nextFrame, FRAME_INTERVAL_MS);
    }

    /** Looks for faces in the frame and hands them to onFacesDetected. */
    public void processFrame(Au10Update frame) {
        detectFaces(frame, faces -> onFacesDetected(frame, faces));
    }

    public void detectFaces(Au10Update frame, FacesCallback callback) {
        callback.onFaces(FaceFrameSource.detect(frame.getBitmap()));
    }

    public boolean shouldSkipFrame(Au10Update image, List<Au10Face> faces) {
        return finished || faces == null || faces.isEmpty();
    }

    public void onFacesDetected(Au10Update image, List<Au10Face> faces) {
        if (shouldSkipFrame(image, faces)) {
            if (!finished) notifyFrame(frameUpdate(image, FaceLivenessUpdate.STATUS_NO_FACE));
            setBusy(false);
            return;
        }
        if (faces.size() > 1) {
            notifyFrame(frameUpdate(image, FaceLivenessUpdate.STATUS_MULTIPLE_FACES));
            setBusy(false);
            return;
        }
        applyFaceQuad(image, faces.get(0), 1f);
        int status = placement(image);
        notifyFrame(frameUpdate(image, status));
        long now = SystemClock.uptimeMillis();
        if (status != FaceLivenessUpdate.STATUS_HOLD_STEADY) {
            steadySince = -1L;
        } else {
            if (steadySince < 0) steadySince = now;
            if (now - steadySince >= detectorConfig.getCaptureDelayMs()) {
                setDetected(true);
                deliverResult(new FaceLivenessResult(frameUpdate(image, status)));
            }
        }
        setBusy(false);
    }

    /** Where the face (the frame's quad) lies: 200 when well placed. */
    private static int placement(Au10Update image) {
        Bitmap bitmap = image.getBitmap();
        Rect face = image.getQuad().getRect();
        double area = face.width() * (double) face.height() / ((double) bitmap.getWidth() * bitmap.getHeight());
        double dx = (face.exactCenterX() - bitmap.getWidth() / 2.0) / bitmap.getWidth();
        double dy = (face.exactCenterY() - bitmap.getHeight() / 2.0) / bitmap.getHeight();
        if (area < 0.08) return FaceLivenessUpdate.STATUS_FACE_TOO_FAR;
        if (area > 0.45) return FaceLivenessUpdate.STATUS_FACE_TOO_CLOSE;
        if (dx > 0.15) return FaceLivenessUpdate.STATUS_FACE_TOO_RIGHT;
        if (dx < -0.15) return FaceLivenessUpdate.STATUS_FACE_TOO_LEFT;
        if (dy < -0.15) return FaceLivenessUpdate.STATUS_FACE_TOO_HIGH;
        if (dy > 0.15) return FaceLivenessUpdate.STATUS_FACE_TOO_LOW;
        return FaceLivenessUpdate.STATUS_HOLD_STEADY;
    }

    private static String describe(int status) {
        switch (status) {
            case FaceLivenessUpdate.STATUS_HOLD_STEADY: return "Good frames detected, keep still for the final capture";
            case FaceLivenessUpdate.STATUS_NO_FACE: return "There is no face in the frame";
            case FaceLivenessUpdate.STATUS_MULTIPLE_FACES: return "Too many faces detected";
            case FaceLivenessUpdate.STATUS_FACE_TOO_FAR: return "Face needs to be closer to the camera";
            case FaceLivenessUpdate.STATUS_FACE_TOO_CLOSE: return "Face is too close to the camera";
            case FaceLivenessUpdate.STATUS_FACE_TOO_RIGHT: return "Face should move to the left to be centered";
            case FaceLivenessUpdate.STATUS_FACE_TOO_LEFT: return "Face should move to the right to be centered";
            case FaceLivenessUpdate.STATUS_FACE_TOO_HIGH: return "Face should be lowered to be centered";
            case FaceLivenessUpdate.STATUS_FACE_TOO_LOW: return "Face should be higher to be centered";
            default: return FaceLivenessUpdate.getUpdateName(status);
        }
    }

    private FaceLivenessUpdate frameUpdate(Au10Update image, int status) {
        FaceLivenessUpdate update = createUpdate(status, describe(status));
        update.setBitmap(image.getBitmap());
        update.setImage(image.getImage());
        update.setQuad(image.getQuad());
        return update;
    }

    public FaceLivenessUpdate createUpdate(int statusCode, String message) {
        return new FaceLivenessUpdate(statusCode, message);
    }

    /** Sets the image's quad to the face's box, taken from a bitmap scaled by scale. */
    public void applyFaceQuad(Au10Update image, Au10Face face, float scale) {
        Rect box = face.getBoundingBox();
        image.setQuad(Quad.of(new Rect(Math.round(box.left / scale), Math.round(box.top / scale),
                Math.round(box.right / scale), Math.round(box.bottom / scale))));
    }

    public void notifyFrame(FaceLivenessUpdate update) {
        Listener target = listener;
        if (update != null && target != null) mainHandler.post(() -> target.onUpdate(update));
    }

    public void updateStatus(int statusCode, String message) {
        notifyFrame(createUpdate(statusCode, message));
    }

    /** Ends the session with result, adding the frame and the face cut out as JPEGs. */
    public void deliverResult(FaceLivenessResult result) {
        Au10Update frame = result.getFrameData();
        Bitmap bitmap = frame == null ? null : frame.getBitmap();
        if (bitmap != null && result.getImageRepresentation() == null) {
            frame.setRawData(bitmap);
            result.setImageRepresentation(ImageRepresentation.fromBitmap(bitmap, 90));
            if (frame.getQuad() != null) {
                Rect face = new Rect(frame.getQuad().getRect());
                if (face.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight()) && !face.isEmpty()) {
                    Bitmap cut = Bitmap.createBitmap(bitmap, face.left, face.top, face.width(), face.height());
                    result.setCroppedImageRepresentation(ImageRepresentation.fromBitmap(cut, 90));
                }
            }
        }
        complete();
        Listener target = listener;
        if (target != null) mainHandler.post(() -> target.onResult(result));
    }

    public void reportError(FeatureSessionError error) {
        Listener target = listener;
        if (target != null) mainHandler.post(() -> target.onError(error));
    }

    private void onTimeout() {
        if (finished) return;
        complete();
        reportError(new FeatureSessionError(CoreErrorCode.SESSION_TIMEOUT));
    }

    /** Takes the latest frame as the result now (manual capture). */
    public void captureStill() {
        Au10Update frame = lastFrame;
        if (frame == null) frame = new Au10Update(FaceFrameSource.render());
        processImage(frame, config, detectorConfig);
    }

    /** Rates one still image and delivers it as the result; without a face it is an update. */
    public void processImage(Au10Update image, JSONObject config, DetectorConfig detectorConfiguration) {
        if (config != null) this.config = config;
        if (detectorConfiguration != null) detectorConfig = detectorConfiguration;
        detectFaces(image, faces -> {
            if (faces == null || faces.isEmpty()) {
                notifyFrame(frameUpdate(image, FaceLivenessUpdate.STATUS_NO_FACE));
                return;
            }
            applyFaceQuad(image, faces.get(0), 1f);
            setDetected(true);
            deliverResult(new FaceLivenessResult(frameUpdate(image, placement(image))));
        });
    }

    public void setBusy(boolean busy) {
        this.busy = busy;
    }

    public boolean isFinished() {
        return finished;
    }

    public void setDetected(boolean detected) {
        this.detected = detected;
    }

    /** Marks the session done; no more frames are taken. */
    public void complete() {
        finished = true;
        stop();
    }

    public void logResult(String name, String response, String method, boolean isError) {
        String line = name + " [" + method + "]: " + response;
        if (isError) ExceptionLogger.logError(new IllegalStateException(line)); else ExceptionLogger.logMessage(line);
    }
}
