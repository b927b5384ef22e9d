/*
 * Schedules or reschedules work for a transport context, and reschedule also takes a needsNetwork
 * flag.
 */
package app.background;

import com.google.android.datatransport.runtime.TransportContext;

public interface WorkScheduler {

    void schedule(TransportContext workItem, int attemptNumber);

    void reschedule(TransportContext workItem, int attemptNumber, boolean needsNetwork);
}
