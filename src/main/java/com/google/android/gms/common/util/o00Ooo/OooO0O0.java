package com.google.android.gms.common.util.o00Ooo;

// Sets the thread priority before running the wrapped task.
final class OooO0O0 implements Runnable {
    private final Runnable O000000o;
    private final int O00000o;

    public OooO0O0(Runnable runnable, int i) {
        this.O000000o = runnable;
        this.O00000o = i;
    }

    @Override
    public final void run() {
        // setThreadPriority acts on the calling thread, so it must run here on the new thread,
        // before the task.
        android.os.Process.setThreadPriority(this.O00000o);
        this.O000000o.run();
    }
}
