/*
 * Suspend lambda of two arguments that, each time it is invoked, builds a cold Flow running a
 * RemoteConfigLoader for the captured ThemeContentSyncer. invoke makes a fresh copy through create
 * and runs it at once, so separate invocations share only the syncer.
 */
package app.icon.flow;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowKt;

public final class CmpProgressFlowLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ThemeContentSyncer themeContentSyncer;

    public CmpProgressFlowLambda(ThemeContentSyncer themeContentSyncer, Continuation continuation) {
        super(2, continuation);
        this.themeContentSyncer = themeContentSyncer;
    }
    
    /**
     * Creates a continuation for a new suspending coroutine
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CmpProgressFlowLambda(this.themeContentSyncer, continuation);
    }
    
    /**
     * Runs a fresh copy of this lambda with the given completion
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Unit and the second a Continuation, or the casts throw
        // ClassCastException. The body then runs with Unit.INSTANCE as its resume value.
        return ((CmpProgressFlowLambda) create((Unit) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
    
    /**
     * Invokes the lambda
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value is a failed Result. Otherwise the body returns the flow without
        // suspending, because building a flow runs none of its code.
        ResultKt.throwOnFailure(obj);
        return FlowKt.flow(new RemoteConfigLoader(this.themeContentSyncer, null));
    }
}
