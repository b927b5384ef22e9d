/*
 * Pairs an int contour type with a list of points in final fields. toString passes the class name,
 * type and points to the zzw/zzv helper and returns its string.
 */
package app.facedetect;

import com.google.android.gms.internal.mlkit_vision_face.zzv;
import com.google.android.gms.internal.mlkit_vision_face.zzw;

import java.util.List;

public class FaceContour
{
    private final int type;
    private final List points;

    public FaceContour(int type, List points)
    {
        this.type = type;
        // The list is stored by reference, so the caller's later changes to it show up here.
        this.points = points;
    }

    @Override
    public String toString()
    {
        zzv toStringHelper = zzw.a("FaceContour");
        toStringHelper.b("type", this.type);
        // The points are converted to an array, so a null list throws NullPointerException here.
        toStringHelper.c("points", this.points.toArray());
        return toStringHelper.toString();
    }
}
