/*
 * A coroutine body that pushes the current launcher grid settings into a BaseActivity and then
 * starts its entry point. create copies the captured activity and CellLayoutState into a fresh
 * instance for each run. invoke builds that instance and runs invokeSuspend at once, and the body
 * finishes without suspending.
 */
package app.ui.entry;

import app.grid.padding.CellLayoutState;
import app.launcher3.LauncherGridSettings;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

public final class ApplySettingsLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseActivity owner;

    /**
     * The source of the grid settings. Its lazyDensity value is read when the body runs, not when
     * the lambda is built, so later changes to the state are picked up.
     */
    public final CellLayoutState settingsState;

    public ApplySettingsLambda(BaseActivity baseActivity, CellLayoutState state, Continuation continuation) {
        super(2, continuation);
        this.owner = baseActivity;
        this.settingsState = state;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ApplySettingsLambda(this.owner, this.settingsState, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a CoroutineScope and p2 a Continuation, or the casts throw
        // ClassCastException.
        return ((ApplySettingsLambda) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in on resume before any settings are applied.
        ResultKt.throwOnFailure($result);
        BaseActivity baseActivity = this.owner;
        // Settings are applied before onStartEntryPoint runs. Keep this order so observers start
        // after the settings are in place.
        baseActivity.onLauncherGridSettingsChanged((LauncherGridSettings) this.settingsState.lazyDensity.getValue());
        baseActivity.onStartEntryPoint();
        return Unit.INSTANCE;
    }
}
