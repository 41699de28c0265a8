package app.security;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class CoroutineBuilders {

    /**
     * Fills in the default context and start mode for the bits set in defaultMask, then creates the coroutine.
     */
    public static Job createCoroutineWithDefaults(
            CoroutineScope scope,
            CoroutineContext context,
            CoroutineStart start,
            Function2 block,
            int defaultMask,
            Object obj
    ) {
        return CoroutineStarter.createCoroutineDefault(scope, context, start, block, defaultMask, obj);
    }

    /**
     * Creates and starts a new coroutine in the given scope.
     *
     * @param context additional context for the new coroutine.
     * @param start how the coroutine is started.
     * @param block the coroutine body.
     */
    public static final Job createCoroutine(
            CoroutineScope createCoroutine,
            CoroutineContext context,
            CoroutineStart start,
            Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block
    ) {
        return CoroutineStarter.createCoroutineImpl(createCoroutine, context, start, block);
    }
}
