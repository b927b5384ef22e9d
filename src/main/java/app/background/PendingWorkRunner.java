package app.background;

import java.util.Iterator;
import java.util.concurrent.Executor;

import bf.p_2;

import app.data.db.d_2;

import kf.a_2;

public class PendingWorkRunner {

    private final Executor executor;
    private final d_2 store;
    private final WorkScheduler scheduler;
    private final a_2 guard;

    PendingWorkRunner(Executor executor, d_2 store, WorkScheduler scheduler, a_2 guard) {

        this.executor = executor;
        this.store = store;
        this.scheduler = scheduler;
        this.guard = guard;
    }

    // Schedules every item loaded from the store.
    private final Object runPendingWork() {

        // An empty result from store.f0() schedules nothing.
        Iterator<p_2> iterator = ((Iterable<p_2>) store.f0()).iterator();

        while (iterator.hasNext()) {
            p_2 workItem = (p_2) iterator.next();
            // Each loaded item is scheduled as attempt number 1.
            scheduler.schedule(workItem, 1);
        }
        // Returns null only to satisfy the value-returning lambda given to guard.b.
        return null;
    }

    private void runGuardedWork() {

        guard.b( () -> { return runPendingWork(); } );
    }

    public void start() {

        // Returns at once; loading and scheduling run later on the executor inside guard.b.
        executor.execute(() ->  { runGuardedWork(); });
    }
}
