package app.measurement;

import android.adservices.measurement.DeletionRequest;

/** Factory that uses the platform DeletionRequest.Builder. */
public abstract class DeletionRequestFactory {
    public static DeletionRequest.Builder createBuilder() {
        // A new builder on each call, so callers never share state.
        return new DeletionRequest.Builder();
    }
}
