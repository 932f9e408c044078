/*
 * Logs once and then stores a boolean into the executed flag of the repository's localization meta
 * storage, as a two-argument Kotlin suspend lambda. invoke builds a fresh copy through create and
 * runs the body at once.
 */
package app.sync5;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import logging.LoggerHolder;
import kotlin.ResultKt;
import retry.OnceGuard;

public final class SetDebugModeAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LocalizationRepository owner;
    public final boolean enabled;

    public SetDebugModeAction(final LocalizationRepository owner, final boolean enabled, final Continuation $completion) {
        super(2, $completion);
        this.owner = owner;
        this.enabled = enabled;
    }

    @Override
    public final Continuation create(final Object value, final Continuation $completion) {
        // The value argument is ignored. The copy keeps the same owner and boolean.
        return new SetDebugModeAction(this.owner, this.enabled, $completion);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The casts throw ClassCastException unless the arguments are a CoroutineScope and a
        // Continuation.
        return ((SetDebugModeAction)this.create((CoroutineScope)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when resumed with a failed Result. From invoke, o is Unit, so it passes.
        ResultKt.throwOnFailure(o);
        // The storage is read before logging, so the flag is written to the instance that was
        // current when the body started.
        final OnceGuard localizationMetaStorage = this.owner.localizationMetaStorage;
        LoggerHolder.instance.log(new Object[0]);
        // The flag is set only after the log call returns. If logging throws, the flag stays
        // unchanged.
        localizationMetaStorage.executed.set(this.enabled);
        return Unit.INSTANCE;
    }
}
