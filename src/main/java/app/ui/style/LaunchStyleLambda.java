/*
 * Suspend lambda that, when run, starts a separate coroutine in a captured scope. That coroutine
 * executes a SuspendLaunchEffect with the stored flag, list-state holder and action, and the
 * lambda returns without waiting for it.
 */
package app.ui.style;

import app.lambda.LazyListStateHolder;

import app.themelist.CoroutineUtils;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class LaunchStyleLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 action;
    public final LazyListStateHolder config;
    public final boolean enabled;
    public final CoroutineScope scope;

    public LaunchStyleLambda(CoroutineScope coroutineScope, boolean z, LazyListStateHolder lazyListStateHolder, Function0 function0, Continuation continuation) {
        super(2, continuation);
        this.config = lazyListStateHolder;
        this.scope = coroutineScope;
        this.enabled = z;
        this.action = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The receiver scope passed in is dropped. The copy keeps the scope given at construction,
        // so the child coroutine belongs to that scope.
        return new LaunchStyleLambda(this.scope, this.enabled, this.config, this.action, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LaunchStyleLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // This body finishes immediately. The launched effect's lifetime and cancellation follow
        // the captured scope, not this lambda.
        CoroutineUtils.launch(this.scope, null, 0, new SuspendLaunchEffect(this.enabled, this.config, this.action, null), 3);
        return Unit.INSTANCE;
    }
}
