/*
 * Coroutine body that, when run in a CoroutineScope, starts two child coroutines in that scope:
 * one runs CheckLaunchLambda for the LauncherHolder, the other runs PackageEventLambda for the
 * holder and a package name. create copies the captured holder and name into a fresh instance and
 * records the scope. invoke builds that instance and runs it at once. Both launches keep the
 * scope's context (EmptyCoroutineContext adds nothing) and start by default, so neither waits for
 * the other. The body never suspends and returns the Job of the second launch.
 */
package app.launch.tracking;

import app.launcher2.LauncherHolder;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class LoadPackagesAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object scope;
    public final LauncherHolder loadPackages;
    public final String packageName;

    public LoadPackagesAction(LauncherHolder launcherHolder, String str, Continuation continuation) {
        super(2, continuation);
        this.loadPackages = launcherHolder;
        this.packageName = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LoadPackagesAction action = new LoadPackagesAction(this.loadPackages, this.packageName, continuation);
        // invokeSuspend reads the scope from this field, so create must set it before the body
        // runs.
        action.scope = obj;
        return action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadPackagesAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CheckLaunchLambda(loadPackages));
        return BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PackageEventLambda(loadPackages, packageName));
    }
}
