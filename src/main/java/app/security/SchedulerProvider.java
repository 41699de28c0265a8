/*
 * Passes the given Clock to the library's SchedulerConfig.getDefault and returns the config it
 * builds.
 */
package app.security;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.time.Clock;

public abstract class SchedulerProvider {

  /**
   * Package-private; SchedulerModuleFactory reaches SchedulerConfig.O00000o0 through here.
   */
  static SchedulerConfig provideScheduler(Clock context){
    return SchedulerConfig.getDefault(context);
  }
}
