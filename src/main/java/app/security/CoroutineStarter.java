/*
 * Fills in defaults for omitted arguments and then builds and starts a coroutine.
 * createCoroutineDefault applies the mask bits and goes back through
 * CoroutineBuilders.createCoroutine, which calls createCoroutineImpl to merge contexts, choose a
 * coroutine type and start it.
 */
package app.security;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineContextKt;

final class CoroutineStarter {

    public static Job createCoroutineDefault(
            CoroutineScope scope,
            CoroutineContext context,
            CoroutineStart start,
            Function2 block,
            int defaultMask,
            Object obj
    ) {
        // Bit 1 replaces context with the empty context and bit 2 replaces start with DEFAULT;
        // e.g. mask 3 resets both, while mask 0 keeps the caller's values.
        if ((defaultMask & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((defaultMask & 2) != 0) {
            start = CoroutineStart.DEFAULT;
        }
        return CoroutineBuilders.createCoroutine(scope, context, start, block);
    }

    /**
     * Creates a coroutine in the scope's context, lazy or standalone depending on the start mode, and starts it.
     */
    public static final Job createCoroutineImpl(
            CoroutineScope scope,
            CoroutineContext context,
            CoroutineStart start,
            Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block
    ) {
        // Merges the scope's context with the extra context before the coroutine is built.
        CoroutineContext newContext = CoroutineContextKt.newCoroutineContext(scope, context);
        // A lazy start builds a coroutine that also receives the block; any other start builds a
        // standalone coroutine that links to its parent job.
        AbstractCoroutine coroutine = start.isLazy() ? new LazyStandaloneCoroutine(newContext, block) : new StandaloneCoroutine(newContext, true);
        coroutine.start(start, coroutine, block);
        return coroutine;
    }
}
