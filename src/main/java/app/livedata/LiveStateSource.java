/*
 * Contract for a source that exposes untyped LiveData state and can be started and stopped.
 */
package app.livedata;

import androidx.lifecycle.LiveData;

public interface LiveStateSource {

    LiveData liveState();

    void start();

    void stop();
}
