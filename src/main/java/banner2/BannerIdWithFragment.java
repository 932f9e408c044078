/*
 * Three-argument coroutine body that takes a BannerViewId and a Fragment and logs two empty debug
 * messages. It returns both values rewrapped as a Pair. invoke builds a fresh instance per call
 * and runs it at once, and the body never suspends.
 */
package banner2;

import androidx.fragment.app.Fragment;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import timber.log.Timber;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.Objects;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.ResultKt;

public final class BannerIdWithFragment extends SuspendLambda implements Function3 {
    public int bannerId;
    public Fragment fragment;

    public BannerIdWithFragment(Continuation continuation) {
        super(3, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BannerIdWithFragment bannerIdWithFragment = new BannerIdWithFragment((Continuation) obj3);
        // Only the int is kept, so the incoming BannerViewId object itself is not reused.
        bannerIdWithFragment.bannerId = ((BannerViewId) obj).value;
        bannerIdWithFragment.fragment = (Fragment) obj2;
        return bannerIdWithFragment.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        int bannerViewId = this.bannerId;
        Fragment fragmentManager = this.fragment;
        a_2 loggerKt = b_2.a;
        Object[] objArr = new Object[0];
        loggerKt.getClass();
        a_2.a(objArr);
        Timber.d("");
        // The fragment's string form is computed and discarded; Objects.toString also accepts a
        // null fragment.
        Objects.toString(fragmentManager);
        Timber.d("");

        // A new BannerViewId is built from the stored int, so the Pair holds an id that is equal
        // to the one passed in but is a separate object.
        return new Pair(new BannerViewId(bannerViewId), (Fragment) fragmentManager);
    }
}
