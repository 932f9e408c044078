/*
 * Suspend lambda that takes each MonetizationAction and stores it as the current value of the
 * GdprViewModel's UI state. create makes a new collector tied to the same view model, with the
 * action in L$0, and invoke runs it straight away. It never suspends, so each later action simply
 * overwrites the earlier value.
 */
package app.flow9;

import app.navigation4.MonetizationAction;

import kotlin.coroutines.Continuation;

import com.cyridex.themify.feature.banner.gdpr.GdprViewModel;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

// Coroutine wrapper
public final class GdprStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    /**
     * The view model whose UI state receives every action.
     */
    public final GdprViewModel this$0;
    public GdprStateCollector(GdprViewModel gdprViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = gdprViewModel;
    }
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        GdprStateCollector collector = new GdprStateCollector(this.this$0, continuation);
        collector.L$0 = value;
        return collector;
    }
    @Override
    public final Object invoke(Object value, Object completion) {
        GdprStateCollector collector = (GdprStateCollector) create((MonetizationAction) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        return collector.invokeSuspend(unit);
    }
    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resumption before the UI state is touched.
        ResultKt.throwOnFailure(result);
        this.this$0.getUiState().setValue((MonetizationAction) this.L$0);
        return unit;
    }
}
