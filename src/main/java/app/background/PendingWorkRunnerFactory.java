/*
 * Builds PendingWorkRunner instances for dependency injection. create() only wraps the four
 * providers, and nothing is fetched from them until get() is called. Each get() asks each provider
 * for a value, casts it to the executor, event store, scheduler or guard type, and passes them to
 * newInstance. newInstance can also be called directly when the dependencies are already at hand.
 */
package app.background;

import java.util.concurrent.Executor;

import com.google.android.datatransport.runtime.dagger.internal.Factory;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

import javax.inject.Provider;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class PendingWorkRunnerFactory implements Factory<PendingWorkRunner> {

    private final Provider executorProvider;
    private final Provider storeProvider;
    private final Provider schedulerProvider;
    private final Provider guardProvider;

    public PendingWorkRunnerFactory(Provider executorProvider, Provider storeProvider, Provider schedulerProvider, Provider guardProvider) {

        this.executorProvider = executorProvider;
        this.storeProvider = storeProvider;
        this.schedulerProvider = schedulerProvider;
        this.guardProvider = guardProvider;
    }

    public static PendingWorkRunnerFactory create(Provider executorProvider, Provider storeProvider, Provider schedulerProvider, Provider guardProvider) {
        return new PendingWorkRunnerFactory(executorProvider, storeProvider, schedulerProvider, guardProvider);
    }

    public static PendingWorkRunner newInstance(Executor executor, EventStore recordStore, WorkScheduler scheduler, SynchronizationGuard guard) {
        return new PendingWorkRunner(executor, recordStore, scheduler, guard);
    }

    @Override
    public PendingWorkRunner get() {
        // The providers are untyped, so a provider that yields the wrong kind of object fails here
        // with ClassCastException. The argument order must match the PendingWorkRunner
        // constructor.
        return newInstance((Executor) executorProvider.get(), (EventStore) storeProvider.get(), (WorkScheduler) schedulerProvider.get(), (SynchronizationGuard) guardProvider.get());
    }
}
