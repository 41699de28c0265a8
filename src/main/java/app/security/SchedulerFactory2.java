/*
 * Provider-backed factory that builds a new TransportRuntime on each get or createJob call. The
 * constructor only stores the five providers. createJob pulls one value from each provider, first
 * to fifth, and passes them by position to the TransportRuntime constructor through createJobInfo.
 * createFactory is a static form of the constructor, and createJobInfo builds the runtime from
 * values a caller already holds.
 */
package app.security;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.Oooo000;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.o00O0O;

public final class SchedulerFactory2 implements Supplier {

  private final Provider<Clock> firstProvider;
  private final Provider<Clock> secondProvider;
  private final Provider<EventDispatcher> thirdProvider;
  private final Provider<Oooo000> fourthProvider;
  private final Provider<o00O0O> fifthProvider;

  public SchedulerFactory2(
      Provider<Clock> firstProvider,
      Provider<Clock> secondProvider,
      Provider<EventDispatcher> thirdProvider,
      Provider<Oooo000> fourthProvider,
      Provider<o00O0O> fifthProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
    this.fifthProvider = fifthProvider;
  }

  public static TransportRuntime createJobInfo(
      Clock first,
      Clock second,
      EventDispatcher third,
      Oooo000 fourth,
      o00O0O fifth) {
    return new TransportRuntime(first, second, third, fourth, fifth);
  }

  public static SchedulerFactory2 createFactory(
      Provider<Clock> firstProvider,
      Provider<Clock> secondProvider,
      Provider<EventDispatcher> thirdProvider,
      Provider<Oooo000> fourthProvider,
      Provider<o00O0O> fifthProvider) {
    return new SchedulerFactory2(
        firstProvider, secondProvider, thirdProvider, fourthProvider, fifthProvider);
  }

  /**
   * Returns Object to meet the Supplier contract; each call constructs a fresh TransportRuntime,
   * so a caller needing one shared instance must keep it itself.
   */
  @Override
  public Object get() {
    return createJob();
  }

  public TransportRuntime createJob() {
    return createJobInfo(
        firstProvider.get(),
        secondProvider.get(),
        thirdProvider.get(),
        fourthProvider.get(),
        fifthProvider.get());
  }
}
