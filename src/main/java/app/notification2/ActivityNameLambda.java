/*
 * Suspend lambda run with a CoroutineScope receiver that returns the activityName field of the
 * captured application. invoke makes a fresh copy bound to the receiver through create and runs it
 * straight away, and invokeSuspend has no suspension point.
 */
package app.notification2;

import apps.LauncherApplication;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ActivityNameLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final /* synthetic */ Object $application;

    public ActivityNameLambda(Object application, Continuation continuation) {
        super(2, continuation);
        // The application is held as Object and cast only when the body runs.
        this.$application = application;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation continuation) {
        ActivityNameLambda activityNameLambda = new ActivityNameLambda(this.$application, continuation);
        activityNameLambda.scope = value;
        return activityNameLambda;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object receiver, Object completion) {
        // The receiver must be a CoroutineScope and the completion a Continuation, or the casts
        // throw ClassCastException.
        return ((ActivityNameLambda) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result handed in is rethrown before the application is read.
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // If the captured object is not a LauncherApplication, this cast throws
        // ClassCastException.
        return ((LauncherApplication) this.$application).activityName;
    }
}
