/*
 * Keeps a text recognizer together with its client options. Its package-private constructor limits
 * creation to this package, such as the pair factory.
 */
package textrecognition;

import vision.ClientOptions;

public final class TextRecognizerPair {
    private final ClientOptions clientOptions;
    private final MlKitTextRecognizer recognizer;

    TextRecognizerPair(MlKitTextRecognizer recognizer, ClientOptions clientOptions) {
        this.recognizer = recognizer;
        this.clientOptions = clientOptions;
    }
}
