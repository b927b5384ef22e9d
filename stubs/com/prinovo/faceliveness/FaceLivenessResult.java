/*
 * Stand-in for the ID-verification SDK's face-liveness result (com.prinovo vendor SDK, not served
 * by any registry): the captured face frame with its images and the assessment the stand-in
 * makes of it. quality (0..1) is how well the detected face fills and centres in the frame
 * (0 without a face); probability, the liveness estimate, is taken to be that quality; score is
 * the probability in percent.
 */
package com.prinovo.faceliveness;

import android.graphics.Bitmap;
import android.graphics.Rect;
import com.prinovo.sdk.protocol.Au10Update;
import com.prinovo.sdk.protocol.FeatureSessionResult;

public class FaceLivenessResult extends FeatureSessionResult {

    /** The part of the frame's area that a well-placed face covers. */
    private static final double IDEAL_FACE_AREA = 0.2;

    private final double quality;
    private final double probability;
    private final int score;

    public FaceLivenessResult(Au10Update frame) {
        super(frame);
        quality = assess(frame);
        probability = quality;
        score = (int) Math.round(probability * 100);
    }

    private static double assess(Au10Update frame) {
        Bitmap bitmap = frame == null ? null : frame.getBitmap();
        if (bitmap == null || frame.getQuad() == null) return 0.0;
        Rect face = frame.getQuad().getRect();
        double frameArea = (double) bitmap.getWidth() * bitmap.getHeight();
        if (frameArea <= 0 || face.isEmpty()) return 0.0;
        double fill = Math.min(1.0, face.width() * (double) face.height() / (IDEAL_FACE_AREA * frameArea));
        double dx = Math.abs(face.exactCenterX() - bitmap.getWidth() / 2.0) / bitmap.getWidth();
        double dy = Math.abs(face.exactCenterY() - bitmap.getHeight() / 2.0) / bitmap.getHeight();
        double centring = Math.max(0.0, 1.0 - 2.0 * Math.max(dx, dy));
        return Math.round(fill * centring * 1000.0) / 1000.0;
    }

    public double getQuality() {
        return quality;
    }

    public double getProbability() {
        return probability;
    }

    public int getScore() {
        return score;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(score=" + score + ", quality=" + quality + ", probability=" + probability + ")";
    }
}
