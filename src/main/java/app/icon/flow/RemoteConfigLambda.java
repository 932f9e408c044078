package app.icon.flow;

import app.billing.session.UrlSchemeName;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Two-argument suspend lambda that turns a UrlSchemeName into a cold flow driven by
 * RemoteConfigEmitter for that scheme.
 */
public final class RemoteConfigLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ThemeContentSyncer themeContentSyncer;

    public RemoteConfigLambda(ThemeContentSyncer themeContentSyncer, Continuation continuation) {
        super(2, continuation);
        this.themeContentSyncer = themeContentSyncer;
    }
    
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call gets a fresh instance, so concurrent invocations never share the urlScheme
        // slot.
        RemoteConfigLambda lambda = new RemoteConfigLambda(this.themeContentSyncer, continuation);
        lambda.urlScheme = obj;
        return lambda;
    }
    
    
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scheme is checked to be a UrlSchemeName and bound as it is (Java cannot box the inline
        // class anew).
        String value = ((UrlSchemeName) obj).getValue();
        Continuation continuation = (Continuation) obj2;
        return ((RemoteConfigLambda) create(obj, continuation)).invokeSuspend(Unit.INSTANCE);
    }
    
    public Object urlScheme;
    
    
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the lambda was started with a failure result. This runs before the scheme is
        // read.
        ResultKt.throwOnFailure(obj);
        // urlScheme is set only by create, so invokeSuspend must not run on an instance that
        // create did not produce.
        String urlSchemeName = ((UrlSchemeName) this.urlScheme).getValue();
        // Cold flow that runs the emitter for the bound scheme
        return FlowKt.flow(new RemoteConfigEmitter(this.themeContentSyncer, urlSchemeName, null));
    }
}
