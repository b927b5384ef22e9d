/*
 * Rejects null options with a NullPointerException carrying the given message. It then fetches the
 * c_2 component from the shared MlKitContext and returns the FaceDetector its a method produces
 * for those options.
 */
package app.facedetect;

import com.google.android.gms.common.internal.Preconditions;

import com.google.mlkit.common.sdkinternal.MlKitContext;

public abstract class FaceDetection
{

    public static FaceDetector getDetector(SignupImageRequest options) {
        Preconditions.checkNotNull(options, "You must provide a valid FaceDetectorOptions.");
        return ((com.google.mlkit.vision.face.internal.c_2) MlKitContext.getInstance().get(com.google.mlkit.vision.face.internal.c_2.class)).a(options);
    }
}
