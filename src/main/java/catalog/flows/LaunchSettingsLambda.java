/*
 * Starts a delayed refresh. invokeSuspend launches a DelayedRefreshSuspend, given the fast flag,
 * the state holder and the onChanged callback, on the scope captured at construction. It then
 * returns Unit without waiting for the launched work.
 */
package catalog.flows;

import app.themelist.CoroutineUtils;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.lambda.f0_2;

public final class LaunchSettingsLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation, Object> {
    public final CoroutineScope coroutine;
    public final boolean fast;
    public final f0_2 state;
    public final Function0<Unit> onChanged;

    public LaunchSettingsLambda(CoroutineScope coroutineScope, boolean z, f0_2 stateHolder, Function0<Unit> function0, Continuation continuation) {
        super(2, continuation);
        this.coroutine = coroutineScope;
        this.fast = z;
        this.state = stateHolder;
        this.onChanged = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Carries the captured scope, flag, holder and callback into a fresh instance; the object
        // passed in is not used.
        return new LaunchSettingsLambda(this.coroutine, this.fast, this.state, this.onChanged, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation continuation) {
        return ((LaunchSettingsLambda) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The scope used here is the captured one, not the scope handed to invoke.
        CoroutineUtils.launch(this.coroutine, null, 0, new DelayedRefreshSuspend(this.fast, this.state, this.onChanged, null), 3);
        return Unit.INSTANCE;
    }
}
