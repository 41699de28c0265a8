package app.security;

import com.google.android.datatransport.runtime.backends.OooO;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.o00Ooo;

import java.util.concurrent.Executor;

/**
 * Every get() reads all five providers again and builds a new DefaultEventDispatcher; nothing is
 * cached.
 */
public final class SchedulerFactory implements Supplier<DefaultEventDispatcher> {
  private final Provider<Executor> executorProvider;

  private final Provider<OooO> backendProvider;

  private final Provider<o00Ooo> schedulerConfigProvider;

  private final Provider<EventStore> eventStoreProvider;

  /**
   * Supplies the Runner that becomes the dispatcher's last constructor argument.
   */
  private final Provider<Runner> clockProvider;

  public SchedulerFactory(Provider<Executor> executorProvider,
      Provider<OooO> backendProvider, Provider<o00Ooo> schedulerConfigProvider,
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
      Provider<OooO> backendProvider, Provider<o00Ooo> schedulerConfigProvider,
      Provider<EventStore> eventStoreProvider, Provider<Runner> clockProvider) {
    return new SchedulerFactory(executorProvider, backendProvider, schedulerConfigProvider, eventStoreProvider, clockProvider);
  }

  /**
   * Builds from already resolved values and bypasses the providers.
   */
  public static DefaultEventDispatcher newInstance(Executor executor, OooO backend,
      o00Ooo schedulerConfig, EventStore eventStore, Runner clock) {
    return new DefaultEventDispatcher(executor, backend, schedulerConfig, eventStore, clock);
  }

  public DefaultEventDispatcher createScheduler() {
    // Providers are read in constructor order: executor, backend, scheduler config, event store,
    // clock.
    return newInstance(executorProvider.get(), backendProvider.get(), schedulerConfigProvider.get(), eventStoreProvider.get(), clockProvider.get());
  }
}
