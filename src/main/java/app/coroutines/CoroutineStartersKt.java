/*
 * Starts a coroutine by intercepting a continuation and resuming it with Unit through the
 * cancellable resume path, sending any failure to a completion continuation. Both public starters
 * share resumeWithFailure, which hands the exception to completion as a failed Result and then
 * rethrows it, so the caller sees it too. The masked overload turns a default-argument bit mask
 * into a call to the four-argument starter.
 */
package app.coroutines;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.internal.DispatchedContinuationKt;

public abstract class CoroutineStartersKt {
    /**
     * Never returns normally: the explicit throw is caught and rethrown unchanged, and if
     * resumeWith itself throws, that exception is rethrown in place of e.
     */
    private static final void resumeWithFailure(kotlin.coroutines.Continuation completion, Throwable e) {
        try {
            completion.resumeWith(ResultKt.createFailure(e));
            throw e;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Resumes the intercepted continuation with Unit. Any exception during start is handed to
     * completion as a failure and then rethrown.
     */
    public static final void startCoroutineUndispatched(
            Continuation continuation,
            kotlin.coroutines.Continuation completion) {
        try {
            DispatchedContinuationKt.resumeCancellableWith(
                IntrinsicsKt.intercepted(continuation),
                Unit.INSTANCE,
                null
            );
        } catch (Throwable e) {
            CoroutineStartersKt.resumeWithFailure(completion, e);
        }
    }

    public static void startCoroutineCancellable(
            Function2 block,
            Object receiver,
            Continuation completion,
            Function1 onCancellation,
            int mask,
            Object obj) {
        // Bit 4 marks onCancellation as defaulted to null; for example, mask 4 drops a passed
        // handler and mask 0 keeps it.
        if ((mask & 4) != 0) onCancellation = null;
        startCoroutineCancellable(block, receiver, completion, onCancellation);
    }

    public static final void startCoroutineCancellable(Function2 block,
                                                       Object receiver,
                                                       Continuation completion,
                                                       Function1 onCancellation) {
        try {
            Continuation continuation = IntrinsicsKt.intercepted(
                IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion)
            );
            DispatchedContinuationKt.resumeCancellableWith(continuation, Unit.INSTANCE, onCancellation);
        } catch (Throwable e) {
            CoroutineStartersKt.resumeWithFailure(completion, e);
        }
    }

    /**
     * The cast to T lets a checked Throwable escape without a throws clause; the RuntimeException
     * return type only lets callers write throw rethrow(...).
     */
    private static <T extends java.lang.Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
