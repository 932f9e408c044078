/*
 * One class serves two three-argument coroutine bodies, picked by kind. Kind 0 takes an enabled
 * flag and a ListenerBinding, and asks the NotificationReaderService to unbind when the binding is
 * still bound but the flag is off. Any other kind takes a flag as its second argument and wraps it
 * in a DebugPanelInfoUiModel. invoke always builds a fresh instance, copies the arguments into
 * enabled and state, and runs invokeSuspend with Unit, which finishes without suspending.
 */
package app.notifications4;

import app.debug2.DebugPanelInfoUiModel;

import app.notification6.ListenerBinding;

import app.time.TimeSource;

import app.ui.themes.StringFormatter;

import kotlin.coroutines.Continuation;

import com.cyridex.themify.core.notifications.service.NotificationReaderService;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kz.Function3;

import kotlin.ResultKt;

public final class ReaderStateLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public boolean enabled;
    public final int kind;
    /**
     * Typed Object because kind 0 holds a NotificationReaderService and kind 1 holds a TimeSource;
     * the kind 1 body never reads it.
     */
    public final Object service;
    public Object state;

    public ReaderStateLambda(Object obj, Continuation continuation, int i) {
        super(3, continuation);
        this.kind = i;
        this.service = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        Object obj4 = this.service;
        // Each branch builds an instance whose kind sends invokeSuspend down the matching branch,
        // so the two switches must stay aligned.
        switch (i) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                ListenerBinding listenerBinding = (ListenerBinding) obj2;
                ReaderStateLambda readerStateLambda = new ReaderStateLambda((NotificationReaderService) obj4, (Continuation) obj3, 0);
                readerStateLambda.enabled = booleanValue;
                readerStateLambda.state = listenerBinding;
                return readerStateLambda.invokeSuspend(Unit.INSTANCE);
            default:
                StringFormatter.throwOnFailure(obj);
                boolean booleanValue2 = ((Boolean) obj2).booleanValue();
                ReaderStateLambda readerStateLambda2 = new ReaderStateLambda((TimeSource) obj4, (Continuation) obj3, 1);
                readerStateLambda2.state = null;
                readerStateLambda2.enabled = booleanValue2;
                return readerStateLambda2.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        Object obj2 = this.service;
        switch (i) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Example: enabled false with a bound listener calls requestUnbind. Enabled true,
                // or a listener that is not bound, returns Unit with no call.
                boolean z = this.enabled;
                // Unbind when the listener is still bound while the feature is disabled
                if (((ListenerBinding) this.state).isBound() && !z) {
                    ((NotificationReaderService) obj2).requestUnbind();
                }
                return Unit.INSTANCE;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                StringFormatter.throwOnFailure(this.state);
                boolean z2 = this.enabled;
                return new DebugPanelInfoUiModel(z2);
        }
    }
}
