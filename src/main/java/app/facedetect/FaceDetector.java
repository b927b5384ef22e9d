/*
 * Declares the detector contract on top of ML Kit's Detector and OptionalModuleApi: process takes
 * an InputImage and returns a Task for the result.
 */
package app.facedetect;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.common.api.OptionalModuleApi;
import com.google.android.gms.tasks.Task;

public interface FaceDetector extends com.google.mlkit.vision.interfaces.Detector, OptionalModuleApi
{
    /**
     * ON_DESTROY lets a registered lifecycle observer call close automatically when its owner is
     * destroyed.
     */
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void close();

    Task process(com.google.mlkit.vision.common.InputImage image);
}
