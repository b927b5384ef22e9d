/*
 * Builds an MlKitTextRecognizer for the component container, taking its FaceDetectorRegistry
 * dependency from that same container at creation time.
 */
package textrecognition;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import vision.FaceDetectorRegistry;

public final class TextRecognizerComponentFactory implements ComponentFactory {

    @Override
    public final Object create(ComponentContainer container) {
        return new MlKitTextRecognizer(container.get(FaceDetectorRegistry.class));
    }
}
