package app.security;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.OooOO0O;

public abstract class SchedulerProvider {

  /**
   * Package-private; SchedulerModuleFactory reaches OooOO0O.O00000o0 through here.
   */
  static OooOO0O provideScheduler(Instance context){
    return OooOO0O.O00000o0(context);
  }
}
