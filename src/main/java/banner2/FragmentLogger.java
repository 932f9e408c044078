/*
 * Coroutine body that takes a Fragment. When run, it builds the fragment's string form and writes
 * an empty debug message through Timber. create stores the argument in a fresh instance, and
 * invoke casts it to Fragment, builds that instance and runs it at once. The body never suspends
 * and returns Unit.
 */
package banner2;

import androidx.fragment.app.Fragment;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import timber.log.Timber;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class FragmentLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object fragment;

    public FragmentLogger(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FragmentLogger fragmentLogger = new FragmentLogger(continuation);
        fragmentLogger.fragment = obj;
        return fragmentLogger;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast rejects any non-Fragment argument with ClassCastException before a coroutine
        // instance exists.
        return ((FragmentLogger) create((Fragment) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Fragment fragment = (Fragment) this.fragment;
        timber.log.Timber.Forest loggerKt = timber.log.Timber.Forest;
        // The string form is discarded; Objects.toString tolerates a null fragment.
        Objects.toString(fragment);
        Object[] objArr = new Object[0];
        loggerKt.getClass();
        timber.log.Timber.d("", objArr);
        return Unit.INSTANCE;
    }
}
