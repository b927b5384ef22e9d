/*
 * A ComponentBase subclass built by TextRecognizerComponentFactory with the FaceDetectorRegistry
 * taken from the component container, which it keeps in a final field.
 */
package textrecognition;

import vision.ComponentBase;
import vision.FaceDetectorRegistry;

public final class MlKitTextRecognizer extends ComponentBase {

    private final FaceDetectorRegistry delegate;

    public MlKitTextRecognizer(FaceDetectorRegistry delegate) {
        this.delegate = delegate;
    }

    @Override
    protected final Object create(Object input) {
        android.support.v4.media.session.b_2.a(input);
        // This path always ends in an exception.
        throw null;
    }
}
