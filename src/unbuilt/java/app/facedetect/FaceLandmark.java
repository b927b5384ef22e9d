/*
 * Pairs an int landmark type with a PointF position. The package-private constructor means only
 * code in app.facedetect creates instances.
 */
package app.facedetect;

import android.graphics.PointF;

import com.google.android.gms.internal.mlkit_vision_face.zzv;
import com.google.android.gms.internal.mlkit_vision_face.zzw;

public class FaceLandmark
{
    private final int type;
    private final PointF position;

    FaceLandmark(int type, PointF position)
    {
        this.type = type;
        // PointF is mutable and stored by reference, so later changes by the caller appear in this
        // landmark.
        this.position = position;
    }

    @Override
    public String toString()
    {
        // toString passes the class name, type and position to the zzw/zzv helper and returns its
        // string.
        zzv toStringHelper = zzw.a("FaceLandmark");
        toStringHelper.b("type", this.type);
        toStringHelper.c("position", this.position);
        return toStringHelper.toString();
    }
}
