package app.security;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.OooOO0O;

/**
 * Each get() asks contextProvider for a context and creates a new scheduler from it.
 */
public final class SchedulerModuleFactory implements Supplier<OooOO0O> {
  private final Provider<Instance> contextProvider;

  public SchedulerModuleFactory(Provider<Instance> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OooOO0O get() {
    return getScheduler();
  }

  public OooOO0O getScheduler() {
    return providesScheduler(contextProvider.get());
  }

  public static SchedulerModuleFactory create(Provider<Instance> contextProvider) {
    return new SchedulerModuleFactory(contextProvider);
  }

  /**
   * A null result from SchedulerProvider is rejected through Preconditions.checkNotNull with this
   * message.
   */
  public static OooOO0O providesScheduler(Instance context) {
    return Preconditions.checkNotNull(SchedulerProvider.provideScheduler(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
