/*
 * Three-argument suspend function that takes a purchase and a plan type and re-checks the theme
 * details view model. If the model's isRefreshing flag is true, it logs a debug line and calls
 * ThemeDetailsViewModel.onApplyClick. The kind field selects between two variants, and invoke and
 * dispatch build a new instance of the same kind to run the body. Both variants run the same
 * steps.
 */
package app.theme.details;

import app.billing.session.PlanType;

import billing.SuccessPurchase;

import kotlin.coroutines.Continuation;

import com.cyridex.themify.feature.details.theme.ThemeDetailsViewModel;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.ResultKt;

public final class ThemeDetailsCheckLambda extends SuspendLambda implements Function3 {
    /**
     * Variant selector. 0 is one variant, and every other value is treated as the second, which
     * dispatch normalises to 1.
     */
    public final int kind;
    public final ThemeDetailsViewModel viewModel;

    public ThemeDetailsCheckLambda(int kind, ThemeDetailsViewModel viewModel, Continuation completion) {
        super(3, completion);
        this.kind = kind;
        this.viewModel = viewModel;
    }

    /**
     * Ignores successPurchase and starts a new instance carrying kind 0 or 1 plus the same view
     * model, running its body at once. For example, a kind of 7 becomes 1.
     */
    public final Object dispatch(SuccessPurchase successPurchase, Continuation completion) {
        int kind = this.kind;
        ThemeDetailsViewModel viewModel = this.viewModel;
        switch (kind) {
            case 0:
                return new ThemeDetailsCheckLambda(0, viewModel, completion).invokeSuspend(Unit.INSTANCE);
            default:
                return new ThemeDetailsCheckLambda(1, viewModel, completion).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invoke(Object purchase, Object plan, Object completion) {
        // Casts purchase to SuccessPurchase and plan to PlanType, so a wrong argument type fails
        // with ClassCastException. The plan is not used after the cast.
        switch (kind) {
            case 0: {
                SuccessPurchase successPurchase = (SuccessPurchase) purchase;
                PlanType planType = (PlanType) plan;
                return dispatch(successPurchase, (Continuation) completion);
            }
            default: {
                SuccessPurchase successPurchase = (SuccessPurchase) purchase;
                PlanType planType = (PlanType) plan;
                return dispatch(successPurchase, (Continuation) completion);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int kind = this.kind;
        ThemeDetailsViewModel viewModel = this.viewModel;
        switch (kind) {
            case 0: {
                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // Acts only while isRefreshing is true. If it is false, the body returns Unit and
                // nothing is applied.
                if (((Boolean) viewModel.isRefreshing.getValue()).booleanValue()) {
                    timber.log.Timber.Forest logger = timber.log.Timber.Forest;
                    Object[] args = new Object[0];
                    logger.getClass();
                    timber.log.Timber.d((String) null, args);
                    ThemeDetailsViewModel.onApplyClick(viewModel);
                }
                return Unit.INSTANCE;
            }
            default: {
                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                if (((Boolean) viewModel.isRefreshing.getValue()).booleanValue()) {
                    timber.log.Timber.Forest logger = timber.log.Timber.Forest;
                    Object[] args = new Object[0];
                    logger.getClass();
                    timber.log.Timber.d((String) null, args);
                    ThemeDetailsViewModel.onApplyClick(viewModel);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
