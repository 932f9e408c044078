/*
 * Suspend lambda over four inputs whose kind field picks one of four combining rules: kinds 0 and
 * 1 gather four ConfigInformation values into a RemoteConfigInformation named "BannerAd" or
 * "Content", kind 2 builds a DebugBilling from a plan, a list, an optional pending purchase and a
 * consume mode, and every other kind builds a BannerIntermediate from ad display state, the banner
 * view, a toggle and a strip source. The instance handed to callers acts as a template: each
 * invoke makes a fresh StateCombiner of a matching kind, copies the four arguments into its fields
 * and runs invokeSuspend at once. No branch suspends, so each call returns the combined value
 * directly.
 */
package app.banner;

import java.util.List;

import kotlin.Unit;

import app.ads.max.MaxBannerAdView;
import app.ads7.AdDisplayState;
import app.ads7.ToggleFlag;
import app.billing.session.PlanType;
import app.model.Consume;
import app.model.PurchaseConsumeMode;
import app.navigation.StateFlowFactory;
import app.remoteconfig2.ConfigInformation;
import app.remoteconfig2.RemoteConfigInformation;
import app.ui.binding.BannerStripFrom;
import banner.BannerIntermediate;
import billing.SuccessPurchase;
import billing2.DebugBilling;
import util.ArrayUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function5;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class StateCombiner extends SuspendLambda implements Function5<Object, Object, Object, Object, Object, Object> {
    /**
     * Chosen at construction and never changed; 0, 1 and 2 select their own rule, and any other
     * value selects the BannerIntermediate rule.
     */
    public final int kind;
    /**
     * first to fourth hold the four arguments, in order, on the fresh instance that invoke or
     * combine creates; this class never sets them on the template itself.
     */
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    public StateCombiner(int kind, Continuation continuation) {
        // Arity 5 counts the four inputs plus the completion continuation.
        super(5, continuation);
        this.kind = kind;
    }

    /**
     * Only kind 0 yields a kind-0 combiner; any other kind, including 2 or 3 if called directly,
     * yields kind 1 and so a "Content" result.
     */
    public final Object combine(ConfigInformation firstConfig, ConfigInformation secondConfig, ConfigInformation thirdConfig, ConfigInformation fourthConfig, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                StateCombiner stripCombiner = new StateCombiner(0, continuation);
                stripCombiner.first = firstConfig;
                stripCombiner.second = secondConfig;
                stripCombiner.third = thirdConfig;
                stripCombiner.fourth = fourthConfig;
                return stripCombiner.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                StateCombiner bannerCombiner = new StateCombiner(1, continuation);
                bannerCombiner.first = firstConfig;
                bannerCombiner.second = secondConfig;
                bannerCombiner.third = thirdConfig;
                bannerCombiner.fourth = fourthConfig;
                return bannerCombiner.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg, Object thirdArg, Object fourthArg, Object completion) {
        return switch (this.kind) {

            // Kinds 0 and 1 cast all four inputs to ConfigInformation; a wrong type throws
            // ClassCastException here, before any combining.
            case 0 -> combine((ConfigInformation) firstArg,
                    (ConfigInformation) secondArg,
                    (ConfigInformation) thirdArg,
                    (ConfigInformation) fourthArg,
                    (Continuation) completion);

            case 1 -> combine((ConfigInformation) firstArg, (ConfigInformation) secondArg, (ConfigInformation) thirdArg, (ConfigInformation) fourthArg, (Continuation) completion);
            case 2 -> {
                PlanType planType = (PlanType) firstArg;
                List list = (List) secondArg;
                SuccessPurchase successPurchase = (SuccessPurchase) thirdArg;
                PurchaseConsumeMode purchaseConsumeMode = (PurchaseConsumeMode) fourthArg;
                Continuation continuation = (Continuation) completion;
                // thirdArg may be null; the cast still passes and invokeSuspend then leaves
                // consume null.
                StateCombiner debitCreditCombiner = new StateCombiner(2, continuation);

                debitCreditCombiner.first = planType;
                debitCreditCombiner.second = list;
                debitCreditCombiner.third = successPurchase;
                debitCreditCombiner.fourth = purchaseConsumeMode;
                yield debitCreditCombiner.invokeSuspend(Unit.INSTANCE);
            }
            // Any kind other than 0, 1 or 2 lands here and builds a kind-3 instance; for example a
            // template of kind 7 still produces a BannerIntermediate.
            default -> {
                AdDisplayState adDisplayState = (AdDisplayState) firstArg;
                MaxBannerAdView maxBannerAdView = (MaxBannerAdView) secondArg;
                ToggleFlag toggleFlag = (ToggleFlag) thirdArg;
                BannerStripFrom bannerStripFrom = (BannerStripFrom) fourthArg;
                Continuation continuation = (Continuation) completion;
                StateCombiner bannerCombiner = new StateCombiner(3, continuation);

                bannerCombiner.first = adDisplayState;
                bannerCombiner.second = maxBannerAdView;
                bannerCombiner.third = toggleFlag;
                bannerCombiner.fourth = bannerStripFrom;
                yield bannerCombiner.invokeSuspend(Unit.INSTANCE);
            }
        };
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return switch (this.kind) {
            case 0 -> {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the resume value is a failure; invoke and combine always pass Unit,
                // so this never throws on the direct path.
                ResultKt.throwOnFailure(result);

                ConfigInformation config1 = (ConfigInformation) this.first;
                ConfigInformation config2 = (ConfigInformation) this.second;
                ConfigInformation config3 = (ConfigInformation) this.third;
                ConfigInformation config4 = (ConfigInformation) this.fourth;

                // Wraps an array of the four configs in argument order, so the first input becomes
                // the first entry.
                yield new RemoteConfigInformation("BannerAd",
                        ArrayUtils.asList(new ConfigInformation[]{config1, config2, config3, config4}));
            }

            case 1 -> {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);

                ConfigInformation config1 = (ConfigInformation) this.first;
                ConfigInformation config2 = (ConfigInformation) this.second;
                ConfigInformation config3 = (ConfigInformation) this.third;
                ConfigInformation config4 = (ConfigInformation) this.fourth;

                // Identical to kind 0 except for the "Content" name.
                yield new RemoteConfigInformation("Content",
                        ArrayUtils.asList(new ConfigInformation[]{config1, config2, config3, config4}));
            }

            case 2 -> {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);

                PlanType plan = (PlanType) this.first;
                List data = (List) this.second;
                SuccessPurchase pending = (SuccessPurchase) this.third;
                PurchaseConsumeMode mode = (PurchaseConsumeMode) this.fourth;

                // A Consume is built only when a pending purchase exists; with pending null the
                // mode is dropped and DebugBilling gets consume null.
                Consume consume =
                        (pending != null)
                                ? new Consume(pending, mode)
                                : null;

                yield new DebugBilling(plan, data, consume);
            }

            default -> {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);

                AdDisplayState adState = (AdDisplayState) this.first;
                MaxBannerAdView ad = (MaxBannerAdView) this.second;
                ToggleFlag toggle = (ToggleFlag) this.third;
                BannerStripFrom source = (BannerStripFrom) this.fourth;

                // Logs each input except the banner view before building the result, one line per
                // value, for example "toggle -> " followed by the toggle's toString.
                StateFlowFactory.log("state -> " + adState);
                StateFlowFactory.log("toggle -> " + toggle);
                StateFlowFactory.log("banner strip from -> " + source);

                // All four inputs are passed through unchanged, including a null ad view if one
                // was given.
                yield new BannerIntermediate(adState, ad, toggle, source);
            }
        };
    }
}
