/*
 * Part of the stand-in for the ID-verification SDK's capture engine (com.prinovo vendor SDK, not
 * served by any registry). There is no camera: each frame is a small generated picture of an
 * ID-1 sized card (front: photo box and text lines; back: stripe and barcode) lying in a known
 * place, and the frame's evaluation describes that place as the vendor's evaluation would.
 * The card held up (CaptureEngine.presentDocument) has its document number printed on both sides
 * as a bar code that the stand-in back end reads (server/CardReader): on a light strip, a 5-unit
 * start bar, then each character as 7 bits (ASCII, highest first), a 1-unit bar for 0 and a
 * 3-unit bar for 1, every bar followed by a 1-unit gap, and a 5-unit stop bar. It is written with
 * setPixels, so it is in the image whichever way Robolectric draws (its legacy canvas draws
 * nothing) and it survives the app decoding and compressing the image again.
 */
package com.prinovo.smartDocument.capture;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import com.prinovo.smartDocument.ImageCutOptions;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class DocumentFrameSource {

    static final int WIDTH = 960;
    static final int HEIGHT = 600;
    /** Where the card lies in every frame: 85.6 x 54 mm scaled to 800 x 505 pixels. */
    static final Rect CARD = new Rect(80, 47, 880, 552);
    /** Units of the light margin on each side of the printed bar code. */
    private static final int QUIET_UNITS = 6;

    private DocumentFrameSource() {
    }

    static Bitmap render(boolean frontSide, String documentNumber) {
        Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        canvas.drawColor(Color.rgb(58, 52, 46));
        paint.setColor(Color.rgb(236, 240, 244));
        canvas.drawRoundRect(new RectF(CARD), 28f, 28f, paint);
        int left = CARD.left;
        int top = CARD.top;
        if (frontSide) {
            paint.setColor(Color.rgb(30, 74, 140));
            canvas.drawRect(left, top + 20, CARD.right, top + 80, paint);
            paint.setColor(Color.WHITE);
            paint.setTextSize(36f);
            canvas.drawText("IDENTITY CARD", left + 40, top + 63, paint);
            paint.setColor(Color.rgb(170, 176, 186));
            canvas.drawRect(left + 40, top + 120, left + 250, top + 390, paint);
            paint.setColor(Color.rgb(90, 96, 108));
            for (int line = 0; line < 6; line++) {
                int y = top + 130 + line * 46;
                canvas.drawRect(left + 290, y, CARD.right - 60 - line * 40, y + 18, paint);
            }
        } else {
            paint.setColor(Color.rgb(24, 24, 24));
            canvas.drawRect(left, top + 50, CARD.right, top + 130, paint);
            for (int bar = 0; bar < 60; bar++) {
                int x = left + 60 + bar * 11;
                canvas.drawRect(x, top + 300, x + (bar % 3 == 0 ? 6 : 3), top + 440, paint);
            }
        }
        if (documentNumber != null && !documentNumber.isEmpty()) {
            Rect strip = frontSide ? new Rect(left + 40, top + 410, CARD.right - 40, top + 470)
                    : new Rect(left + 40, top + 300, CARD.right - 40, top + 440);
            printNumber(bitmap, strip, documentNumber);
        }
        return bitmap;
    }

    /** Prints number as the bar code into strip (see the file comment). */
    private static void printNumber(Bitmap bitmap, Rect strip, String number) {
        StringBuilder units = new StringBuilder();
        for (int q = 0; q < QUIET_UNITS; q++) units.append('0');
        units.append("111110");
        for (int i = 0; i < number.length(); i++) {
            for (int bit = 6; bit >= 0; bit--) units.append((number.charAt(i) >> bit & 1) == 1 ? "1110" : "10");
        }
        units.append("11111");
        for (int q = 0; q < QUIET_UNITS; q++) units.append('0');
        int unit = Math.max(1, Math.min(4, strip.width() / units.length()));
        int offset = (strip.width() - unit * units.length()) / 2;
        int[] row = new int[strip.width()];
        for (int x = 0; x < row.length; x++) {
            int index = (x - offset) / unit;
            boolean dark = x >= offset && index < units.length() && units.charAt(index) == '1';
            row[x] = dark ? Color.rgb(24, 24, 24) : Color.rgb(236, 240, 244);
        }
        int[] pixels = new int[row.length * strip.height()];
        for (int y = 0; y < strip.height(); y++) System.arraycopy(row, 0, pixels, y * row.length, row.length);
        bitmap.setPixels(pixels, 0, row.length, strip.left, strip.top, strip.width(), strip.height());
    }

    /**
     * The evaluation of a frame showing CARD: in place, sharp and lit. idStatus is 1 (good image
     * quality), or 3 (image captured) for a still taken after a good frame.
     */
    static String evaluate(int idStatus) {
        try {
            JSONObject json = new JSONObject();
            json.put("objectLocation", new JSONArray().put(CARD.left).put(CARD.top).put(CARD.right).put(CARD.bottom));
            json.put("idStatus", idStatus);
            json.put("closeStatus", 1);
            json.put("incompleteID", ImageCutOptions.IMAGE_CUT_OK.getCutState());
            json.put("blurStatus", 1);
            json.put("darkStatus", 1);
            json.put("reflectionStatus", 1);
            json.put("saturationStatus", 1);
            json.put("idRotation", 0);
            return json.toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The evaluation of a picked image that is taken as a whole to be the document. */
    static String evaluateWhole(Bitmap bitmap) {
        try {
            JSONObject json = new JSONObject(evaluate(1));
            json.put("objectLocation", new JSONArray().put(0).put(0).put(bitmap.getWidth()).put(bitmap.getHeight()));
            return json.toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
