package app.privacy;

import au.com.belsato.crma.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

/**
 * From the privacy notice to the identity-verification intro (the capture preview).
 */
public abstract class CapturePreviewNav {
    public static NavDirections actionCapturePreviewFace() {
        return new ActionOnlyNavDirections(R.id.goToVerifyIdentityFragment);
    }
}
