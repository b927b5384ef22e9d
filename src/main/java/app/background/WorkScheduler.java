package app.background;

import bf.p_2;

public interface WorkScheduler {

    /**
     * PendingWorkRunner passes attemptNumber 1 for items loaded from the store.
     */
    void schedule(p_2 workItem, int attemptNumber);

    void reschedule(p_2 workItem, int attemptNumber, boolean needsNetwork);
}
