/*
 * Combines the MlKitTextRecognizer and ClientOptions components looked up in the container into
 * one TextRecognizerPair at creation time.
 */
package textrecognition;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import vision.ClientOptions;

public final class TextRecognizerPairFactory implements ComponentFactory {

    @Override
    public final Object create(ComponentContainer container) {
        return new TextRecognizerPair(container.get(MlKitTextRecognizer.class), container.get(ClientOptions.class));
    }
}
