/*
 * Stand-in for the ID-verification SDK's document capture engine (com.prinovo vendor SDK, not
 * served by any registry). It drives a capture session without a camera: frames come from
 * DocumentFrameSource, each is evaluated through DocumentFrameHelper and reported as an update;
 * the first frame that DocumentFrameHelper accepts (isFrameReady) becomes the result, with the
 * whole image and the image cut to the document as JPEGs. A session that finds no ready frame
 * within getTimeout() ends with the session-timeout error. All reports arrive on the main thread.
 * Which card is held up before the missing camera is chosen with presentDocument(number) (a test,
 * or whatever stands for the camera): its number is printed on the card's front and back images;
 * by default (null) the card shows no readable number.
 */
package com.prinovo.smartDocument.capture;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;
import android.view.ViewGroup;
import androidx.lifecycle.LifecycleOwner;
import com.prinovo.sdk.commons.ErrorInfo;
import com.prinovo.sdk.commons.ImageRepresentation;
import com.prinovo.sdk.errors.CoreErrorCode;
import com.prinovo.sdk.logging.ExceptionLogger;
import com.prinovo.sdk.network.request.model.EvidenceRequest;
import com.prinovo.sdk.protocol.Au10Update;
import com.prinovo.sdk.protocol.FeatureSessionError;
import com.prinovo.sdk.protocol.FeatureSessionResult;
import com.prinovo.sdk.protocol.ScopeCoroutine;
import com.prinovo.sdk.protocol.SessionConfig;
import com.prinovo.sdk.protocol.SessionError;
import com.prinovo.smartDocument.DocumentFrameHelper;
import com.prinovo.smartDocument.SmartDocumentFeatureSessionFrame;
import com.prinovo.smartDocument.SmartDocumentResult;
import com.prinovo.smartDocument.settings.CaptureSettings;
import org.json.JSONException;
import org.json.JSONObject;

public class CaptureEngine {

    private static final long FRAME_INTERVAL_MS = 250L;
    private static final long DEFAULT_TIMEOUT_MS = 30000L;
    /** Short side of the cut document image. */
    private static final int CROPPED_IMAGE_SIZE = 720;

    private static volatile String presentedDocument;

    protected final Context context;
    protected final LifecycleOwner lifecycleOwner;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Runnable nextFrame = this::captureFrame;
    private final Runnable timeout = this::onTimeout;

    private ScopeCoroutine callback;
    private JSONObject params = new JSONObject();
    private Rect rect;
    private boolean started;
    private boolean active;
    private boolean finished;
    private boolean goodFrameSeen;
    private SmartDocumentFeatureSessionFrame lastFrame;

    public CaptureEngine(Context context, LifecycleOwner lifecycleOwner) {
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
    }

    /**
     * Holds up the card with this document number (e.g. "PA7654321") in front of the camera for
     * the sessions from now on; null holds up a card without a readable number.
     */
    public static void presentDocument(String documentNumber) {
        presentedDocument = documentNumber;
    }

    /** The number of the card held up, or null. */
    public static String getPresentedDocument() {
        return presentedDocument;
    }

    /** Frames are generated, so a session can always run. */
    public boolean isSupported() {
        return true;
    }

    public Rect getRect() {
        return rect;
    }

    public void setRect(Rect rect) {
        this.rect = rect;
    }

    public long getTimeout() {
        return params.optLong("timeout", DEFAULT_TIMEOUT_MS);
    }

    /** Extra wait before the first frame. */
    public long getCaptureDelay() {
        return 0L;
    }

    public EvidenceRequest.EvidenceType getEvidenceType() {
        return EvidenceRequest.EvidenceType.ID;
    }

    /** Starts a session that reports to callback. */
    public void start(JSONObject params, ScopeCoroutine callback, Context context) {
        this.callback = callback;
        start(params, new SessionConfig(getTimeout(), rect), null);
    }

    public void start(JSONObject params, SessionConfig config, ViewGroup container) {
        if (params != null) this.params = params;
        if (config != null && config.getRectOfInterest() != null) rect = config.getRectOfInterest();
        mainHandler.removeCallbacks(nextFrame);
        mainHandler.removeCallbacks(timeout);
        started = true;
        finished = false;
        goodFrameSeen = false;
        lastFrame = null;
        active = true;
        long delay = getCaptureDelay();
        if (delay > 0) mainHandler.postDelayed(nextFrame, delay); else mainHandler.post(nextFrame);
        mainHandler.postDelayed(timeout, getTimeout());
    }

    private void captureFrame() {
        if (!active || finished) return;
        boolean front = CaptureSettings.getInstance().isFrontSide();
        SmartDocumentFeatureSessionFrame frame = createSessionFrame(new Au10Update(DocumentFrameSource.render(front, presentedDocument)));
        Bitmap bitmap = frame.getBitmap();
        try {
            onFrameAnalyzed(frame, DocumentFrameSource.evaluate(goodFrameSeen ? 3 : 1), 1f, 1f, null, 0f, 0f);
        } catch (JSONException e) {
            handleError(new ErrorInfo(CoreErrorCode.GENERAL_CAPABILITY_ERROR.getCode(), String.valueOf(e.getMessage())));
            return;
        }
        goodFrameSeen = true;
        lastFrame = frame;
        onUpdate(frame);
        if (isFrameReady(frame, new Size(bitmap.getWidth(), bitmap.getHeight()))) {
            onResult(frame);
        } else if (active && !finished) {
            mainHandler.postDelayed(nextFrame, FRAME_INTERVAL_MS);
        }
    }

    /** Applies the frame's evaluation (JSON text) to it. */
    public void onFrameAnalyzed(SmartDocumentFeatureSessionFrame sessionFrame, String evaluation, float widthRatio, float heightRatio,
                                Rect boundingBox, float marginWidthPercentage, float marginHeightPercentage) throws JSONException {
        DocumentFrameHelper.applyEvaluationResult(sessionFrame, evaluation, widthRatio, heightRatio, boundingBox, 1f, 1f);
    }

    public boolean isFrameReady(SmartDocumentFeatureSessionFrame sessionFrame, Size imageSize) {
        return DocumentFrameHelper.evaluateFrameCompleteness(sessionFrame, imageSize, false);
    }

    public SmartDocumentFeatureSessionFrame createSessionFrame(Au10Update result) {
        return new SmartDocumentFeatureSessionFrame(result);
    }

    public FeatureSessionResult createResult(Au10Update result) {
        SmartDocumentFeatureSessionFrame frame = result instanceof SmartDocumentFeatureSessionFrame
                ? (SmartDocumentFeatureSessionFrame) result : createSessionFrame(result);
        return new SmartDocumentResult(frame);
    }

    public FeatureSessionResult createResultWithImages(Au10Update result, boolean completedImages) {
        FeatureSessionResult sessionResult = createResult(result);
        if (completedImages) attachImages(sessionResult, result);
        return sessionResult;
    }

    /** Adds the frame's image and its cut to the document as JPEGs. */
    private void attachImages(FeatureSessionResult sessionResult, Au10Update frame) {
        Bitmap bitmap = frame.getBitmap();
        if (bitmap == null || sessionResult.getImageRepresentation() != null) return;
        frame.setRawData(bitmap);
        sessionResult.setImageRepresentation(ImageRepresentation.fromBitmap(bitmap, 90));
        Rect quad = frame.getQuad() == null ? null : frame.getQuad().getRect();
        Bitmap cropped = DocumentFrameHelper.cropAndScale(bitmap, false, quad, 1f, 1f, CROPPED_IMAGE_SIZE);
        if (cropped != null) sessionResult.setCroppedImageRepresentation(ImageRepresentation.fromBitmap(cropped, 90));
    }

    public void onUpdate(Au10Update result) {
        ScopeCoroutine target = callback;
        if (target != null) mainHandler.post(() -> target.onSessionUpdate(result));
    }

    /** Ends the session with result. */
    public void onResult(Au10Update result) {
        FeatureSessionResult sessionResult = createResultWithImages(result, true);
        attachImages(sessionResult, result);
        finish();
        ScopeCoroutine target = callback;
        if (target != null) mainHandler.post(() -> target.onSessionResult(sessionResult));
    }

    public void handleError(ErrorInfo info) {
        reportError(new FeatureSessionError(info.getCode(), info.getDetails()));
    }

    public void reportError(FeatureSessionError error) {
        ScopeCoroutine target = callback;
        if (target != null) mainHandler.post(() -> target.onSessionError(error));
    }

    private void onTimeout() {
        if (finished) return;
        finish();
        reportError(new FeatureSessionError(CoreErrorCode.SESSION_TIMEOUT));
    }

    /**
     * Analyses a picked image as one frame; the callback gets the update and the result, or an
     * error when the image is not accepted.
     */
    public void processImage(Au10Update image, JSONObject feature, ScopeCoroutine callback, Context context) {
        Bitmap bitmap = image.getBitmap();
        SmartDocumentFeatureSessionFrame frame = createSessionFrame(image);
        try {
            onFrameAnalyzed(frame, DocumentFrameSource.evaluateWhole(bitmap), 1f, 1f, null, 0f, 0f);
        } catch (JSONException e) {
            ExceptionLogger.log(e);
        }
        ScopeCoroutine previous = this.callback;
        this.callback = callback;
        onUpdate(frame);
        if (isFrameReady(frame, new Size(bitmap.getWidth(), bitmap.getHeight()))) {
            onResult(frame);
        } else {
            reportError(new SessionError("The document was not found in the image"));
        }
        this.callback = previous;
    }

    /** Stops capturing; with reportResult the last analysed frame becomes the result. */
    public void stopCapture(boolean reportResult) {
        SmartDocumentFeatureSessionFrame frame = lastFrame;
        if (reportResult && frame != null && !finished) onResult(frame); else finish();
    }

    private void finish() {
        finished = true;
        active = false;
        mainHandler.removeCallbacks(nextFrame);
        mainHandler.removeCallbacks(timeout);
    }

    public void setActive(boolean active) {
        this.active = active;
        if (!active) {
            mainHandler.removeCallbacks(nextFrame);
            mainHandler.removeCallbacks(timeout);
        }
    }

    /** Continues a paused session. */
    public void resume() {
        if (!started || finished || active) return;
        active = true;
        mainHandler.post(nextFrame);
        mainHandler.postDelayed(timeout, getTimeout());
    }

    /** Starts the search for a good frame again. */
    public void reset() {
        goodFrameSeen = false;
        lastFrame = null;
    }

    public void release() {
        finish();
        callback = null;
    }
}
