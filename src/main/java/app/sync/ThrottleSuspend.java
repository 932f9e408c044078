/*
 * Three-argument suspend predicate for SyncContentStatusFlow: invoke unboxes a Boolean flag and a
 * numeric timestamp into a fresh instance, and invokeSuspend decides without suspending whether
 * that timestamp passes, using the owner's lastEmitMillis as shared state.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kz.l_2;

import kotlin.ResultKt;

public final class ThrottleSuspend extends SuspendLambda implements l_2 {
    public boolean enabled;
    public long timestamp;
    public final SyncContentStatusFlow owner;

    public ThrottleSuspend(SyncContentStatusFlow syncContentStatusFlow, kotlin.coroutines.Continuation
            continuation) {
        super(3, continuation);
        this.owner = syncContentStatusFlow;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Throws ClassCastException unless obj is a Boolean and obj2 a Number, and
        // NullPointerException if either is null.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        long longValue = ((Number) obj2).longValue();
        // A new instance per call keeps enabled and timestamp per invocation, while lastEmitMillis
        // lives on the shared owner.
        ThrottleSuspend throttleSuspend = new ThrottleSuspend(this.owner, (kotlin.coroutines.Continuation
                ) obj3);
        throttleSuspend.enabled = booleanValue;
        throttleSuspend.timestamp = longValue;
        return throttleSuspend.invokeSuspend(Unit.INSTANCE);
    }

    // The first timestamp is remembered and passes only when enabled;
    // later ones pass while they are less than 10 seconds after it.
    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        boolean z = this.enabled;
        long j = this.timestamp;
        SyncContentStatusFlow flow = this.owner;
        long j2 = flow.lastEmitMillis;
        boolean result = true;
        // Zero means no first timestamp is stored yet; a timestamp of 0 leaves it at zero, so the
        // next call is again treated as the first.
        if (j2 == 0L) {
            flow.lastEmitMillis = j;
            if (!z) {
                result = false;
            }
        } else if (j - j2 >= 10000L) {
            result = false;
        }
        return Boolean.valueOf(result);
    }
}
