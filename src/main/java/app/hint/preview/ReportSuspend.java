/*
 * Two-argument suspend lambda that logs an AnimationState: invoke casts the first argument, create
 * copies it into a fresh instance's value field, and invokeSuspend runs to completion without
 * suspending and returns Unit.
 */
package app.hint.preview;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.widget.animation.AnimationState;

import kotlin.ResultKt;

public final class ReportSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object value;

    public ReportSuspend(kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ReportSuspend reportSuspend = new ReportSuspend(continuation);
        reportSuspend.value = obj;
        return reportSuspend;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast throws ClassCastException when the first argument is neither an AnimationState
        // nor null; each call builds a new instance, so the receiver itself keeps no per-call
        // state.
        return ((ReportSuspend) create((AnimationState) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when resumed with a failure result, before anything is logged.
        ResultKt.throwOnFailure(obj);
        AnimationState animationState = (AnimationState) this.value;
        Objects.toString(animationState);
        Object[] objArr = new Object[0];
        // Logs through Timber with a null message and an empty argument array.
        timber.log.Timber.d((String) null, objArr);
        return Unit.INSTANCE;
    }
}
