/*
 * Suspend lambda started in a CoroutineScope that runs one synchronous sequence. It reaches the
 * banner updater through StartupDependencies, writes a RemoteConfigSync log entry and flushes the
 * settings held by ConfigMapper. It never suspends and returns Unit.
 */
package app.jobs;

import app.fenvelix.BannerViewModel;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import d40.LoggerHolder;
import d40.RemoteConfigSync;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import yu.ConfigMapper;

// Coroutine wrapper
public final class SettingsFlushAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StartupDependencies this$0;
    public SettingsFlushAction(StartupDependencies dependencies, Continuation continuation) {
        super(2, continuation);
        this.this$0 = dependencies;
    }
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The scope argument is ignored; only the StartupDependencies reference carries over to
        // the new instance.
        return new SettingsFlushAction(this.this$0, continuation);
    }
    @Override
    public final Object invoke(Object value, Object completion) {
        return ((SettingsFlushAction) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ((BannerViewModel) this.this$0.getSnInteractor()).getSnUpdater().getClass();
        // getSnInteractor must return a BannerViewModel or the cast throws. The getClass calls
        // throw NullPointerException when the updater or this logger is null, which ends the
        // lambda before the flush.
        RemoteConfigSync logger = LoggerHolder.instance;
        Object[] args = new Object[0];
        logger.getClass();
        RemoteConfigSync.log(args);
        // Runs last, after the log entry, and only if every earlier step succeeded.
        ConfigMapper.getInstance().settings.flush();
        return unit;
    }
}
