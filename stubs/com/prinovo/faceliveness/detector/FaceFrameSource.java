/*
 * Part of the stand-in for the ID-verification SDK's face detector (com.prinovo vendor SDK, not
 * served by any registry). There is no camera: each frame is a small generated portrait (a face
 * oval with eyes and mouth, centred slightly above the middle), and face detection reports the
 * place of that oval in whatever size the frame has been scaled to.
 */
package com.prinovo.faceliveness.detector;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import com.prinovo.faceliveness.detector.face.Au10Face;
import java.util.ArrayList;
import java.util.List;

final class FaceFrameSource {

    static final int WIDTH = 480;
    static final int HEIGHT = 640;
    /** The face oval in a WIDTH x HEIGHT frame. */
    private static final Rect FACE = new Rect(140, 157, 340, 417);

    private FaceFrameSource() {
    }

    static Bitmap render() {
        Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        canvas.drawColor(Color.rgb(196, 206, 214));
        paint.setColor(Color.rgb(60, 64, 72));
        canvas.drawRect(FACE.left - 60, FACE.bottom - 20, FACE.right + 60, HEIGHT, paint);
        paint.setColor(Color.rgb(226, 184, 150));
        canvas.drawOval(new RectF(FACE), paint);
        paint.setColor(Color.rgb(40, 32, 28));
        float eyeY = FACE.top + FACE.height() * 0.42f;
        canvas.drawCircle(FACE.left + FACE.width() * 0.32f, eyeY, 10f, paint);
        canvas.drawCircle(FACE.left + FACE.width() * 0.68f, eyeY, 10f, paint);
        paint.setColor(Color.rgb(160, 70, 70));
        float mouthY = FACE.top + FACE.height() * 0.74f;
        canvas.drawRect(FACE.left + FACE.width() * 0.36f, mouthY, FACE.left + FACE.width() * 0.64f, mouthY + 10f, paint);
        return bitmap;
    }

    /** The faces in a generated frame of any size: its one face oval. */
    static List<Au10Face> detect(Bitmap bitmap) {
        List<Au10Face> faces = new ArrayList<>();
        if (bitmap == null) return faces;
        float sx = bitmap.getWidth() / (float) WIDTH;
        float sy = bitmap.getHeight() / (float) HEIGHT;
        faces.add(new Au10Face(new Rect(Math.round(FACE.left * sx), Math.round(FACE.top * sy),
                Math.round(FACE.right * sx), Math.round(FACE.bottom * sy))));
        return faces;
    }
}
