/*
 * Suspend lambda that writes each DeepLink it receives to the debug log under the "DEEP_LINK:"
 * tag. Each invoke creates a new instance holding the link in value and runs invokeSuspend on it
 * with Unit, which completes without suspending.
 */
package splash;

import java.util.Objects;

import deeplink.DeepLink;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DeepLinkHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    public Object value;

    public DeepLinkHandler(kotlin.coroutines.Continuation continuationref) {
        super(2, continuationref);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object objectref, kotlin.coroutines.Continuation continuationref) {
        DeepLinkHandler deeplinkhandler = new DeepLinkHandler(continuationref);
        deeplinkhandler.value = objectref;
        return deeplinkhandler;
    }

    @Override
    public final Object invoke(Object objectref, Object objectref2) {
        kotlin.coroutines.Continuation continuation = create((DeepLink) objectref, (kotlin.coroutines.Continuation) objectref2);
        return ((DeepLinkHandler) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object objectref) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutinesingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(objectref);
        DeepLink deeplink = (DeepLink) value;
        // Timber applies this tag only to the next log call made on the same thread, so it must
        // stay immediately before Timber.d.
        timber.log.Timber.tag("DEEP_LINK:");
        Objects.toString(deeplink);
        // Objects.toString writes "null" for a missing link instead of throwing.
        timber.log.Timber.d(Objects.toString(deeplink));
        return Unit.INSTANCE;
    }
}
