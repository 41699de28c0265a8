package app.security;

import kotlinx.coroutines.EventLoopImplBase;

public final class ThreadBlockingCoroutine extends EventLoopImplBase {

    // Event loop bound to the thread given in the constructor.
    private final Thread thread;

    @Override
    protected Thread getThread() {
        return this.thread;
    }

    public ThreadBlockingCoroutine(Thread thread) {
        this.thread = thread;
    }
}
