/*
 * Wraps one call that hands a stored Activity to a LaunchHandler as a Kotlin suspend lambda taking
 * a coroutine scope, so a coroutine builder can run the launch. invoke builds a fresh copy through
 * create and runs its body at once, and that body never suspends.
 */
package app.ads.launch;

import android.app.Activity;

import app.handler.ActivityLauncher;

import app.handler.LaunchHandler;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ActivityLaunchLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Activity activity;
    public final LaunchHandler handler;

    public ActivityLaunchLambda(LaunchHandler launchHandler, Activity activity, Continuation continuation) {
        super(2, continuation);
        this.handler = launchHandler;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored. Only the handler and activity are carried into the copy
        // bound to the new continuation.
        return new ActivityLaunchLambda(this.handler, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ActivityLaunchLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        LaunchHandler launchHandler = this.handler;
        Activity activity = this.activity;
        ((ActivityLauncher) launchHandler).launch(activity);
        return Unit.INSTANCE;
    }
}
