/*
 * Provides a coroutine that serves as its own job. The constructor can link to the parent job
 * found in the given context, and it stores that context with this coroutine added. resumeWith
 * turns the body's result into a completion state through JobSupport, and onCompletionInternal
 * sends the final state to onCancelled or onCompleted. start passes the body, the receiver and
 * this continuation to the chosen CoroutineStart. Subclasses override the hooks, while resumeWith,
 * onCompletionInternal and getContext are final.
 */
package app.security;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.CompletionStateKt;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DebugStringsKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.JobSupportKt;
import kotlin.jvm.functions.Function1;

/**
 * Base class for coroutines that complete as a job in their own context.
 */
public abstract class AbstractCoroutine<T>  extends JobSupport implements Continuation<T>, CoroutineScope {
    /**
     * The parent context with this coroutine added, so the context's Job element is this
     * coroutine; getContext and getCoroutineContext both return it.
     */
    private final CoroutineContext context;

    @Override
    protected String cancellationExceptionMessage() {
        // Uses the runtime class's simple name followed by " was cancelled", so each subclass
        // reports its own name.
        return Intrinsics.stringPlus(DebugStringsKt.getClassSimpleName((Object) this), (Object) " was cancelled");
    }

    /**
     * Called after the coroutine completes its successful execution.
     * Completed successfully.
     * 
     * @param value returned value of the coroutine
     */
    protected void onCompleted(T value) {
    }

    public AbstractCoroutine(CoroutineContext parentContext, boolean initParentJob, boolean active) {
        // The active flag tells JobSupport whether the job starts already active or waits for an
        // explicit start.
        super(active);
        if (initParentJob) {
            // Runs before the context field is built, so the parent link exists first; it is
            // skipped when initParentJob is false.
            initParentJob(parentContext.get(Job.Key));
        }
        // Adding this replaces any inherited Job element, so code running in this context sees
        // this coroutine as its job.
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
        // makeCompletingOnce moves the job toward completion, and a failed result becomes a
        // CompletedExceptionally state; while children are still running it returns
        // COMPLETING_WAITING_CHILDREN and afterResume is not called here.
        Object state = makeCompletingOnce$kotlinx_coroutines_core(CompletionStateKt.toState(result, (Function1) null));
        if (state != JobSupportKt.COMPLETING_WAITING_CHILDREN) {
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
    protected final void onCompletionInternal(Object obj) {
        // An exceptional state reports its cause and whether it was already handled; any other
        // state is the normal result, cast to T.
        if (obj instanceof CompletedExceptionally) {
            CompletedExceptionally completed = (CompletedExceptionally) obj;
            onCancelled(completed.cause, completed.getHandled());
            return;
        }
        onCompleted((T) obj);
    }

    @Override
    public final void handleOnCompletionException$kotlinx_coroutines_core(Throwable e) {
        // Exceptions thrown from completion handlers go to the exception handler of this
        // coroutine's context instead of propagating.
        CoroutineExceptionHandlerKt.handleCoroutineException(this.context, e);
    }

    @Override
    public String nameString$kotlinx_coroutines_core() {
        String name = CoroutineContextKt.getCoroutineName(this.context);
        if (name == null) {
            return super.nameString$kotlinx_coroutines_core();
        }
        // With a CoroutineName the name is quoted in front, e.g. name load gives "load": followed
        // by the base name string.
        return '\"' + name + "\":" + super.nameString$kotlinx_coroutines_core();
    }

    public final <R> void start(CoroutineStart start, R receiver, Function2<? super R, ? super Continuation<? super T>, ? extends Object> block) {
        // The CoroutineStart value decides how block runs with this coroutine as its continuation,
        // for example dispatched now or held until a lazy start.
        start.invoke(block, receiver, this);
    }
}
