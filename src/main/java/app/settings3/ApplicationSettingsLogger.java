/*
 * Suspend lambda of two arguments that receives an ApplicationSettings value, logs an
 * APPLICATION_SETTINGS line through the shared logger and then calls RemoteConfigSync.logEmpty.
 * invoke builds a fresh instance through create with the settings stored and runs invokeSuspend
 * once; the body returns Unit and does not suspend.
 */
package app.settings3;

import screenawake.ApplicationSettings;

import java.util.Objects;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ApplicationSettingsLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create from the first argument and read back in invokeSuspend.
     */
    public Object settings;

    public ApplicationSettingsLogger(Continuation completion) {
        super(2, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ApplicationSettingsLogger copy = new ApplicationSettingsLogger(completion);
        copy.settings = value;
        return copy;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The cast to ApplicationSettings throws ClassCastException for a non-null value of
        // another type.
        return ((ApplicationSettingsLogger) create((ApplicationSettings) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, so neither log call runs.
        ResultKt.throwOnFailure(result);
        ApplicationSettings applicationSettings = (ApplicationSettings) this.settings;
        // The header line is written before logEmpty, so the two calls always appear in that
        // order.
        logging.LoggerHolder.logger.e("APPLICATION_SETTINGS:");
        Objects.toString(applicationSettings);
        logging.RemoteConfigSync.logEmpty();
        return Unit.INSTANCE;
    }
}
