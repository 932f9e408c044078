/*
 * Single-argument suspend body bound to a ThemeDetailsViewModel. invoke creates a fresh instance
 * for the given continuation and runs it. The body calls reloadPreview on the view model and
 * returns Unit without suspending.
 */
package app.theme.details;

import kotlin.coroutines.Continuation;

import com.cyridex.themify.feature.details.theme.ThemeDetailsViewModel;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.ResultKt;

public final class ThemeDetailsInitLambda extends SuspendLambda implements Function1<Object, Object> {
    public final ThemeDetailsViewModel viewModel;

    public ThemeDetailsInitLambda(ThemeDetailsViewModel viewModel, Continuation completion) {
        super(1, completion);
        this.viewModel = viewModel;
    }

    /**
     * Keeps the same view model, so each invocation reloads the preview of the model captured at
     * construction.
     */
    @Override
    public final Continuation create(Continuation completion) {
        return new ThemeDetailsInitLambda(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object completion) {
        return ((ThemeDetailsInitLambda) create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown, so reloadPreview is skipped.
        ResultKt.throwOnFailure(result);
        this.viewModel.reloadPreview();
        return Unit.INSTANCE;
    }
}
