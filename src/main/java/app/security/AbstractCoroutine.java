package app.security;

/**
 * Base class for coroutines that complete as a job in their own context.
 */
public abstract class AbstractCoroutine<T>  extends JobSupport implements Continuation<T>, CoroutineScope {
    private final CoroutineContext context;

    @Override
    protected String cancellationMessage() {
        return Strings.concat(DebugStrings.classSimpleName((Object) this), (Object) " was cancelled");
    }

    /**
     * Called after the coroutine completes its successful execution.
     * Completed successfully.
     * 
     * @param value returned value of the coroutine
     */
    protected void onSuccess(T value) {
    }

    public AbstractCoroutine(CoroutineContext parentContext, boolean initParentJob, boolean active) {
        super(active);
        if (initParentJob) {
            initParentJob(parentContext.get(Job.KEY));
        }
        this.context = parentContext.plus(this);
    }

    @Override
    public boolean isActive() {
        return super.isActive();
    }

    protected void afterResume(Object state) {
        afterCompletion(state);
    }

    @Override
    public final CoroutineContext getContext() {
        return this.context;
    }

    @Override
    public final void resumeWith(Object result) {
        Object state = makeCompletingOnce(CompletionStates.toStateDefault(result, null, 1, null));
        if (state != JobStates.WAITING_CHILDREN) {
            afterResume(state);
        }
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return this.context;
    }

    /**
     * Called when the coroutine is completed with an exception.
     *
     * @param cause the exception the coroutine completed with
     * @param handled whether the exception was already handled
     */
    protected void onCancelled(Throwable cause, boolean handled) {
    }

    @Override
    protected final void onCompletionResult(Object obj) {
        if (obj instanceof CompletedExceptionally) {
            CompletedExceptionally completed = (CompletedExceptionally) obj;
            onCancelled(completed.cause, completed.isHandled());
            return;
        }
        onSuccess((T) obj);
    }

    @Override
    public final void handleException(Throwable e) {
        CoroutineExceptions.handleCoroutineException(this.context, e);
    }

    @Override
    public String debugString() {
        String name = CoroutineContexts.coroutineName(this.context);
        if (name == null) {
            return super.debugString();
        }
        return '\"' + name + "\":" + super.debugString();
    }

    public final <R> void startIn(CoroutineStart start, R receiver, Function2<? super R, ? super Continuation<? super T>, ? extends Object> block) {
        start.invoke(block, receiver, this);
    }
}
