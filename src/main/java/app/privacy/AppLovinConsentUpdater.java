/*
 * Coroutine body that pushes consent choices to AppLovinPrivacySettings. It captures the settings
 * repository and three flags. When run, it reads the Android context from the repository's context
 * holder, sets user consent first and then do-not-sell. It never suspends and returns Unit
 * straight away.
 */
package app.privacy;

import android.content.Context;

import kotlinx.coroutines.CoroutineScope;

import com.applovin.sdk.AppLovinPrivacySettings;

import context.ContextHolder;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.launcher2.SettingsRepository;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

public final class AppLovinConsentUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Source of the Context. Its contextHolder is cast to ContextHolder on each use.
     */
    public final SettingsRepository settingsHolder;
    public final boolean hasUserConsent;
    public final boolean isAgeRestricted;
    public final boolean doNotSell;

    public AppLovinConsentUpdater(SettingsRepository settingsRepository, boolean hasUserConsent, boolean isAgeRestricted, boolean doNotSell, Continuation completion) {
        super(2, completion);
        this.settingsHolder = settingsRepository;
        this.hasUserConsent = hasUserConsent;
        this.isAgeRestricted = isAgeRestricted;
        this.doNotSell = doNotSell;
    }

    /**
     * Builds a fresh instance with the same captured flags, bound to the new completion. The value
     * argument is not used.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new AppLovinConsentUpdater(settingsHolder, hasUserConsent, isAgeRestricted, doNotSell, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((AppLovinConsentUpdater) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any privacy setting is
        // written.
        ResultKt.throwOnFailure(result);
        SettingsRepository settings = settingsHolder;
        Context context = ((ContextHolder) settings.contextHolder).getContext();
        AppLovinPrivacySettings.setHasUserConsent(hasUserConsent, context);
        context = ((ContextHolder) settings.contextHolder).getContext();
        // AppLovin MAX 13 has no age-restricted-user flag (setIsAgeRestrictedUser was removed), so
        // isAgeRestricted is not passed on.
        context = ((ContextHolder) settings.contextHolder).getContext();
        AppLovinPrivacySettings.setDoNotSell(doNotSell, context);
        return Unit.INSTANCE;
    }
}
