package app.security;

public final class ThreadBlockingCoroutine extends EventLoopBase {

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
