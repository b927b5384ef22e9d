/*
 * Exposes observable state as LiveData and lets callers request a refresh.
 */
package app.refresh;

import androidx.lifecycle.LiveData;

public interface Refreshable {
     LiveData observeState();
     void refresh();
}
