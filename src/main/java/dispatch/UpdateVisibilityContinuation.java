/*
 * Four-argument suspend function that combines notification data and two flags into a
 * NotificationAccessDialogState. invoke copies the three inputs into a new instance bound to the
 * given continuation and runs its body at once. The body records the enabled flag on the view
 * model, then builds the state from the data and from enabled combined with allowed.
 */
package dispatch;

import app.notification.NotificationData;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import functions.QuadFunction;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.ResultKt;

public final class UpdateVisibilityContinuation extends SuspendLambda implements QuadFunction {

    public NotificationData data;

    public boolean enabled;

    public boolean allowed;

    public final NotificationAccessDialogViewModel viewModel;

    public UpdateVisibilityContinuation(NotificationAccessDialogViewModel notificationAccessDialogViewModel, Continuation continuation) {
        // The arity of 4 counts the three inputs plus the continuation.
        super(4, continuation);
        this.viewModel = notificationAccessDialogViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        NotificationData notificationData = (NotificationData) obj;
        // Both flag arguments must be non-null Booleans; a null throws on unboxing and another
        // type throws on the cast.
        boolean enabledValue = ((Boolean) obj2).booleanValue();
        boolean allowedValue = ((Boolean) obj3).booleanValue();
        Continuation continuation = (Continuation) obj4;
        UpdateVisibilityContinuation updateVisibilityContinuation = new UpdateVisibilityContinuation(this.viewModel, continuation);
        updateVisibilityContinuation.data = notificationData;
        updateVisibilityContinuation.enabled = enabledValue;
        updateVisibilityContinuation.allowed = allowedValue;
        return updateVisibilityContinuation.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        NotificationData notificationData = this.data;
        boolean enabledValue = this.enabled;
        boolean allowedValue = this.allowed;
        // The view model takes enabled even when allowed is false. For example, with enabled true
        // and allowed false, the view model stores true while the new state gets false.
        this.viewModel.enabled = enabledValue;
        // Visible only when both inputs are true.
        return new NotificationAccessDialogState(notificationData, enabledValue && allowedValue);
    }
}
