/*
 * Dagger-style factory that turns the Clock from its provider into a SchedulerConfig through
 * SchedulerProvider. get resolves the clock on each call and builds the config through
 * providesScheduler.
 */
package app.security;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.time.Clock;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SchedulerModuleFactory implements Factory<SchedulerConfig> {
  private final Provider<Clock> contextProvider;

  public SchedulerModuleFactory(Provider<Clock> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SchedulerConfig get() {
    return getScheduler();
  }

  public SchedulerConfig getScheduler() {
    return providesScheduler(contextProvider.get());
  }

  public static SchedulerModuleFactory create(Provider<Clock> contextProvider) {
    return new SchedulerModuleFactory(contextProvider);
  }

  /**
   * A null result from SchedulerProvider becomes a NullPointerException with the given message
   * instead of being returned.
   */
  public static SchedulerConfig providesScheduler(Clock context) {
    return Preconditions.checkNotNull(SchedulerProvider.provideScheduler(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
