package app.background;

import java.util.concurrent.Executor;

import df.b_2;

import app.data.db.d_2;

import pj.a_2;

/**
 * Provider-backed factory. Each get() builds a new PendingWorkRunner from fresh provider values.
 */
public final class PendingWorkRunnerFactory implements b_2 {

    private final a_2 executorProvider;
    private final a_2 storeProvider;
    private final a_2 schedulerProvider;
    private final a_2 guardProvider;

    public PendingWorkRunnerFactory(a_2 executorProvider, a_2 storeProvider, a_2 schedulerProvider, a_2 guardProvider) {

        this.executorProvider = executorProvider;
        this.storeProvider = storeProvider;
        this.schedulerProvider = schedulerProvider;
        this.guardProvider = guardProvider;
    }

    public static PendingWorkRunnerFactory create(a_2 executorProvider, a_2 storeProvider, a_2 schedulerProvider, a_2 guardProvider) {
        return new PendingWorkRunnerFactory(executorProvider, storeProvider, schedulerProvider, guardProvider);
    }

    /**
     * Lives in the same package as PendingWorkRunner, so it can reach that class's package-private
     * constructor.
     */
    public static PendingWorkRunner newInstance(Executor executor, d_2 recordStore, WorkScheduler scheduler, kf.a_2 guard) {
        return new PendingWorkRunner(executor, recordStore, scheduler, guard);
    }

    @Override
    public PendingWorkRunner get() {
        // The casts assume each provider yields the matching type; a mismatch throws
        // ClassCastException here.
        return newInstance((Executor) executorProvider.get(), (d_2) storeProvider.get(), (WorkScheduler) schedulerProvider.get(), (kf.a_2) guardProvider.get());
    }
}
