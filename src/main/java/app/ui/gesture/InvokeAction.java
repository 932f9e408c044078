/*
 * Two-argument suspend lambda that runs a stored no-argument action once, inside the coroutine it
 * is launched in. invoke makes a fresh copy bound to the given continuation and runs its body at
 * once with Unit. The body rethrows a failed resume value, calls the action and finishes with Unit
 * without suspending.
 */
package app.ui.gesture;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

public final class InvokeAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Function0<Unit> action;

    public InvokeAction(Function0<Unit> function0, Continuation continuation) {
        super(2, continuation);
        this.action = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InvokeAction(this.action, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope and the second a Continuation, or the casts
        // throw before the body runs.
        return ((InvokeAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
