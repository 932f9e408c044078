package splash;

import java.util.Objects;

import deeplink.DeepLink;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DeepLinkHandler extends dz.i_2 implements Function2 {

    public Object value;

    public DeepLinkHandler(bz.a_2 continuationref) {
        super(2, continuationref);
    }

    @Override
    public final bz.a_2 create(Object objectref, bz.a_2 continuationref) {
        DeepLinkHandler deeplinkhandler = new DeepLinkHandler(continuationref);
        deeplinkhandler.value = objectref;
        return deeplinkhandler;
    }

    @Override
    public final Object invoke(Object objectref, Object objectref2) {
        // The first argument must be a DeepLink or the cast throws; invokeSuspend gets Unit
        // because the link already sits in value.
        bz.a_2 continuation = create((DeepLink) objectref, (bz.a_2) objectref2);
        return ((DeepLinkHandler) continuation).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object objectref) {
        cz.a_2 coroutinesingletons = cz.a_2.COROUTINE_SUSPENDED;
        xy.r_2.b(objectref);
        DeepLink deeplink = (DeepLink) value;
        d40.b_2.a.e("DEEP_LINK:");
        Objects.toString(deeplink);
        d40.a_2.a();
        return Unit.a;
    }
}
