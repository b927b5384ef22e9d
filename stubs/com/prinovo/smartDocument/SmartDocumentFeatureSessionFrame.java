/*
 * Stand-in for the ID-verification SDK's document frame (com.prinovo vendor SDK, not served by any
 * registry): a frame with the quality evaluation that DocumentFrameHelper writes into it.
 * idStatus: 1 good image quality, 2 no document, 3 image captured, 10 too far, 11 too close,
 * 12 outside the frame.
 */
package com.prinovo.smartDocument;

import com.prinovo.sdk.protocol.Au10Update;
import org.json.JSONObject;

public class SmartDocumentFeatureSessionFrame extends Au10Update {

    private int idStatus = 2;
    private int tooClose = 1;
    private String incompleteID = ImageCutOptions.IMAGE_CUT_NA.getCutState();
    private boolean vertical;
    private int blurStatus = 1;
    private int darkStatus = 1;
    private int reflectionStatus = 1;
    private int saturationStatus = 1;
    private double blurScore = Double.NaN;
    private double darkScore = Double.NaN;
    private double reflectionScore = Double.NaN;
    private double saturationScore = Double.NaN;
    private JSONObject evaluationJson;
    private boolean result;

    public SmartDocumentFeatureSessionFrame(Au10Update source) {
        super(source);
        if (source instanceof SmartDocumentFeatureSessionFrame) {
            SmartDocumentFeatureSessionFrame frame = (SmartDocumentFeatureSessionFrame) source;
            idStatus = frame.idStatus;
            tooClose = frame.tooClose;
            incompleteID = frame.incompleteID;
            vertical = frame.vertical;
            blurStatus = frame.blurStatus;
            darkStatus = frame.darkStatus;
            reflectionStatus = frame.reflectionStatus;
            saturationStatus = frame.saturationStatus;
            blurScore = frame.blurScore;
            darkScore = frame.darkScore;
            reflectionScore = frame.reflectionScore;
            saturationScore = frame.saturationScore;
            evaluationJson = frame.evaluationJson;
            result = frame.result;
        }
    }

    public int getIdStatus() { return idStatus; }
    public void setIdStatus(int idStatus) { this.idStatus = idStatus; }

    /** Same as getIdStatus. */
    public int getStatus() { return idStatus; }

    /** closeStatus of the evaluation: 0 when the document is too close. */
    public int getTooClose() { return tooClose; }
    public void setTooClose(int tooClose) { this.tooClose = tooClose; }

    public String getIncompleteID() { return incompleteID; }
    public void setIncompleteID(String incompleteID) { this.incompleteID = incompleteID; }

    public boolean getVertical() { return vertical; }
    public void setVertical(boolean vertical) { this.vertical = vertical; }

    public int getBlurStatus() { return blurStatus; }
    public void setBlurStatus(int blurStatus) { this.blurStatus = blurStatus; }
    public int getDarkStatus() { return darkStatus; }
    public void setDarkStatus(int darkStatus) { this.darkStatus = darkStatus; }
    public int getReflectionStatus() { return reflectionStatus; }
    public void setReflectionStatus(int reflectionStatus) { this.reflectionStatus = reflectionStatus; }
    public int getSaturationStatus() { return saturationStatus; }
    public void setSaturationStatus(int saturationStatus) { this.saturationStatus = saturationStatus; }

    public double getBlurScore() { return blurScore; }
    public void setBlurScore(double blurScore) { this.blurScore = blurScore; }
    public double getDarkScore() { return darkScore; }
    public void setDarkScore(double darkScore) { this.darkScore = darkScore; }
    public double getReflectionScore() { return reflectionScore; }
    public void setReflectionScore(double reflectionScore) { this.reflectionScore = reflectionScore; }
    public double getSaturationScore() { return saturationScore; }
    public void setSaturationScore(double saturationScore) { this.saturationScore = saturationScore; }

    public JSONObject getEvaluationJson() { return evaluationJson; }
    public void setEvaluationJson(JSONObject evaluationJson) { this.evaluationJson = evaluationJson; }

    /** True once an evaluation was applied. */
    public boolean getResult() { return result; }
    public void setResult(boolean result) { this.result = result; }

    @Override
    public String toString() {
        return "SmartDocumentFeatureSessionFrame(idStatus=" + idStatus + ", tooClose=" + tooClose
                + ", incompleteID=" + incompleteID + ", quad=" + getQuad() + ")";
    }
}
