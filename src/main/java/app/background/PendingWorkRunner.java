/*
 * Schedules work for the contexts that the store reports as active, without running it on the
 * caller's thread. start() hands a task to the executor. That task enters the guard's critical
 * section and, inside it, reads the active contexts and passes each one to the scheduler with
 * attempt number 1. One start() call means one critical section, which covers the store read and
 * every schedule call.
 */
package app.background;

import java.util.Iterator;
import java.util.concurrent.Executor;

import com.google.android.datatransport.runtime.TransportContext;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public class PendingWorkRunner {

    private final Executor executor;
    private final EventStore store;
    private final WorkScheduler scheduler;
    private final SynchronizationGuard guard;

    PendingWorkRunner(Executor executor, EventStore store, WorkScheduler scheduler, SynchronizationGuard guard) {

        this.executor = executor;
        this.store = store;
        this.scheduler = scheduler;
        this.guard = guard;
    }

    // Schedules every item loaded from the store.
    private final Object runPendingWork() {

        // An empty result from store.loadActiveContexts() schedules nothing.
        Iterator<TransportContext> iterator = store.loadActiveContexts().iterator();

        while (iterator.hasNext()) {
            TransportContext workItem = iterator.next();
            // Every context is scheduled as attempt 1, whatever it was scheduled with before.
            scheduler.schedule(workItem, 1);
        }
        return null;
    }

    private void runGuardedWork() {

        // runCriticalSection takes a block that returns a value, so runPendingWork returns null.
        guard.runCriticalSection( () -> { return runPendingWork(); } );
    }

    public void start() {

        executor.execute(() ->  { runGuardedWork(); });
    }
}
