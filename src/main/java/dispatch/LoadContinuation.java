/*
 * Suspension frame for NotificationAccessDialogViewModel.refreshLauncherState. On resume it stores
 * the result and its label, then calls that method again with itself as continuation.
 * savedViewModel is a mutable slot that this class never writes, unlike the final viewModel set in
 * the constructor.
 */
package dispatch;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class LoadContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public NotificationAccessDialogViewModel savedViewModel;

    public final NotificationAccessDialogViewModel viewModel;

    public LoadContinuation(NotificationAccessDialogViewModel notificationAccessDialogViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = notificationAccessDialogViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the state machine as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.refreshLauncherState(this);
    }
}
