/*
 * Builds a DefaultEventDispatcher from five injected providers, following the Dagger Factory
 * pattern. The constructor and create only store the providers, and nothing is resolved until get,
 * which calls createScheduler. That method pulls one value from each provider, in the order
 * executor, backend, scheduler config, event store and clock. It passes them to newInstance, which
 * constructs a fresh dispatcher. newInstance can also be called directly with values already in
 * hand, skipping the providers.
 */
package app.security;

import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;

import java.util.concurrent.Executor;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SchedulerFactory implements Factory<DefaultEventDispatcher> {
  private final Provider<Executor> executorProvider;

  private final Provider<BackendRegistry> backendProvider;

  private final Provider<WorkScheduler> schedulerConfigProvider;

  private final Provider<EventStore> eventStoreProvider;

  private final Provider<Runner> clockProvider;

  public SchedulerFactory(Provider<Executor> executorProvider,
      Provider<BackendRegistry> backendProvider, Provider<WorkScheduler> schedulerConfigProvider,
      Provider<EventStore> eventStoreProvider, Provider<Runner> clockProvider) {
    this.executorProvider = executorProvider;
    this.backendProvider = backendProvider;
    this.schedulerConfigProvider = schedulerConfigProvider;
    this.eventStoreProvider = eventStoreProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public DefaultEventDispatcher get() {
    return createScheduler();
  }

  public static SchedulerFactory create(Provider<Executor> executorProvider,
      Provider<BackendRegistry> backendProvider, Provider<WorkScheduler> schedulerConfigProvider,
      Provider<EventStore> eventStoreProvider, Provider<Runner> clockProvider) {
    return new SchedulerFactory(executorProvider, backendProvider, schedulerConfigProvider, eventStoreProvider, clockProvider);
  }

  public static DefaultEventDispatcher newInstance(Executor executor, BackendRegistry backend,
      WorkScheduler schedulerConfig, EventStore eventStore, Runner clock) {
    return new DefaultEventDispatcher(executor, backend, schedulerConfig, eventStore, clock);
  }

  /**
   * Each call resolves every provider again and yields a new dispatcher. Whether the resolved
   * values are shared depends on the providers.
   */
  public DefaultEventDispatcher createScheduler() {
    return newInstance(executorProvider.get(), backendProvider.get(), schedulerConfigProvider.get(), eventStoreProvider.get(), clockProvider.get());
  }
}
